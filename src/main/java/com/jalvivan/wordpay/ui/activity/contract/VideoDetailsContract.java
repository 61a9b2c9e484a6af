/*
 * Links the video details screen and its presenter through seven requests and seven typed
 * httpCallback overloads, plus one error callback. Java picks an overload from the argument's
 * static type: a presenter passing a variable declared as EnshrineResponse reaches
 * httpCallback(EnshrineResponse), while one declared as BaseResponse reaches the BaseResponse
 * overload. Any implementing view, WebUrlActivity among them, has to provide all eight methods.
 */
package com.jalvivan.wordpay.ui.activity.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;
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

/**
 * 视频详情
 */

public interface VideoDetailsContract {
    interface View extends BaseMvpCallback {

        void httpCallback(ChapterResInformationResponse response);
        void httpCallback(ResInformationResponse response);
        void httpCallback(NodeListResponse response);
        /**
         * The only callback typed by the base response, so it receives any reply that is passed
         * with the static type BaseResponse.
         */
        void httpCallback(BaseResponse response);
        void httpCallback(TreeListResponse response);
        void httpCallback(LearningTimeResponse response);
        void httpCallback(EnshrineResponse response);

        void httpError(String error);

    }

    /**
     * getChapterResInformation and getResInformation both take a resource id string; the other
     * five requests take request beans.
     */
    interface Presenter {

        void getChapterResInformation(String resId);
        void getResInformation(String resId);
        void getNodeList(NodeListBean nodeListBean);
        void share(ShareBean shareBean);
        void treeList(TreeListBean treeListBean);
        void learningTime(LearningTimeBean learningTimeBean);
        void enshrine(EnshrineBean enshrineBean);

    }
}
