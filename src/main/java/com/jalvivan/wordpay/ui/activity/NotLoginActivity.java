/*
 * Shows a not-logged-in notice whose button opens LoginActivity and closes this screen, so going
 * back from login does not return here.
 */
package com.jalvivan.wordpay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseActivity;

/**
 * 未登录提示
 */
public class NotLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.not_login_activity);
        initTitleBar("未登录");
        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NotLoginActivity.this, LoginActivity.class));
                finish();
            }
        });
    }
}
