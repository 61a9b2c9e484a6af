/*
 * Adds nothing to JzvdStd; its two constructors let it be created in code or inflated from XML.
 */
package com.jalvivan.wordpay.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 优品课程页的播放器
 */
public class MyJzvdStd extends JzvdStd {
    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
