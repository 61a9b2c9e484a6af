/*
 * Exercises VideoDetailsActivity and ExcellentCourseActivity. The lesson helper opens a signed-in
 * lesson screen from resId, parentId and pos, and waits until its title and chapter list have
 * loaded. The url helper reads which media the JzvdStd player was given. The tests switch lessons,
 * collect, share, close, meet a paid lesson and buy it, and retry through the Exo media class.
 * They check the player URL against the server's media paths and read back the server's share and
 * history records.
 */
package com.jalvivan.wordpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jalvivan.wordpay.ui.activity.ExcellentCourseActivity;
import com.jalvivan.wordpay.ui.activity.VideoDetailsActivity;
import com.jalvivan.wordpay.ui.activity.VipActivity;
import com.jalvivan.wordpay.ui.view.CustomMedia.JZMediaExo;
import com.jalvivan.wordpay.utils.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Job 5: the lesson video screens. */
public class VideoTest extends AppTest {

    /**
     * Returns the controller rather than the activity so callers can drive pause, stop and
     * destroy. Because login runs on every call, a test that opens two lessons signs in twice.
     */
    private static ActivityController<VideoDetailsActivity> lesson(String resId, String parentId, int pos) throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class)
                .putExtra("resId", resId).putExtra("parentId", parentId).putExtra("pos", pos);
        ActivityController<VideoDetailsActivity> controller = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup();
        await(() -> ((TextView) controller.get().findViewById(R.id.tv_name)).length() > 0
                && ((ListView) controller.get().findViewById(R.id.listView)).getCount() > 0);
        return controller;
    }

    private static String url(Activity activity) {
        JzvdStd player = activity.findViewById(R.id.jzvdStd);
        // Null when the player was given no data source, as for a lesson that is not yet bought;
        // otherwise the current URL as a string.
        return player.jzDataSource == null ? null : player.jzDataSource.getCurrentUrl().toString();
    }

    @Test
    public void playsLessonListsChapterAndSwitchesLesson() throws Exception {
        Activity video = lesson("excel-1-1", "excel-1", 0).get();
        assertEquals("第1课 单元格 可试看", text(video, R.id.tv_name));
        // The expected URL is the server base, then media/, then the resId, then .mp4: excel-1-1
        // gives media/excel-1-1.mp4.
        assertEquals(server.url() + "media/excel-1-1.mp4", url(video));
        ListView list = video.findViewById(R.id.listView);
        assertEquals(3, list.getCount());
        TextView current = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_name);
        // Row 0 is the lesson that was opened with pos 0, so its name is drawn in the text_1971E4
        // color.
        assertEquals(video.getResources().getColor(R.color.text_1971E4), current.getCurrentTextColor());

        // Clicking row 1 loads that lesson in place, so the title and URL change without a new
        // activity being started.
        shadowOf(list).performItemClick(1);
        await(() -> text(video, R.id.tv_name).startsWith("第2课"));
        assertEquals(server.url() + "media/excel-1-2.mp4", url(video));
    }

    @Test
    public void collectsAndUncollectsWithCount() throws Exception {
        Activity video = lesson("word-1-1", "word-1", 0).get();
        video.findViewById(R.id.ll_sc).performClick();
        await(() -> "1".equals(text(video, R.id.tv_sc_sum)));
        // Collecting sets img_sc to vip_select_yes; clicking img_h_sc, a different view, takes the
        // collection back.
        assertEquals(R.mipmap.vip_select_yes, shadowOf(((android.widget.ImageView) video.findViewById(R.id.img_sc)).getDrawable()).getCreatedFromResId());
        video.findViewById(R.id.img_h_sc).performClick();
        await(() -> "0".equals(text(video, R.id.tv_sc_sum)));
    }

    @Test
    public void sharesAndRecordsLearningTime() throws Exception {
        ActivityController<VideoDetailsActivity> controller = lesson("ppt-1-1", "ppt-1", 0);
        controller.get().findViewById(R.id.img_fx).performClick();
        await(() -> "分享成功".equals(toast()));
        // The share is recorded on the server right away, but the history record only appears once
        // the screen is paused, stopped and destroyed.
        assertEquals("ppt-1-1", firstRecord("user/shareList"));
        controller.pause().stop().destroy();
        await(() -> "ppt-1-1".equals(firstRecord("user/historyList")));
    }

    /** The first lesson of the account's share or history records on the server. */
    private static String firstRecord(String path) {
        // An empty list gives null, and an IOException from the request fails the test as an
        // AssertionError.
        try {
            JSONArray list = JSON.parseObject(Util.request(path, new Object())).getJSONArray("list");
            return list.isEmpty() ? null : list.getJSONObject(0).getString("resId");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void backButtonAndBackKeyCloseTheScreen() throws Exception {
        Activity video = lesson("word-1-1", "word-1", 0).get();
        // The back image and the system back key are each checked on a freshly opened lesson
        // screen.
        video.findViewById(R.id.img_back).performClick();
        assertTrue(video.isFinishing());
        Activity other = lesson("word-1-2", "word-1", 1).get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void paidLessonPlaysNothingUntilBoughtThenReloads() throws Exception {
        // With isOpenMember at 1, lesson 3 of word-1 does not play. Selecting it changes the title
        // but sets no player source and shows a dialog.
        prefs().putValue("isOpenMember", "1");
        Activity video = lesson("word-1-1", "word-1", 0).get();
        assertEquals(server.url() + "media/word-1-1.mp4", url(video));
        shadowOf((ListView) video.findViewById(R.id.listView)).performItemClick(2);
        await(() -> text(video, R.id.tv_name).startsWith("第3课"));
        assertNull(url(video));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's positive button opens VipActivity with spxq true. The idle runs the work
        // posted by the click before the started Intent is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent vip = shadowOf(video).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        assertTrue(vip.getBooleanExtra("spxq", false));

        buyWordCourse();
        // The purchase is made on the server before result 10 is delivered, so the reload that
        // follows finds lesson 3 playable.
        shadowOf(video).receiveResult(vip, 10, null);
        await(() -> url(video) != null);
        assertEquals(server.url() + "media/word-1-3.mp4", url(video));
    }

    @Test
    public void excellentCoursePlaysByResIdAndRetriesThroughExo() throws Exception {
        login();
        Activity course = start(new Intent(RuntimeEnvironment.getApplication(), ExcellentCourseActivity.class).putExtra("resId", "excel-1-2"));
        await(() -> url(course) != null);
        JzvdStd player = course.findViewById(R.id.jzvdStd);
        assertEquals(android.view.View.GONE, player.fullscreenButton.getVisibility());
        assertEquals(android.view.View.GONE, course.findViewById(R.id.rl_top).getVisibility());
        // A retry switches the player's media class to JZMediaExo and builds a matching
        // mediaInterface. releaseAllVideos then stops playback before the next screen starts.
        player.mRetryBtn.performClick();
        assertEquals(JZMediaExo.class, player.mediaInterfaceClass);
        assertTrue(player.mediaInterface instanceof JZMediaExo);
        Jzvd.releaseAllVideos();

        // An unknown resId answers with a toast instead of setting a URL.
        start(new Intent(RuntimeEnvironment.getApplication(), ExcellentCourseActivity.class).putExtra("resId", "nothing"));
        await(() -> "资源不存在".equals(toast()));
    }
}
