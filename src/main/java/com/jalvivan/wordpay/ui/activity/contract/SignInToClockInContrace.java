/*
 * Declares the check-in view's callbacks: a result arrives as a BaseResponse, and a failure as a
 * plain error message.
 */
package com.jalvivan.wordpay.ui.activity.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;
import com.jalvivan.wordpay.base.BaseResponse;

public interface SignInToClockInContrace {

    interface View extends BaseMvpCallback {

        void httpCallback(BaseResponse response);

        void httpError(String error);

    }

    interface Presenter {


    }
}
