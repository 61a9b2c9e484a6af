package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics (reports to an outside server): records nothing.
 */
public class MobclickAgent {
    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
