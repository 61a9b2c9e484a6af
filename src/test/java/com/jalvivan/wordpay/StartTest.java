package com.jalvivan.wordpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.Test;

/** Job 1: the launcher, its guest login and its tabs. */
public class StartTest extends AppTest {

    @Test
    public void startsOnHomeWithGuestLoginAndSwitchesToDirectory() throws Exception {
        Activity main = launch();
        await(() -> ((RecyclerView) main.findViewById(R.id.horizontalRecyclerView)).getAdapter() != null
                && ((LinearLayout) main.findViewById(R.id.ll_contain)).getChildCount() == 3);
        assertFalse(((String) saved("token")).isEmpty());
        assertEquals("0", saved("level"));
        assertTrue(shown(main.findViewById(R.id.banner)));
        assertFalse(shown(main.findViewById(R.id.listView)));

        main.sendBroadcast(new Intent("switch_directory"));
        await(() -> shown(main.findViewById(R.id.listView)));
        assertFalse(shown(main.findViewById(R.id.banner)));
        ListView courses = main.findViewById(R.id.listView);
        await(() -> courses.getCount() == 3);
    }
}
