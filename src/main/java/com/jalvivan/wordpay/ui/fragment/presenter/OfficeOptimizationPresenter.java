/*
 * Requests the course tree for a CourseTreeBean from res/courseTree and gives the resulting
 * VideoCourseResponse to the view. VideoCourseFragmentPresenter has the same call and also loads
 * the tree list.
 */
package com.jalvivan.wordpay.ui.fragment.presenter;

import com.jalvivan.wordpay.base.BasePresenter;
import com.jalvivan.wordpay.bean.CourseTreeBean;
import com.jalvivan.wordpay.response.VideoCourseResponse;
import com.jalvivan.wordpay.ui.fragment.contract.OfficeOptimizationContract;

/**
 * 办公优选
 */
public class OfficeOptimizationPresenter extends BasePresenter<OfficeOptimizationContract.View> implements OfficeOptimizationContract.Presenter {

    @Override
    public void getCourseTree(CourseTreeBean courseTreeBean) {
        post("res/courseTree", courseTreeBean, VideoCourseResponse.class, new Reply<VideoCourseResponse>() {
            @Override
            public void accept(VideoCourseResponse r) {
                mView.httpCallback(r);
            }
        });
    }
}
