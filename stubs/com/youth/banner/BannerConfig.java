package com.youth.banner;

import android.view.Gravity;

/**
 * Stand-in for the banner 1.4 library (not served): indicator positions.
 */
public class BannerConfig {
    public static final int CENTER = Gravity.CENTER;
}
