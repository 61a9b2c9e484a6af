/*
 * Logging out takes no argument, and its result reaches the view as a BaseResponse or as an error
 * message string.
 */
package com.jalvivan.wordpay.ui.activity.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;
import com.jalvivan.wordpay.base.BaseResponse;

/**
 * 设置
 */

public interface SettingContract {

    interface View extends BaseMvpCallback {

        void httpCallback(BaseResponse response);

        void httpError(String error);

    }

    interface Presenter {

        void logOut();

    }
}
