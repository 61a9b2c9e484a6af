/*
 * Reuses ExcelParticularsActivity's setup and behaviour, changing only the layout it supplies and
 * the title.
 */
package com.jalvivan.wordpay.ui.activity;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.utils.TitleBarUtils;

/**
 * PPT课程介绍：与 Excel 课程介绍相同的行为，换成 PPT 的布局与标题
 */
public class PPTParticularsActivity extends ExcelParticularsActivity {

    @Override
    protected void initViewAndData() {
        super.initViewAndData();
        // Set after super so this title is the last one applied.
        new TitleBarUtils(this).setMiddleTitleText("PPT课程详情介绍");
    }

    @Override
    protected int getLayout() {
        return R.layout.ppt_particulars_activity;
    }
}
