/*
 * Base for every screen: it hands out the component that injects presenters, and it sets up a
 * title bar with a centred title and a back arrow that closes the screen.
 */
package com.jalvivan.wordpay.base;

import android.app.Activity;
import android.view.View;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.di.ActivityComponent;
import com.jalvivan.wordpay.utils.TitleBarUtils;

/**
 * Activity 基类
 */
public class BaseActivity extends Activity {

    protected ActivityComponent getActivityComponent() {
        // Returns a fresh component on each call; ActivityComponent has no fields, so instances
        // are interchangeable.
        return new ActivityComponent();
    }

    /**
     * 标题栏：标题与返回键
     */
    protected void initTitleBar(String title) {
        // The title bar helper is built around this activity, and its left button calls finish.
        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText(title);
        titleBarUtils.setLeftImageRes(R.mipmap.btn_return);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
