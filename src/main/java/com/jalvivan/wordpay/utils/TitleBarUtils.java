/*
 * Looks up the three title-bar views from an activity once, then lets a screen set the centre text
 * and show the left icon and right text with their click handlers. The constructor must run after
 * the activity's content view containing the bar is set. Otherwise the lookups return null and the
 * later setters throw.
 */
package com.jalvivan.wordpay.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.wordpay.R;

/**
 * 标题栏（布局 title_bar）
 */
public class TitleBarUtils {
    private final TextView middle;
    private final ImageView left;
    private final TextView right;

    public TitleBarUtils(Activity activity) {
        middle = activity.findViewById(R.id.tv_bar_title);
        left = activity.findViewById(R.id.img_bar_left);
        right = activity.findViewById(R.id.tv_bar_right);
    }

    public void setMiddleTitleText(String text) {
        middle.setText(text);
    }

    public void setLeftImageRes(int resId) {
        left.setImageResource(resId);
        // The left icon only becomes visible once an image is set; setting a listener alone does
        // not show it.
        left.setVisibility(View.VISIBLE);
    }

    public void setLeftImageListener(View.OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        right.setText(text);
        // In the same way, the right text is shown only after text is set.
        right.setVisibility(View.VISIBLE);
    }

    public void setRightTextListener(View.OnClickListener listener) {
        right.setOnClickListener(listener);
    }
}
