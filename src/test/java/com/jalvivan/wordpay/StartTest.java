/*
 * Checks the launcher end to end under Robolectric. It covers the guest account the first launch
 * stores, the storage permission request, and the switch_directory broadcast that swaps the home
 * banner for the course list. It also checks that the tab fragments survive a rotation and a save
 * and restore of instance state. The launcher controller is kept so the same activity can be
 * rotated and later torn down with its state saved.
 */
package com.jalvivan.wordpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** Job 1: the launcher, its guest login and its tabs. */
public class StartTest extends AppTest {

    @Test
    public void startsOnHomeWithGuestLoginAndSwitchesToDirectory() throws Exception {
        ActivityController<Activity> controller = launcher();
        Activity main = controller.get();
        // Both the horizontal RecyclerView's adapter and three ll_contain children must be present
        // before the first load counts as finished.
        await(() -> ((RecyclerView) main.findViewById(R.id.horizontalRecyclerView)).getAdapter() != null
                && ((LinearLayout) main.findViewById(R.id.ll_contain)).getChildCount() == 3);
        assertFalse(((String) saved("uuid")).isEmpty());
        assertFalse(((String) saved("token")).isEmpty());
        assertTrue(((String) saved("MemberUser")).startsWith("U"));
        assertEquals("0", saved("level"));
        // The first started activity is the runtime permission request, whose Intent carries the
        // requested names in the REQUEST_PERMISSIONS_NAMES extra.
        Intent ask = shadowOf(main).getNextStartedActivity();
        assertTrue(Arrays.asList(ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .contains("android.permission.WRITE_EXTERNAL_STORAGE"));
        assertTrue(shown(main.findViewById(R.id.banner)));
        assertFalse(shown(main.findViewById(R.id.listView)));

        // A plain broadcast with action switch_directory moves the home tab to the course list.
        main.sendBroadcast(new Intent("switch_directory"));
        await(() -> shown(main.findViewById(R.id.listView)));
        assertFalse(shown(main.findViewById(R.id.banner)));
        ListView courses = main.findViewById(R.id.listView);
        await(() -> courses.getCount() == 3);

        Configuration landscape = new Configuration(main.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange recreates the activity. Counting the fragments in fl_content checks
        // that the four tabs are still four and not doubled.
        Activity rotated = controller.configurationChange(landscape).get();
        int tabs = 0;
        for (Fragment fragment : rotated.getFragmentManager().getFragments()) {
            tabs += fragment.getId() == R.id.fl_content ? 1 : 0;
        }
        assertEquals(4, tabs);
        assertTrue(shown(rotated.findViewById(R.id.listView)));
        click(rotated, R.id.tv_tab_home);
        assertFalse(shown(rotated.findViewById(R.id.listView)));
        rotated.sendBroadcast(new Intent("switch_directory"));
        await(() -> shown(rotated.findViewById(R.id.listView)));

        Bundle state = new Bundle();
        // The old activity is torn down after its state is saved, then a new one is built from the
        // same Intent and that Bundle. Exactly one of the four restored tabs may be visible.
        controller.pause().saveInstanceState(state).stop().destroy();
        Activity restored = Robolectric.buildActivity(rotated.getClass(), rotated.getIntent()).setup(state).get();
        int restoredTabs = 0;
        int shownTabs = 0;
        for (Fragment fragment : restored.getFragmentManager().getFragments()) {
            restoredTabs += fragment.getId() == R.id.fl_content ? 1 : 0;
            shownTabs += fragment.getId() == R.id.fl_content && fragment.isVisible() ? 1 : 0;
        }
        assertEquals(4, restoredTabs);
        assertEquals(1, shownTabs);
    }
}
