/*
 * Runs once at process start. It keeps a static reference to the application for getInstance and
 * stores a device ID under "uuid" in the "Shared" preferences, but only when none is stored yet.
 * It then initialises the update helper.
 */
package com.jalvivan.wordpay;

import android.app.Application;
import android.text.TextUtils;

import com.jalvivan.wordpay.utils.CommUtils;
import com.jalvivan.wordpay.utils.MySharedPreferences;

import update.UpdateAppUtils;

/**
 * 应用入口：生成游客码，初始化更新组件
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MySharedPreferences sp = new MySharedPreferences(this, "Shared");
        // An ID saved on an earlier launch is kept, so the guest code stays the same across
        // restarts.
        if (TextUtils.isEmpty((String) sp.getValue("uuid", ""))) {
            sp.putValue("uuid", CommUtils.getUniqueID(this));
        }
        UpdateAppUtils.init(this);
    }
}
