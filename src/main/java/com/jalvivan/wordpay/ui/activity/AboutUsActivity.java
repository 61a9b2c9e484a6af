/*
 * Shows a static about page: onCreate inflates about_us_activity, then gives the title bar a fixed
 * middle title and a back image whose click finishes the activity.
 */
package com.jalvivan.wordpay.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseActivity;
import com.jalvivan.wordpay.utils.TitleBarUtils;

public class AboutUsActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_activity);

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText("关于我们");
        titleBarUtils.setLeftImageRes(R.mipmap.btn_return);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen without setting a result.
                AboutUsActivity.this.finish();
            }
        });
    }
}
