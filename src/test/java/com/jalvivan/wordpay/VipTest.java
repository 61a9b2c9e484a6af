/*
 * Covers the course shop in VipActivity and its payment paths. The vip helper signs in, opens the
 * shop and waits for three goods and a price starting ¥129.0. The pay helper opens checkout, picks
 * a pay row and confirms. PayTask gives each Alipay answer, and a test can change its status.
 * WeChat pay needs an installed com.tencent.mm package, after which WXPayEntryActivity.onResp
 * checks the order on the server. VipActivity's fields are read directly, and its orderId through
 * reflection.
 */
package com.jalvivan.wordpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.jalvivan.wordpay.response.YhListResponse;
import com.jalvivan.wordpay.ui.activity.VipActivity;
import com.jalvivan.wordpay.utils.Util;
import com.jalvivan.wordpay.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Jobs 6 and 7: course purchase, the WeChat pay callback and the web pages. */
public class VipTest extends AppTest {

    /**
     * spxq is passed on as the Intent extra of the same name. The wait makes later price checks
     * read the loaded goods rather than an initial value.
     */
    private static Activity vip(boolean spxq) throws Exception {
        login();
        Activity vip = start(new Intent(RuntimeEnvironment.getApplication(), VipActivity.class).putExtra("spxq", spxq));
        await(() -> ((ListView) vip.findViewById(R.id.listView)).getCount() == 3 && text(vip, R.id.tv_price).startsWith("¥129.0"));
        return vip;
    }

    /** Checks out with the pay type of the given row of the pay dialog. */
    private static void pay(Activity vip, int payRow) {
        ((VipActivity) vip).tv_js.performClick();
        // Reads the latest dialog, so the checkout click must show the pay dialog without any
        // looper idle.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(payRow).performClick();
        dialog.findViewById(R.id.fl_zf).performClick();
    }

    @Test
    public void goodsDiscountAndPurchasedCourses() throws Exception {
        login();
        // The word course is bought before the shop opens, so its row shows no selection mark and
        // checkout counts only the other 2 courses.
        buyWordCourse();
        Activity vip = start(new Intent(RuntimeEnvironment.getApplication(), VipActivity.class));
        ListView list = vip.findViewById(R.id.listView);
        await(() -> list.getCount() == 3 && ((VipActivity) vip).tv_js.getText().toString().equals("结算(2)"));
        assertEquals("¥19.00", text(vip, R.id.tv_yk_price));
        // The COURSE discount answered after the goods are listed keeps the total of the selection.
        ((VipActivity) vip).httpCallback(JSON.parseObject(Util.request("goods/discounts", new Object()), YhListResponse.class));
        assertEquals("¥98.0", text(vip, R.id.tv_price));
        assertEquals(View.GONE, vip.findViewById(R.id.tv_yhsm).getVisibility());
        View word = list.getAdapter().getView(0, null, list);
        assertEquals(View.GONE, word.findViewById(R.id.img_xz).getVisibility());
        assertEquals("共5集", ((TextView) word.findViewById(R.id.tv_js)).getText().toString());
        // Clicking a bought course only toasts; the selection and the checkout count of 2 stay as
        // they were.
        shadowOf(list).performItemClick(0);
        assertEquals("已购买", toast());
        assertEquals("结算(2)", ((VipActivity) vip).tv_js.getText().toString());
    }

    @Test
    public void selectionTogglesCoursesAndMonthCard() throws Exception {
        Activity vip = vip(false);
        // With all three courses selected the total is ¥129.0 and the saving shown is ¥148.0.
        assertEquals("折后已优惠¥148.0", text(vip, R.id.tv_yhsm));
        assertEquals("结算(3)", ((VipActivity) vip).tv_js.getText().toString());
        shadowOf((ListView) vip.findViewById(R.id.listView)).performItemClick(1);
        assertEquals("¥88.0", text(vip, R.id.tv_price));
        assertEquals("结算(2)", ((VipActivity) vip).tv_js.getText().toString());
        click(vip, R.id.ll_yk);
        // The ¥107.00 total is the ¥88.0 of the two courses plus the ¥19.00 month card, and the
        // card adds one to the checkout count.
        assertEquals("¥107.00", text(vip, R.id.tv_price));
        assertEquals("结算(3)", ((VipActivity) vip).tv_js.getText().toString());
        click(vip, R.id.ll_yk);
        // The second ll_yk click removes the card again, and ll_qx then clears every course,
        // leaving ¥0.0 and a count of 0, so checkout refuses with a toast.
        click(vip, R.id.ll_qx);
        assertEquals("¥0.0", text(vip, R.id.tv_price));
        assertEquals("结算(0)", ((VipActivity) vip).tv_js.getText().toString());
        ((VipActivity) vip).tv_js.performClick();
        assertEquals("请选择需要购买的课程", toast());
    }

