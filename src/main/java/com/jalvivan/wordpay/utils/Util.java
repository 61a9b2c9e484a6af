/*
 * Makes blocking HTTP calls to the API base URL, converts money between fen and yuan, and loads
 * images through Glide. request builds each call from Constants.baseUrl() plus a path, with the
 * token stored in the "Shared" preferences. requestGet wraps it for two queries and turns any
 * failure into null. Because the calls block on the network, they must run off the main thread.
 */
package com.jalvivan.wordpay.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivan.wordpay.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;

/**
 * 工具：网络请求、金额换算、图片加载
 */
public class Util {

    /**
     * 同步请求：body 为 null 时 GET，否则以 JSON POST；请求头带本地 token
     */
    public static String request(String path, Object body) throws IOException {
        // The base URL and path are simply joined, so a path such as "order/add" needs a base
        // ending in "/".
        HttpURLConnection conn = (HttpURLConnection) new URL(Constants.baseUrl() + path).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        // If no token is stored, the header is sent with an empty value. The String default makes
        // the read use getString.
        conn.setRequestProperty("token", (String) new MySharedPreferences(App.getInstance(), "Shared").getValue("token", ""));
        if (body != null) {
            // Enabling output makes HttpURLConnection send a POST. The body is serialised by
            // fastjson and written as UTF-8.
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            // The output stream is closed before the response code is read, which completes the
            // request body.
            try (OutputStream os = conn.getOutputStream()) {
                os.write(JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status other than 200, including other 2xx codes, becomes an IOException.
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + conn.getResponseCode());
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Copies the body in 4 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the response declares. The finally
            // block disconnects after success or after a read failure.
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    /**
     * 同步 GET：isOrder 为 true 查订单状态，否则查账户信息；失败返回 null
     */
    public static String requestGet(String id, boolean isOrder) {
        try {
            // For example, id "42" with isOrder true requests "order/query?orderId=42". The id is
            // appended as it is.
            return request(isOrder ? "order/query?orderId=" + id : "user/account", null);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 分转元
     */
    public static String changeF2Y(double fen) {
        // Divides by 100 and keeps two decimals with half-up rounding: 4900 gives "49.00", and
        // 1234.5 gives 12.345, which becomes "12.35".
        return BigDecimal.valueOf(fen).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toString();
    }

    /**
     * 元转分
     */
    public static String changeY2F(double yuan) {
        // Multiplies without rounding. valueOf(double) uses the double's shortest string, so the
        // scale follows the input: 49.0 gives "4900.0", and 0.01 gives "1.00".
        return BigDecimal.valueOf(yuan).multiply(BigDecimal.valueOf(100)).toString();
    }

    public static String add(float v1, float v2) {
        // Going through Float.toString keeps the float's short decimal form, so adding 0.1f and
        // 0.2f gives "0.3" rather than a binary rounding remainder. sub works the same way.
        return new BigDecimal(Float.toString(v1)).add(new BigDecimal(Float.toString(v2))).toString();
    }

    public static String sub(float v1, float v2) {
        return new BigDecimal(Float.toString(v1)).subtract(new BigDecimal(Float.toString(v2))).toString();
    }

    public static String keepTwo(float value) {
        // Always shows two decimals, with DecimalFormat's default HALF_EVEN rounding; for example,
        // 1.5f gives "1.50". The decimal separator follows the default locale.
        return new DecimalFormat("0.00").format(value);
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Reads the channel entry from the manifest meta-data. Missing meta-data or a missing
            // key gives an empty string.
            return info.metaData == null ? "" : info.metaData.getString("UMENG_CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        try {
            // WeChat counts as installed only if its package can be looked up;
            // NameNotFoundException means it is absent.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void displayRoundedImgView(Context context, ImageView view, String url, int placeholder) {
        // RoundedCorners takes its radius of 12 in pixels, not dp.
        display(context, view, url, placeholder, RequestOptions.bitmapTransform(new RoundedCorners(12)));
    }

    public static void displayCircleCropImgView(Context context, ImageView view, String url, int placeholder) {
        display(context, view, url, placeholder, RequestOptions.circleCropTransform());
    }

    /**
     * 占位图以 Drawable 传入
     */
    private static void display(Context context, ImageView view, String url, int placeholder, RequestOptions options) {
        // The same drawable serves as the placeholder while loading and as the error image when
        // the load fails.
        Drawable drawable = context.getResources().getDrawable(placeholder, context.getTheme());
        // Glide.with ties the request to the lifecycle of the context passed in.
        Glide.with(context).load(url).apply(options.placeholder(drawable).error(drawable)).into(view);
    }
}
