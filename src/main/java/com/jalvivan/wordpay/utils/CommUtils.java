/*
 * Static helpers over Android system services: status-bar padding, the login flag kept in the
 * "Shared" preferences, a device ID, network and package queries, and opening an app's detail page
 * in an app store. getInstalledMarketPkgs narrows the fixed MARKETS list to the stores that are
 * installed, and launchAppDetail takes one of those package names as the store to open. The class
 * keeps no state of its own.
 */
package com.jalvivan.wordpay.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import com.jalvivan.wordpay.bean.MarketPkgsBean;

import java.util.ArrayList;
import java.util.UUID;

/**
 * 通用工具
 */
public class CommUtils {
    /**
     * 常见应用市场包名
     */
    private static final String[] MARKETS = {"com.huawei.appmarket", "com.xiaomi.market", "com.oppo.market", "com.bbk.appstore",
            "com.tencent.android.qqdownloader", "com.qihoo.appstore", "com.baidu.appsearch", "com.wandoujia.phoenix2", "com.android.vending"};

    /**
     * 沉浸式状态栏：内容顶到状态栏下，view 顶部留出状态栏高度
     */
    public static void setImmerseLayout(View view, Activity activity) {
        // A translucent status bar lets content draw under it, which is why the top padding below
        // is needed.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // status_bar_height is looked up by name in the platform resources. If it is absent, the
        // id is 0 and no top padding is added.
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        // This replaces any existing top padding rather than adding to it, and keeps the other
        // three sides.
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static boolean isLogin(Context context) {
        // A missing key counts as logged out. The Boolean default makes MySharedPreferences read
        // the value with getBoolean.
        return (boolean) new MySharedPreferences(context, "Shared").getValue("isLogin", false);
    }

    /**
     * 设备唯一码
     */
    public static String getUniqueID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A non-empty ANDROID_ID becomes a name-based UUID, so the same id always gives the same
        // result. Without an id, a random UUID is returned, and it differs on every call.
        return id == null || id.isEmpty() ? UUID.randomUUID().toString() : UUID.nameUUIDFromBytes(id.getBytes()).toString();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null ConnectivityManager and having no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the version name is an empty string.
            return "";
        }
    }

    public static String getApkPkgName(Context context) {
        return context.getPackageName();
    }

    /**
     * 手机上已安装的应用市场
     */
    public static ArrayList<MarketPkgsBean> getInstalledMarketPkgs(Context context) {
        ArrayList<MarketPkgsBean> list = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (String pkg : MARKETS) {
            try {
                // A package that is not installed throws NameNotFoundException and is left out.
                // The result keeps MARKETS order and may be empty.
                ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                list.add(new MarketPkgsBean(pkg, pm.getApplicationLabel(info), pm.getApplicationIcon(info)));
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return list;
    }

    /**
     * 在指定应用市场打开应用详情页
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        intent.setPackage(marketPkg);
        // NEW_TASK lets a context that is not an Activity, such as the application, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
