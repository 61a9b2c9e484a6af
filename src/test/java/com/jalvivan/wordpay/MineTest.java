/*
 * Drives the Mine tab of the launched main screen, and the account screens it opens, under
 * Robolectric with the helpers inherited from AppTest. Most tests sign in with login first. They
 * then open the tab through mine or start a screen directly by Intent, and click a view. Each test
 * checks the Intent that was started, a toast, a saved preference or the text of a view. Some
 * checks also read what the server recorded, such as the feedback list, or depend on packages
 * installed in the shadow package manager.
 */
package com.jalvivan.wordpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.jalvivan.wordpay.bean.EventBusMessage;
import com.jalvivan.wordpay.ui.activity.AboutUsActivity;
import com.jalvivan.wordpay.ui.activity.HelpFeedbackActivity;
import com.jalvivan.wordpay.ui.activity.LoginActivity;
import com.jalvivan.wordpay.ui.activity.MyCollectionActivity;
import com.jalvivan.wordpay.ui.activity.MyShareActivity;
import com.jalvivan.wordpay.ui.activity.NotLoginActivity;
import com.jalvivan.wordpay.ui.activity.VideoDetailsActivity;
import com.jalvivan.wordpay.ui.activity.VipActivity;
import com.jalvivan.wordpay.ui.activity.WebUrlActivity;
import com.jalvivan.wordpay.utils.Util;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 8: the Mine tab, sign-in and the account screens. */
public class MineTest extends AppTest {

