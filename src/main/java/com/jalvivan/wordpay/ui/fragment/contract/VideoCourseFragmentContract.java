/*
 * Declares a course-tree request and a tree-list request, each answered through its own View
 * overload (VideoCourseResponse or TreeListResponse), plus httpError, which takes a message
 * string.
 */
package com.jalvivan.wordpay.ui.fragment.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;
import com.jalvivan.wordpay.bean.CourseTreeBean;
import com.jalvivan.wordpay.bean.TreeListBean;
import com.jalvivan.wordpay.response.TreeListResponse;
import com.jalvivan.wordpay.response.VideoCourseResponse;

/**
 * 课程目录契约
 */
public interface VideoCourseFragmentContract {
    interface View extends BaseMvpCallback {
        void httpCallback(VideoCourseResponse response);
        void httpCallback(TreeListResponse response);
        void httpError(String error);
    }

    interface Presenter {
        void getCourseTree(CourseTreeBean courseTreeBean);
        void treeList(TreeListBean treeListBean);
    }
}
