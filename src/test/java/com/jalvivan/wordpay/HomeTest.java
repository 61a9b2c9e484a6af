package com.jalvivan.wordpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivan.wordpay.bean.CloseTsMessage;
import com.jalvivan.wordpay.ui.activity.LoginActivity;
import com.jalvivan.wordpay.ui.activity.NotLoginActivity;
import com.jalvivan.wordpay.ui.activity.SignInToClockInActivity;
import com.jalvivan.wordpay.ui.activity.VideoDetailsActivity;
import com.jalvivan.wordpay.ui.activity.VipActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/** Job 2: the Home tab as the launcher hosts it. */
public class HomeTest extends AppTest {

    private static Activity home() throws Exception {
        Activity main = launch();
        await(() -> ((RecyclerView) main.findViewById(R.id.horizontalRecyclerView)).getChildCount() > 1
                && ((LinearLayout) main.findViewById(R.id.ll_contain)).getChildCount() == 3 && !"".equals(saved("isOpenMember")));
        return main;
    }

    @Test
    public void guestLoginSavesTokenAsksStorageAndFetchesAccount() throws Exception {
        String uuid = (String) saved("uuid");
        Activity main = home();
        assertFalse(uuid.isEmpty());
        assertFalse(((String) saved("token")).isEmpty());
        assertTrue(((String) saved("MemberUser")).startsWith("U"));
        Intent ask = shadowOf(main).getNextStartedActivity();
        assertTrue(Arrays.asList(ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .contains("android.permission.WRITE_EXTERNAL_STORAGE"));
    }

    @Test
    public void bannerHasOneDotPerImageAndMarksTheShownPage() throws Exception {
        Activity main = home();
        LinearLayout dots = main.findViewById(R.id.ll_contain);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(R.drawable.indicator_item_shape, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.indicator_item_no_shape, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
    }

    @Test
    public void recommendedLessonOpensLoginPromptOrLessonVideo() throws Exception {
        Activity main = home();
        RecyclerView list = main.findViewById(R.id.horizontalRecyclerView);
        View first = list.getChildAt(0);
        assertEquals("第1课 认识Word 可试看", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shown(first.findViewById(R.id.tv_tag)));
        first.performClick();
        assertEquals(NotLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        prefs().putValue("isLogin", true);
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(1).performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("word-1-2", video.getStringExtra("resId"));
        assertEquals("word-1", video.getStringExtra("parentId"));
        assertEquals(1, video.getIntExtra("pos", -1));
    }

    @Test
    public void shortcutsOpenTheirScreensAndCourseIntroSwitchesToDirectory() throws Exception {
        Activity main = home();
        for (int id : new int[]{R.id.ll_excel, R.id.ll_ppt}) {
            Activity intro = start(click(main, id));
            intro.findViewById(R.id.tv_ljxx).performClick();
            await(() -> shown(main.findViewById(R.id.listView)));
            assertTrue(intro.isFinishing());
            main.findViewById(R.id.tv_tab_home).performClick();
        }
        click(main, R.id.ll_word);
        await(() -> shown(main.findViewById(R.id.listView)));
        main.findViewById(R.id.tv_tab_home).performClick();

        assertEquals(LoginActivity.class.getName(), click(main, R.id.tv_msdl).getComponent().getClassName());
        Activity signIn = start(click(main, R.id.img_qd));
        assertTrue(signIn instanceof SignInToClockInActivity);
        assertEquals("每日签到", ((TextView) signIn.findViewById(R.id.tv_bar_title)).getText().toString());
        assertEquals(NotLoginActivity.class.getName(), click(main, R.id.img_kcgm).getComponent().getClassName());
        prefs().putValue("isLogin", true);
        assertEquals(VipActivity.class.getName(), click(main, R.id.img_kcgm).getComponent().getClassName());
    }

    @Test
    public void tipBarFollowsCloseTsMessage() throws Exception {
        Activity main = home();
        View tip = main.findViewById(R.id.fl_ts);
        assertTrue(shown(tip));
        EventBus.getDefault().post(new CloseTsMessage(true));
        assertFalse(shown(tip));
        EventBus.getDefault().post(new CloseTsMessage(false));
        assertTrue(shown(tip));
    }

    @Test
    public void newerServerVersionOpensForcedUpdateDialog() throws Exception {
        server.data.getJSONObject("version").fluentPut("versionName", "2.0.0").put("vType", "1");
        try {
            Activity main = home();
            assertEquals("1", saved("isOpenMember"));
            assertTrue(shown(main.findViewById(R.id.l_zh)));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertEquals("Word文档办公软件大师课", ((TextView) dialog.findViewById(R.id.tv_update_title)).getText().toString());
            assertEquals("1、修复部分已知bug。\n2、优化视频播放。", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
            assertFalse(shown(dialog.findViewById(R.id.btn_update_cancel)));
            assertFalse(shadowOf(dialog).isCancelable());
        } finally {
            server.data.getJSONObject("version").fluentPut("versionName", "1.0.0").put("vType", "0");
        }
    }
}
