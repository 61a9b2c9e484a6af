/*
 * Sends the course catalogue's two list requests through the inherited post helper and passes each
 * reply to the view's httpCallback overload for its response type. Both requests take the same
 * NodeListBean, so one filled bean can drive either call.
 */
package com.jalvivan.wordpay.ui.activity.presenter;

import com.jalvivan.wordpay.base.BasePresenter;
import com.jalvivan.wordpay.bean.NodeListBean;
import com.jalvivan.wordpay.response.ChapterListResponse;
import com.jalvivan.wordpay.response.NodeListResponse;
import com.jalvivan.wordpay.ui.activity.contract.CourseCatalogueContract;

/**
 * 课程目录
 */
public class CourseCataloguePresenter extends BasePresenter<CourseCatalogueContract.View> implements CourseCatalogueContract.Presenter {

    /**
     * VideoDetailsPresenter.getNodeList posts the same bean to the same endpoint.
     */
    @Override
    public void getNodeList(NodeListBean nodeListBean) {
        post("res/nodeList", nodeListBean, NodeListResponse.class, new Reply<NodeListResponse>() {
            @Override
            public void accept(NodeListResponse r) {
                mView.httpCallback(r);
            }
        });
    }

    /**
     * Takes the same bean as getNodeList, but the reply is a ChapterListResponse, so it reaches a
     * different view overload.
     */
    @Override
    public void getChapterList(NodeListBean nodeListBean) {
        post("res/chapterList", nodeListBean, ChapterListResponse.class, new Reply<ChapterListResponse>() {
            @Override
            public void accept(ChapterListResponse r) {
                mView.httpCallback(r);
            }
        });
    }
}
