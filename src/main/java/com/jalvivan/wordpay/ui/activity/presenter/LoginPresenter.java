/*
 * Sends the login screen's two requests and relays each typed reply to the view's matching
 * httpCallback overload: a login that posts a User, and an account lookup. The two calls are
 * independent here, so any sequencing between them is up to the caller.
 */
package com.jalvivan.wordpay.ui.activity.presenter;

import com.jalvivan.wordpay.base.BasePresenter;
import com.jalvivan.wordpay.bean.User;
import com.jalvivan.wordpay.response.AccountInformationResponse;
import com.jalvivan.wordpay.response.LoginResponse;
import com.jalvivan.wordpay.ui.activity.contract.LoginContract;

/**
 * 登录
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Passes null as the body argument, so the account request carries no parameters from this
     * side.
     */
    @Override
    public void getAccountInformation() {
        post("user/account", null, AccountInformationResponse.class, new Reply<AccountInformationResponse>() {
            @Override
            public void accept(AccountInformationResponse r) {
                mView.httpCallback(r);
            }
        });
    }

    @Override
    public void login(User user) {
        post("user/login", user, LoginResponse.class, new Reply<LoginResponse>() {
            @Override
            public void accept(LoginResponse r) {
                mView.httpCallback(r);
            }
        });
    }
}
