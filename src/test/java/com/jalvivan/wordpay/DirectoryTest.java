/*
 * Drives the launcher's directory and office-picks tabs and the course catalogue screen against
 * the API server. The tests check what the lists show, where clicks lead and which extras are
 * passed on. Each test uses await to idle the main looper until the asynchronous loads reach the
 * expected counts. Tests also switch the isLogin flag between clicks, to check that lesson clicks
 * lead first to the login prompt and then to the video screen. The catalogue test also points the
 * base URL at loopback port 1 to check that a failed load shows a toast.
 */
package com.jalvivan.wordpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvivan.wordpay.ui.activity.CourseCatalogueActivity;
import com.jalvivan.wordpay.ui.activity.NotLoginActivity;
import com.jalvivan.wordpay.ui.activity.VideoDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3 and 4: the directory tab, the office picks tab and the course catalogue. */
public class DirectoryTest extends AppTest {

    /**
     * Reads text from a row or group view built by an adapter, not from the activity's own views
     * the way AppTest.text does.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void directoryListsCoursesAndOpensSortedTreePopup() throws Exception {
        Activity main = launch();
        main.findViewById(R.id.tv_tab_ml).performClick();
        // Index 1 of tab() is the directory fragment.
        ListView courses = tab(main, 1).findViewById(R.id.listView);
        await(() -> courses.getCount() == 3);
        // getView with a null convertView builds a fresh row for position 1, so the row can be
        // checked without being laid out on screen.
        View excelRow = courses.getAdapter().getView(1, null, courses);
        assertEquals("Excel表格实战教程", text(excelRow, R.id.tv_name));
        assertEquals("共5集", text(excelRow, R.id.tv_js));
        // The row background is checked by the resource id it was created from.
        assertEquals(R.mipmap.kcml03, shadowOf(excelRow.findViewById(R.id.ll_view).getBackground()).getCreatedFromResId());

        // Clicking a course opens its chapter tree in a PopupWindow, which appears asynchronously,
        // and dims the activity window to 40% alpha.
        shadowOf(courses).performItemClick(1);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(0.4f, main.getWindow().getAttributes().alpha, 0.001);
        ExpandableListView tree = popup.getContentView().findViewById(R.id.listView);
        assertEquals(2, tree.getExpandableListAdapter().getGroupCount());
        // Both chapters start expanded, which fixes the flat positions used in the clicks below.
        assertTrue(tree.isGroupExpanded(0) && tree.isGroupExpanded(1));
        assertEquals("第一章 表格基础", text(tree.getExpandableListAdapter().getGroupView(0, true, null, tree), R.id.tv_name));
        assertEquals("第1课 单元格", text(tree.getExpandableListAdapter().getChildView(0, 0, false, null, tree), R.id.tv_name));
        assertEquals("第3课 条件格式", text(tree.getExpandableListAdapter().getChildView(0, 2, false, null, tree), R.id.tv_name));

        // With both groups expanded, flat position 0 is chapter one and 1–3 are its three lessons.
        // Position 4 is chapter two, and 5 and 6 are its lessons, so 6 is the second lesson of
        // chapter two: excel-2-2 at pos 1.
        tree.performItemClick(null, 6, 0);
        // The login flag is read at click time, so writing isLogin into prefs is enough for the
        // retried click to reach the video screen.
        assertEquals(NotLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        prefs().putValue("isLogin", true);
        tree.performItemClick(null, 6, 0);
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("excel-2-2", video.getStringExtra("resId"));
        assertEquals("excel-2", video.getStringExtra("parentId"));
        // pos is the lesson's index within its chapter, not its flat position in the tree.
        assertEquals(1, video.getIntExtra("pos", -1));

        // Closing through img_close dismisses the popup and brings the window back to full alpha.
        popup.getContentView().findViewById(R.id.img_close).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0.001);
    }

    @Test
    public void officePicksLoadOnceWhenFirstShownAndOpenCatalogue() throws Exception {
        Activity main = launch();
        // Index 2 of tab() is the office-picks fragment.
        ListView picks = tab(main, 2).findViewById(R.id.listView);
        // Waiting for the directory tab lets the startup loads settle. After that, an empty picks
        // list shows that this tab loads only when it is first shown.
        await(() -> ((ListView) tab(main, 1).findViewById(R.id.listView)).getCount() == 3);
        assertEquals(0, picks.getCount());
        main.findViewById(R.id.tv_tab_zh).performClick();
        await(() -> picks.getCount() == 3);
        // Leaving the tab and coming back must not load it again. After a pause for any request to
        // finish, the count is still 3 and no second batch has been appended.
        main.findViewById(R.id.tv_tab_home).performClick();
        main.findViewById(R.id.tv_tab_zh).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, picks.getCount());
        // Each row adds the episode count to the name, while the catalogue intent below carries
        // the bare title.
        assertEquals("PPT演示设计教程（4集）", text(picks.getAdapter().getView(2, null, picks), R.id.tv_name));

        shadowOf(picks).performItemClick(2);
        Intent catalogue = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseCatalogueActivity.class.getName(), catalogue.getComponent().getClassName());
        assertEquals("PPT演示设计教程", catalogue.getStringExtra("title"));
        assertEquals("ppt", catalogue.getStringExtra("resId"));
    }

    @Test
    public void catalogueSelectsChaptersAndOpensLessons() throws Exception {
        // Opens the catalogue directly with the title and resId extras that a course click would
        // send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseCatalogueActivity.class)
                .putExtra("title", "Word文档排版教程").putExtra("resId", "word");
        Activity catalogue = start(intent);
        ListView chapters = catalogue.findViewById(R.id.f_listView);
        ListView lessons = catalogue.findViewById(R.id.listView);
        TextView desc = catalogue.findViewById(R.id.tv_name);
        // Two chapters load, and the lesson list first shows the first chapter's three lessons.
        await(() -> chapters.getCount() == 2 && lessons.getCount() == 3);
        assertEquals("Word文档排版教程", ((TextView) catalogue.findViewById(R.id.tv_bar_title)).getText().toString());
        // tv_name holds the selected chapter's description, not a lesson name.
        assertEquals("认识Word界面与文字录入", desc.getText().toString());

        // Selecting the second chapter reloads both the lesson list and the description.
        shadowOf(chapters).performItemClick(1);
        await(() -> lessons.getCount() == 2);
        assertEquals("样式、目录与页眉页脚", desc.getText().toString());
        assertEquals("第5课 自动目录", text(lessons.getAdapter().getView(1, null, lessons), R.id.tv_name));

        // As on the directory tab, a lesson click without isLogin goes to NotLoginActivity.
        shadowOf(lessons).performItemClick(1);
        assertEquals(NotLoginActivity.class.getName(), shadowOf(catalogue).getNextStartedActivity().getComponent().getClassName());
        prefs().putValue("isLogin", true);
        shadowOf(lessons).performItemClick(1);
        Intent video = shadowOf(catalogue).getNextStartedActivity();
        assertEquals("word-2-2", video.getStringExtra("resId"));
        assertEquals("word-2", video.getStringExtra("parentId"));
        assertEquals(2, video.getIntExtra("orderNo", 0));
        assertEquals(1, video.getIntExtra("pos", -1));

        // The base URL is read on each request, so pointing it at loopback port 1 makes the next
        // chapter load fail. That failure has to show up as a toast.
        System.setProperty("wordpay.api", "http://127.0.0.1:1/");
        try {
            shadowOf(chapters).performItemClick(0);
            await(() -> ShadowToast.getLatestToast() != null);
            assertNotNull(toast());
        } finally {
            // The URL is restored in finally so that any later request in this test, including
            // work during teardown, reaches the server again even if the assertion fails.
            System.setProperty("wordpay.api", server.url());
        }
    }
}
