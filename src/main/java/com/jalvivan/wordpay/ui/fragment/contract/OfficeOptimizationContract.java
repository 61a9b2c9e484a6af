/*
 * Pairs one course-tree request, built from a CourseTreeBean, with a View that receives a
 * VideoCourseResponse or an error string.
 */
package com.jalvivan.wordpay.ui.fragment.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;
import com.jalvivan.wordpay.bean.CourseTreeBean;
import com.jalvivan.wordpay.response.VideoCourseResponse;

/**
 * 办公优选契约
 */
public interface OfficeOptimizationContract {
    interface View extends BaseMvpCallback {
        void httpCallback(VideoCourseResponse response);
        void httpError(String error);
    }

    interface Presenter {
        void getCourseTree(CourseTreeBean courseTreeBean);
    }
}