    /**
     * Waits until saved("isOpenMember") is anything other than the empty string before switching
     * tabs, so the tab is built after that flag is stored. The final idle runs the main-looper
     * work posted by the tab click, so the tab's views are ready when the caller reads them.
     */
    private static Activity mine() throws Exception {
        Activity main = launch();
        await(() -> !"".equals(saved("isOpenMember")));
        main.findViewById(R.id.tv_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Gives the class name of the component an Intent explicitly names. An implicit Intent with no
     * component throws NullPointerException here, so it is only used on Intents built for a named
     * activity.
     */
    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void headerShowsSavedUserVersionAndVipLine() throws Exception {
        login();
        // Set before mine() builds the tab, so the header is built with isOpenMember at 1. That is
        // the case in which the VIP line and logo are checked as shown.
        prefs().putValue("isOpenMember", "1");
        Activity main = mine();
        // The user name after login is Build.MODEL, the same value Platform.showUser stores as
        // userName.
        assertEquals(Build.MODEL, text(main, R.id.tv_user_name));
        assertEquals("1.0.0", text(main, R.id.tv_vesion));
        assertEquals("更多课程，可点此了解", text(main, R.id.tv_vip));
        assertTrue(shown(main.findViewById(R.id.img_vip_logo)));
        // The assertion right after the post expects the header's subscriber to have run during
        // post itself, with no looper idle in between.
        EventBus.getDefault().post(new EventBusMessage("张三", ""));
        assertEquals("张三", text(main, R.id.tv_user_name));
    }

    @Test
    public void loginSignsInSavesAccountAndNotifiesScreens() throws Exception {
        Activity main = mine();
        // Signed out, the logo row opens LoginActivity; after the sign-in below, the same row
        // opens VipActivity instead.
        assertEquals(target(click(main, R.id.rl_logo)), LoginActivity.class.getName());
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The QQ button signs in through Platform.showUser, whose userId is the platform name, an
        // underscore and the device ID, hence the QQ_ prefix checked below.
        login.findViewById(R.id.tv_qq).performClick();
        await(login::isFinishing);
        assertEquals("QQ", saved("loginType"));
        assertTrue((boolean) prefs().getValue("isLogin", false));
        assertTrue(((String) saved("userId")).startsWith("QQ_"));
        assertTrue(((String) saved("MemberUser")).startsWith("U"));
        assertEquals(Build.MODEL, text(main, R.id.tv_user_name));
        // The fl_ts view in the first tab is hidden once signed in;
        // logoutClearsLoginAndResetsHeader checks it is visible again after logout.
        assertEquals(View.GONE, tab(main, 0).findViewById(R.id.fl_ts).getVisibility());
        assertEquals(target(click(mine(), R.id.rl_logo)), VipActivity.class.getName());

        Activity notLogin = start(new Intent(RuntimeEnvironment.getApplication(), NotLoginActivity.class));
        // The login link on NotLoginActivity opens LoginActivity and finishes its own screen in
        // the same click.
        assertEquals(target(click(notLogin, R.id.tv_login)), LoginActivity.class.getName());
        assertTrue(notLogin.isFinishing());
    }

    @Test
    public void collectionsOpenAndDelete() throws Exception {
        login();
        // The collection is created on the server before the list screen starts, with status 1, so
        // the list's first load finds exactly one item.
        Util.request("res/enshrine", JSON.parseObject("{\"param\":{\"resId\":\"excel-2-1\",\"status\":1}}"));
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity.class));
        ListView items = list.findViewById(R.id.listView);
        await(() -> items.getCount() == 1);
        shadowOf(items).performItemClick(0);
        Intent video = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), target(video));
        assertEquals("excel-2-1", video.getStringExtra("resId"));
        // The expected extras tie the row to lesson excel-2-1 of course excel-2 at position 0.
        assertEquals("excel-2", video.getStringExtra("parentId"));
        assertEquals(0, video.getIntExtra("pos", -1));
        // getView(0, null, items) inflates a fresh row from the adapter rather than using a
        // laid-out child. The count then dropping to 0 shows that its delete button reaches the
        // list's data.
        items.getAdapter().getView(0, null, items).findViewById(R.id.tv_delete).performClick();
        await(() -> items.getCount() == 0);
    }

    @Test
    public void sharesAndHistoryHaveTheirTitlesAndOpenLessons() throws Exception {
        login();
        Util.request("res/share", JSON.parseObject("{\"param\":{\"resId\":\"ppt-2-1\"}}"));
        // The type extra picks the mode of MyShareActivity: fx lists shares and xxls lists
        // learning history, each with its own bar title.
        Activity shares = start(new Intent(RuntimeEnvironment.getApplication(), MyShareActivity.class).putExtra("type", "fx"));
        assertEquals("我的分享", text(shares, R.id.tv_bar_title));
        ListView items = shares.findViewById(R.id.listView);
        await(() -> items.getCount() == 1);
        shadowOf(items).performItemClick(0);
        assertEquals("ppt-2-1", shadowOf(shares).getNextStartedActivity().getStringExtra("resId"));
        Activity history = start(new Intent(RuntimeEnvironment.getApplication(), MyShareActivity.class).putExtra("type", "xxls"));
        assertEquals("学习历史", text(history, R.id.tv_bar_title));
    }

    @Test
    public void feedbackNeedsTextThenThanksAndCloses() throws Exception {
        login();
        Activity feedback = start(new Intent(RuntimeEnvironment.getApplication(), HelpFeedbackActivity.class));
        feedback.findViewById(R.id.tv_submit).performClick();
        // The empty submit answers with a toast at once, with no wait, before any text is entered.
        assertEquals("请输入反馈内容", toast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("视频很清楚");
        feedback.findViewById(R.id.tv_submit).performClick();
        await(feedback::isFinishing);
        assertEquals("感谢您的反馈", toast());
        // A single entry proves the empty submit sent nothing to the server and the second sent
        // the typed text.
        assertEquals(java.util.Collections.singletonList("视频很清楚"), server.feedback);
    }

    @Test
    public void logoutClearsLoginAndResetsHeader() throws Exception {
        login();
        Activity main = mine();
        // The same Intent is later handed to receiveResult, so main matches the result to the
        // request that opened settings.
        Intent settingIntent = click(main, R.id.img_sz);
        Activity setting = start(settingIntent);
        setting.findViewById(R.id.tv_logout).performClick();
        await(setting::isFinishing);
        // Logout finishes settings with result code 10. That result is not delivered to main on
        // its own, because settings was started separately, so receiveResult below delivers it
        // before the header is checked.
        assertEquals(10, shadowOf(setting).getResultCode());
        assertFalse((boolean) prefs().getValue("isLogin", true));
        // Checked before receiveResult, so this change does not depend on the result code reaching
        // main.
        assertEquals(View.VISIBLE, tab(main, 0).findViewById(R.id.fl_ts).getVisibility());
        shadowOf(main).receiveResult(settingIntent, 10, null);
        assertEquals("未登录，登录更精彩", text(main, R.id.tv_user_name));
    }

    @Test
    public void otherItemsOpenTheirScreensRateAndCheckUpdates() throws Exception {
        // Granted before mine() so the screen already holds WRITE_EXTERNAL_STORAGE when the items
        // below are clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Activity main = mine();
        Intent privacy = click(main, R.id.rl_yszc);
        assertEquals(WebUrlActivity.class.getName(), target(privacy));
        assertEquals("file:///android_asset/PrivacyAgreement.html", privacy.getStringExtra("url"));
        assertEquals("关于我们", text(start(click(main, R.id.rl_gywm)), R.id.tv_bar_title));
        assertEquals("优惠券", text(start(click(main, R.id.rl_yhq)), R.id.tv_bar_title));
        click(main, R.id.rl_gwhp);
        // With no store package installed, rating answers with a toast instead of a chooser
        // dialog; the next test covers an installed store.
        assertEquals("手机暂无应用商店", toast());
        click(main, R.id.rl_bbgx);
        // The update check answers asynchronously, so the toast is awaited rather than read at
        // once.
        await(() -> "已经是最新版本".equals(toast()));
        assertTrue(shown(main.findViewById(R.id.l_zh)));
    }

    @Test
    public void rateOpensTheAppPageInAnInstalledStore() throws Exception {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.xiaomi.market";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        // Installing one store package makes the rating dialog list exactly one entry in its grid.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        Activity main = mine();
        click(main, R.id.rl_gwhp);
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.grid_view);
        assertEquals(1, grid.getCount());
        shadowOf(grid).performItemClick(0);
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Choosing the store sends this app's own package id in a market URL, limits the Intent to
        // that store with setPackage and dismisses the dialog.
        assertEquals("market://details?id=com.jalvivan.wordpay", market.getDataString());
        assertEquals("com.xiaomi.market", market.getPackage());
        assertFalse(dialog.isShowing());
    }
}
