/*
 * Submits a FeedBackBean to user/feedback and passes the reply, typed only as BaseResponse, to the
 * view.
 */
package com.jalvivan.wordpay.ui.activity.presenter;

import com.jalvivan.wordpay.base.BasePresenter;
import com.jalvivan.wordpay.base.BaseResponse;
import com.jalvivan.wordpay.bean.FeedBackBean;
import com.jalvivan.wordpay.ui.activity.contract.HelpFeedbackContract;

/**
 * 帮助反馈
 */
public class HelpFeedbackPresenter extends BasePresenter<HelpFeedbackContract.View> implements HelpFeedbackContract.Presenter {

    /**
     * No narrower response class is given, so the view's generic BaseResponse overload receives
     * the result.
     */
    @Override
    public void feedBack(FeedBackBean feedBackBean) {
        post("user/feedback", feedBackBean, BaseResponse.class, new Reply<BaseResponse>() {
            @Override
            public void accept(BaseResponse r) {
                mView.httpCallback(r);
            }
        });
    }
}
