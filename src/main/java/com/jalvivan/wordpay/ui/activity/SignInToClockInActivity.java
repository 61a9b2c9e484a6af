/*
 * Shows the daily sign-in screen. It supplies the sign_in_activity layout, injects its presenter
 * through the activity component and sets the title. Its response and error callbacks take no
 * action, so nothing received changes the screen.
 */
package com.jalvivan.wordpay.ui.activity;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseMvpActivity;
import com.jalvivan.wordpay.base.BaseResponse;
import com.jalvivan.wordpay.ui.activity.contract.SignInToClockInContrace;
import com.jalvivan.wordpay.ui.activity.presenter.SignInToClockInPresenter;

/**
 * 每日签到打卡
 */
public class SignInToClockInActivity extends BaseMvpActivity<SignInToClockInPresenter> implements SignInToClockInContrace.View {

    @Override
    protected int getLayout() {
        return R.layout.sign_in_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        initTitleBar("每日签到");
    }

    @Override
    public void httpCallback(BaseResponse response) {
    }

    @Override
    public void httpError(String error) {
    }
}