    @Test
    public void checkoutOrdersAndPaymentsAnswerUnpaid() throws Exception {
        Activity vip = vip(false);
        pay(vip, R.id.rl_zfb);
        // The confirm dialog prints the amount with a space after ¥, unlike tv_price.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_price)).getText().toString().startsWith("¥ 129.0"));
        // The default status 6001 is reported as a cancelled payment and leaves level at 0.
        await(() -> "已取消支付".equals(toast()));
        assertEquals("0", saved("level"));
        // With status 4000 the order fails. With 9000 the payment is reported as done, but the
        // server has no paid order, so the order query fails. The finally block restores 6001 so
        // later tests see the default.
        PayTask.setResultStatus("4000");
        try {
            pay(vip, R.id.rl_zfb);
            await(() -> "订单支付失败".equals(toast()));
            PayTask.setResultStatus("9000");
            pay(vip, R.id.rl_zfb);
            await(() -> "订单查询失败，请先联系客服。".equals(toast()));
        } finally {
            PayTask.setResultStatus("6001");
        }
        pay(vip, R.id.rl_wx);
        // With no WeChat package installed, WeChat pay only toasts.
        assertEquals("请先安装微信客户端", toast());
    }

    @Test
    public void wechatPaymentCallbackChecksOrderAndRefreshesAccount() throws Exception {
        Activity vip = vip(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package with one signature makes the app see WeChat as present.
        wechat.signatures = new Signature[]{new Signature(new byte[]{1})};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        click(vip, R.id.ll_yk);
        pay(vip, R.id.rl_wx);
        // orderId is read through reflection and becomes non-null once the order request has
        // returned.
        await(() -> ReflectionHelpers.getField(vip, "orderId") != null);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        // The unpaid order is queried again 3 seconds later, off the main thread.
        long start = System.currentTimeMillis();
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        // onResp must return in under 2 seconds, so the 3-second requery cannot hold up the
        // calling thread.
        assertTrue(System.currentTimeMillis() - start < 2000);
        await(() -> "订单查询失败，请联系客服。".equals(toast()));

        // Once the order is marked paid on the server, the next onResp succeeds: the shop finishes
        // with result 10 and level becomes 1.
        server.markPaid(ReflectionHelpers.getField(vip, "orderId"));
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        await(vip::isFinishing);
        assertEquals("支付成功", toast());
        assertEquals("1", saved("level"));
        assertEquals(10, shadowOf(vip).getResultCode());
    }

    @Test
    public void purchaseNotesAndPrivacyPagesLoadFromAssets() throws Exception {
        Activity vip = vip(false);
        Activity web = start(click(vip, R.id.tv_bar_right));
        assertEquals("购买须知", text(web, R.id.tv_bar_title));
        WebView view = web.findViewById(R.id.urlView);
        assertEquals("file:///android_asset/PurchaseNotes.html", shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebViewClient().onPageFinished(view, "file:///android_asset/PurchaseNotes.html");
        // After the page finishes, the app calls getFromAndroid with a quoted string through a
        // javascript: URL, so both asset pages must define that function.
        assertEquals("javascript:getFromAndroid(\"jalvivan,Word文档办公软件大师课\")", shadowOf(view).getLastLoadedUrl());
        for (String page : new String[]{"PurchaseNotes.html", "PrivacyAgreement.html"}) {
            try (InputStream in = web.getAssets().open(page)) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("function getFromAndroid("));
            }
        }
    }
}
