/*
 * The favourites list is requested with a NoteListBean and returned as a ShareListResponse, the
 * same response type the share screen uses. A removal is described by a DeleteScBean and answered
 * with a BaseResponse, so the view tells the two results apart by overload.
 */
package com.jalvivan.wordpay.ui.activity.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;
import com.jalvivan.wordpay.base.BaseResponse;
import com.jalvivan.wordpay.bean.DeleteScBean;
import com.jalvivan.wordpay.bean.NoteListBean;
import com.jalvivan.wordpay.response.ShareListResponse;

/**
 * 我的收藏
 */

public interface MyCollectionContract {

    interface View extends BaseMvpCallback {

        void httpCallback(ShareListResponse response);

        void httpCallback(BaseResponse response);

        void httpError(String error);

    }

    interface Presenter {

        void getScList(NoteListBean noteListBean);

        void deleteSc(DeleteScBean deleteScBean);

    }
}
