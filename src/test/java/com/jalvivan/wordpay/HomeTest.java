/*
 * Checks the Home tab as the launcher hosts it: the auto-advancing banner and its dots, the
 * recommended-lesson strip, the shortcut buttons, and the version check that can force an update
 * dialog. home() launches the activity and waits for the startup loads. The tests then click views
 * and read the started intents, broadcasts and dialogs through Robolectric shadows. Actions that
 * need login are tried first with isLogin unset and then with it set.
 */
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

import com.jalvivan.wordpay.ui.activity.LoginActivity;
import com.jalvivan.wordpay.ui.activity.NotLoginActivity;
import com.jalvivan.wordpay.ui.activity.VideoDetailsActivity;
import com.jalvivan.wordpay.ui.activity.VipActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Job 2: the Home tab as the launcher hosts it. */
public class HomeTest extends AppTest {

    private static Activity home() throws Exception {
        Activity main = launch();
        // Waits until three loads are visible: more than one recommended lesson bound, three
        // banner dots, and isOpenMember written to prefs. saved() reads "" while that key is
        // absent.
        await(() -> ((RecyclerView) main.findViewById(R.id.horizontalRecyclerView)).getChildCount() > 1
                && ((LinearLayout) main.findViewById(R.id.ll_contain)).getChildCount() == 3 && !"".equals(saved("isOpenMember")));
        return main;
    }

    @Test
    public void bannerHasOneDotPerImageAndMarksTheShownPage() throws Exception {
        Activity main = home();
        LinearLayout dots = main.findViewById(R.id.ll_contain);
        // Moving looper time on by 1.6 s lets the banner advance to its second page, so dot 1
        // takes the selected shape and dot 0 the unselected one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(R.drawable.indicator_item_shape, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.indicator_item_no_shape, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
    }

    @Test
    public void recommendedLessonOpensLoginPromptOrLessonVideo() throws Exception {
        Activity main = home();
        RecyclerView list = main.findViewById(R.id.horizontalRecyclerView);
        View first = list.getChildAt(0);
        // The first lesson's title carries the trial wording, and its tv_tag badge is visible.
        assertEquals("第1课 认识Word 可试看", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shown(first.findViewById(R.id.tv_tag)));
        first.performClick();
        // Logged out, a lesson click goes to NotLoginActivity.
        assertEquals(NotLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        prefs().putValue("isLogin", true);
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(1).performClick();
        // Once logged in, the second lesson opens VideoDetailsActivity with the lesson, its
        // chapter, and pos 1 as its index within that chapter.
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("word-1-2", video.getStringExtra("resId"));
        assertEquals("word-1", video.getStringExtra("parentId"));
        assertEquals(1, video.getIntExtra("pos", -1));
    }

    /**
     * Returns the action of the last broadcast sent through the application, or null if none was
     * sent.
     */
    private static String lastBroadcast() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        return sent.isEmpty() ? null : sent.get(sent.size() - 1).getAction();
    }

    @Test
    public void shortcutsOpenTheirScreensAndCourseIntroSwitchesToDirectory() throws Exception {
        Activity main = home();
        // The Excel and PPT shortcuts each open an intro screen, whose tv_ljxx button broadcasts
        // switch_directory and finishes the intro.
        for (int id : new int[]{R.id.ll_excel, R.id.ll_ppt}) {
            Activity intro = start(click(main, id));
            // Broadcasts are cleared first so that lastBroadcast can only report the one sent by
            // this click.
            shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
            intro.findViewById(R.id.tv_ljxx).performClick();
            assertEquals("switch_directory", lastBroadcast());
            assertTrue(intro.isFinishing());
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        // The Word shortcut sends switch_directory straight from Home.
        click(main, R.id.ll_word);
        assertEquals("switch_directory", lastBroadcast());

        assertEquals(LoginActivity.class.getName(), click(main, R.id.tv_msdl).getComponent().getClassName());
        // img_qd opens the daily sign-in screen, which is recognised by its title bar text.
        Activity signIn = start(click(main, R.id.img_qd));
        assertEquals("每日签到", ((TextView) signIn.findViewById(R.id.tv_bar_title)).getText().toString());
        // img_kcgm leads to NotLoginActivity when logged out and to VipActivity once isLogin is
        // true.
        assertEquals(NotLoginActivity.class.getName(), click(main, R.id.img_kcgm).getComponent().getClassName());
        prefs().putValue("isLogin", true);
        assertEquals(VipActivity.class.getName(), click(main, R.id.img_kcgm).getComponent().getClassName());
    }

    @Test
    public void newerServerVersionOpensForcedUpdateDialog() throws Exception {
        // fluentPut returns the same object, so both fields change on the version entry: a newer
        // versionName with vType 1.
        server.data.getJSONObject("version").fluentPut("versionName", "2.0.0").put("vType", "1");
        try {
            Activity main = home();
            // With this version data, isOpenMember is saved as "1" and the l_zh view is shown.
            assertEquals("1", saved("isOpenMember"));
            assertTrue(shown(main.findViewById(R.id.l_zh)));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertEquals("Word文档办公软件大师课", ((TextView) dialog.findViewById(R.id.tv_update_title)).getText().toString());
            assertEquals("1、修复部分已知bug。\n2、优化视频播放。", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
            // A forced update hides the cancel button and makes the dialog not cancelable, so the
            // back key cannot dismiss it.
            assertFalse(shown(dialog.findViewById(R.id.btn_update_cancel)));
            assertFalse(shadowOf(dialog).isCancelable());
        } finally {
            // The version fields are reset in finally so the server data is not left in the
            // forced-update state when an assertion fails.
            server.data.getJSONObject("version").fluentPut("versionName", "1.0.0").put("vType", "0");
        }
    }
}
