package com.jalvivan.wordpay.base;

import android.app.Activity;

import com.jalvivan.wordpay.di.ActivityComponent;

/**
 * Activity 基类
 */
public class BaseActivity extends Activity {

    protected ActivityComponent getActivityComponent() {
        return new ActivityComponent();
    }
}
