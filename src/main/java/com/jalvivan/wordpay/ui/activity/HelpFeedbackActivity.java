/*
 * Collects feedback text and submits it through the presenter. A submit tap trims the input and
 * either warns that content is needed or sends a FeedBackBean. A successful reply thanks the user
 * and closes the screen. A failed reply shows the server message, and a network error shows the
 * generic erro string.
 */
package com.jalvivan.wordpay.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseMvpActivity;
import com.jalvivan.wordpay.base.BaseResponse;
import com.jalvivan.wordpay.bean.FeedBackBean;
import com.jalvivan.wordpay.ui.activity.contract.HelpFeedbackContract;
import com.jalvivan.wordpay.ui.activity.presenter.HelpFeedbackPresenter;
import com.jalvivan.wordpay.utils.ToastUtils;

/**
 * 帮助反馈
 */
public class HelpFeedbackActivity extends BaseMvpActivity<HelpFeedbackPresenter> implements HelpFeedbackContract.View {

    @Override
    protected int getLayout() {
        return R.layout.help_feedback_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        initTitleBar("帮助反馈");
        // Declared final so the click listener can read it.
        final EditText et_content = findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et_content.getText().toString().trim();
                // Trimming first means input made only of spaces counts as empty and is never
                // sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.shortShowStr(HelpFeedbackActivity.this, "请输入反馈内容");
                } else {
                    mPresenter.feedBack(new FeedBackBean(content));
                }
            }
        });
    }

    @Override
    public void httpCallback(BaseResponse response) {
        if (response.isSuccess()) {
            ToastUtils.shortShowStr(this, "感谢您的反馈");
            finish();
        } else {
            // The screen stays open on failure, so the typed text can be submitted again.
            ToastUtils.shortShowStr(this, response.getMsg());
        }
    }

    @Override
    public void httpError(String error) {
        ToastUtils.shortShowStr(this, getString(R.string.erro));
    }
}
