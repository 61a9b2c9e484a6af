/*
 * Backs the video page with seven independent requests: chapter and resource details by id, node
 * and tree lists, sharing, learning-time reporting and collecting. Each one posts either its bean
 * or a single id parameter and routes the typed reply to its own httpCallback overload. No state
 * is kept between calls, so the view chooses the order and matches replies to requests by their
 * types.
 */
package com.jalvivan.wordpay.ui.activity.presenter;

import com.jalvivan.wordpay.base.BasePresenter;
import com.jalvivan.wordpay.base.BaseResponse;
import com.jalvivan.wordpay.bean.EnshrineBean;
import com.jalvivan.wordpay.bean.LearningTimeBean;
import com.jalvivan.wordpay.bean.NodeListBean;
import com.jalvivan.wordpay.bean.ShareBean;
import com.jalvivan.wordpay.bean.TreeListBean;
import com.jalvivan.wordpay.response.ChapterResInformationResponse;
import com.jalvivan.wordpay.response.EnshrineResponse;
import com.jalvivan.wordpay.response.LearningTimeResponse;
import com.jalvivan.wordpay.response.NodeListResponse;
import com.jalvivan.wordpay.response.ResInformationResponse;
import com.jalvivan.wordpay.response.TreeListResponse;
import com.jalvivan.wordpay.ui.activity.contract.VideoDetailsContract;

/**
 * 视频详情
 */
public class VideoDetailsPresenter extends BasePresenter<VideoDetailsContract.View> implements VideoDetailsContract.Presenter {

    /**
     * Wraps resId as the "id" parameter for res/chapterInfo; the reply type differs from the one
     * getResInformation uses, so the view can tell the two apart.
     */
    @Override
    public void getChapterResInformation(String resId) {
        post("res/chapterInfo", param("id", resId), ChapterResInformationResponse.class, new Reply<ChapterResInformationResponse>() {
            @Override
            public void accept(ChapterResInformationResponse r) {
                mView.httpCallback(r);
            }
        });
    }

    /**
     * Sends the same res/info request as ExcellentCoursePresenter.
     */
    @Override
    public void getResInformation(String resId) {
        post("res/info", param("id", resId), ResInformationResponse.class, new Reply<ResInformationResponse>() {
            @Override
            public void accept(ResInformationResponse r) {
                mView.httpCallback(r);
            }
        });
    }

    /**
     * Uses the same endpoint and bean as CourseCataloguePresenter.getNodeList.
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
     * The share reply is only a BaseResponse, so it reaches the view's generic overload.
     */
    @Override
    public void share(ShareBean shareBean) {
        post("res/share", shareBean, BaseResponse.class, new Reply<BaseResponse>() {
            @Override
            public void accept(BaseResponse r) {
                mView.httpCallback(r);
            }
        });
    }

    /**
     * VideoCourseFragmentPresenter sends this request too, with the same bean and response type.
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

    /**
     * Reports learning time from a LearningTimeBean; the reply is a LearningTimeResponse, not a
     * plain BaseResponse.
     */
    @Override
    public void learningTime(LearningTimeBean learningTimeBean) {
        post("res/learningTime", learningTimeBean, LearningTimeResponse.class, new Reply<LearningTimeResponse>() {
            @Override
            public void accept(LearningTimeResponse r) {
                mView.httpCallback(r);
            }
        });
    }

    /**
     * Collecting a resource returns an EnshrineResponse, which is distinct from the BaseResponse
     * that MyCollectionPresenter gets when deleting one.
     */
    @Override
    public void enshrine(EnshrineBean enshrineBean) {
        post("res/enshrine", enshrineBean, EnshrineResponse.class, new Reply<EnshrineResponse>() {
            @Override
            public void accept(EnshrineResponse r) {
                mView.httpCallback(r);
            }
        });
    }
}
