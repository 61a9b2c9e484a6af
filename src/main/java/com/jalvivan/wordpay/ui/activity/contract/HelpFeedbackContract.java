/*
 * The presenter submits a FeedBackBean. The view gets the outcome only as a base BaseResponse,
 * with no payload type of its own, or as an error message.
 */
package com.jalvivan.wordpay.ui.activity.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;
import com.jalvivan.wordpay.base.BaseResponse;
import com.jalvivan.wordpay.bean.FeedBackBean;

/**
 * 帮助反馈
 */

public interface HelpFeedbackContract {

    interface View extends BaseMvpCallback {

        void httpCallback(BaseResponse response);

        void httpError(String error);

    }

    interface Presenter {

        void feedBack(FeedBackBean feedBackBean);

    }
}
