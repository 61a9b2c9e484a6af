/*
 * Listing notes uses a NoteListBean and returns a NoteListResponse. Deleting takes only a resource
 * id string and returns a BaseResponse, and each result goes to its own httpCallback overload.
 */
package com.jalvivan.wordpay.ui.activity.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;
import com.jalvivan.wordpay.base.BaseResponse;
import com.jalvivan.wordpay.bean.NoteListBean;
import com.jalvivan.wordpay.response.NoteListResponse;

/**
 * 笔记列表
 */

public interface NoteListContract {

    interface View extends BaseMvpCallback {

        void httpCallback(NoteListResponse response);

        void httpCallback(BaseResponse response);

        void httpError(String error);

    }

    interface Presenter {

        void noteList(NoteListBean noteListBean);
        void deleteNote(String resId);

    }
}
