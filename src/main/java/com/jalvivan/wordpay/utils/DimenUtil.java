/*
 * Converts dp to pixels using the system display density, rounding to the nearest pixel: 10 dp at
 * density 2.75 is 27.5 + 0.5, which gives 28 px.
 */
package com.jalvivan.wordpay.utils;

import android.content.res.Resources;

/**
 * 尺寸换算
 */
public class DimenUtil {
    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
