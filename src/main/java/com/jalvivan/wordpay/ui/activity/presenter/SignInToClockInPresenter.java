package com.jalvivan.wordpay.ui.activity.presenter;

import com.jalvivan.wordpay.base.BasePresenter;
import com.jalvivan.wordpay.ui.activity.contract.SignInToClockInContrace;

/**
 * 每日签到
 */
public class SignInToClockInPresenter extends BasePresenter<SignInToClockInContrace.View> implements SignInToClockInContrace.Presenter {
}
