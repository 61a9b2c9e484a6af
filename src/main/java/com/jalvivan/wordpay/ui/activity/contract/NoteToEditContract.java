/*
 * isUserNote looks up a note by id and answers with a NoteToEditResponse. saveNote and upNote both
 * answer with a plain BaseResponse, so the view gets the same callback for either. upNote needs
 * both the note id and an UpNoteBean.
 */
package com.jalvivan.wordpay.ui.activity.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;
import com.jalvivan.wordpay.base.BaseResponse;
import com.jalvivan.wordpay.bean.SaveNoteBean;
import com.jalvivan.wordpay.bean.UpNoteBean;
import com.jalvivan.wordpay.response.NoteToEditResponse;

/**
 * 编辑笔记
 */

public interface NoteToEditContract {

    interface View extends BaseMvpCallback {

        void httpCallback(NoteToEditResponse response);

        void httpCallback(BaseResponse response);

        void httpError(String error);

    }

    interface Presenter {


        void isUserNote(String id);

        void saveNote(SaveNoteBean saveNoteBean);

        void upNote(String id,UpNoteBean upNoteBean);

    }
}
