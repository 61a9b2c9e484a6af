/*
 * Both presenter requests take a NoteListBean and both answer through the single ShareListResponse
 * callback, so the callback signature alone does not show which request a response belongs to.
 */
package com.jalvivan.wordpay.ui.activity.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;
import com.jalvivan.wordpay.bean.NoteListBean;
import com.jalvivan.wordpay.response.ShareListResponse;

public interface MyShareContract {

    interface View extends BaseMvpCallback {

        void httpCallback(ShareListResponse response);

        void httpError(String error);
    }

    interface Presenter {

        void getShareList(NoteListBean noteListBean);

        void getGklsList(NoteListBean noteListBean);

    }
}
