/*
 * The login view has one httpCallback for each response type, so the account information reply and
 * the login reply arrive at separate methods. getAccountInformation takes no input, while login
 * takes a User.
 */
package com.jalvivan.wordpay.ui.activity.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;
import com.jalvivan.wordpay.bean.User;
import com.jalvivan.wordpay.response.AccountInformationResponse;
import com.jalvivan.wordpay.response.LoginResponse;

/**
 * 登录注册
 */

public interface LoginContract {

    interface View extends BaseMvpCallback {

        void httpCallback(AccountInformationResponse response);

        void httpCallback(LoginResponse response);

        void httpError(String error);

    }

    interface Presenter {

        void getAccountInformation();

        void login(User user);

    }
}
