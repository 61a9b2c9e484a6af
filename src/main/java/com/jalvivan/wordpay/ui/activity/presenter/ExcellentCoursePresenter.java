/*
 * Fetches one resource's details by id: the id is sent as the "id" parameter to res/info and the
 * ResInformationResponse goes to the view. VideoDetailsPresenter.getResInformation sends the
 * identical request.
 */
package com.jalvivan.wordpay.ui.activity.presenter;

import com.jalvivan.wordpay.base.BasePresenter;
import com.jalvivan.wordpay.response.ResInformationResponse;
import com.jalvivan.wordpay.ui.activity.contract.ExcellentCourseContract;

/**
 * 优品课程
 */
public class ExcellentCoursePresenter extends BasePresenter<ExcellentCourseContract.View> implements ExcellentCourseContract.Presenter {

    @Override
    public void getResInformation(String resId) {
        post("res/info", param("id", resId), ResInformationResponse.class, new Reply<ResInformationResponse>() {
            @Override
            public void accept(ResInformationResponse r) {
                mView.httpCallback(r);
            }
        });
    }
}
