/*
 * Loads course data for the catalogue fragment: the course tree as a VideoCourseResponse and the
 * tree list as a TreeListResponse, each passed to its own view overload.
 */
package com.jalvivan.wordpay.ui.fragment.presenter;

import com.jalvivan.wordpay.base.BasePresenter;
import com.jalvivan.wordpay.bean.CourseTreeBean;
import com.jalvivan.wordpay.bean.TreeListBean;
import com.jalvivan.wordpay.response.TreeListResponse;
import com.jalvivan.wordpay.response.VideoCourseResponse;
import com.jalvivan.wordpay.ui.fragment.contract.VideoCourseFragmentContract;

/**
 * 课程目录
 */
public class VideoCourseFragmentPresenter extends BasePresenter<VideoCourseFragmentContract.View> implements VideoCourseFragmentContract.Presenter {

    /**
     * Sends the identical request to OfficeOptimizationPresenter.getCourseTree.
     */
    @Override
    public void getCourseTree(CourseTreeBean courseTreeBean) {
        post("res/courseTree", courseTreeBean, VideoCourseResponse.class, new Reply<VideoCourseResponse>() {
            @Override
            public void accept(VideoCourseResponse r) {
                mView.httpCallback(r);
            }
        });
    }

    /**
     * Sends the same res/treeList request as VideoDetailsPresenter.treeList; nothing enforces an
     * order between this and getCourseTree.
     */
    @Override
    public void treeList(TreeListBean treeListBean) {
        post("res/treeList", treeListBean, TreeListResponse.class, new Reply<TreeListResponse>() {
            @Override
            public void accept(TreeListResponse r) {
                mView.httpCallback(r);
            }
        });
    }
}
