/*
 * Shows a course detail page with a fixed title and a back image that finishes it. Tapping tv_ljxx
 * sends a broadcast with the action switch_directory and then closes the page, so any receiver
 * registered for that action can react.
 */
package com.jalvivan.wordpay.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseMvpActivity;
import com.jalvivan.wordpay.ui.activity.contract.ExcelParticularsContract;
import com.jalvivan.wordpay.ui.activity.presenter.ExcelParticularsPresenter;
import com.jalvivan.wordpay.utils.TitleBarUtils;

public class ExcelParticularsActivity extends BaseMvpActivity<ExcelParticularsPresenter> implements ExcelParticularsContract.View {


    /**
     * Filled by ExcelParticularsActivity_ViewBinding from the tv_ljxx id.
     */
    TextView tv_ljxx;

    private Context mContext;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mContext = this;

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText("Excel课程详情介绍");
        titleBarUtils.setLeftImageRes(R.mipmap.btn_return);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExcelParticularsActivity.this.finish();
            }
        });


        tv_ljxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries only the action, with no extras or target, so receivers must
                // match switch_directory exactly.
                Intent intent = new Intent();
                intent.setAction("switch_directory");
                sendBroadcast(intent);
                // sendBroadcast returns without waiting for receivers, so the page closes while
                // delivery may still be pending.
                finish();
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.excel_particulars_activity;
    }

    @Override
    public void httpCallback(String message) {

    }

    @Override
    public void httpError(String message) {

    }
}
