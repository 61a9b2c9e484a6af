/*
 * Pairs the course catalogue screen with its presenter. Both requests take a NodeListBean, results
 * come back through httpCallback overloads chosen by response type, and failures are reported as a
 * message string.
 */
package com.jalvivan.wordpay.ui.activity.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;
import com.jalvivan.wordpay.bean.NodeListBean;
import com.jalvivan.wordpay.response.ChapterListResponse;
import com.jalvivan.wordpay.response.NodeListResponse;

/**
 * 课程目录契约类
 */

public interface CourseCatalogueContract {
    interface View extends BaseMvpCallback {

        void httpCallback(NodeListResponse response);
        void httpCallback(ChapterListResponse response);
        void httpError(String error);
    }

    interface Presenter {

        void getNodeList(NodeListBean nodeListBean);
        void getChapterList(NodeListBean nodeListBean);
    }
}
