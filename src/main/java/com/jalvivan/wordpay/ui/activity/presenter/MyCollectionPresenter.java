/*
 * Loads the user's collection list from a NoteListBean and removes entries with a DeleteScBean,
 * forwarding each reply to the view.
 */
package com.jalvivan.wordpay.ui.activity.presenter;

import com.jalvivan.wordpay.base.BasePresenter;
import com.jalvivan.wordpay.base.BaseResponse;
import com.jalvivan.wordpay.bean.DeleteScBean;
import com.jalvivan.wordpay.bean.NoteListBean;
import com.jalvivan.wordpay.response.ShareListResponse;
import com.jalvivan.wordpay.ui.activity.contract.MyCollectionContract;

/**
 * 我的收藏
 */
public class MyCollectionPresenter extends BasePresenter<MyCollectionContract.View> implements MyCollectionContract.Presenter {

    /**
     * The list arrives as ShareListResponse, the same type that MySharePresenter uses for shares
     * and history.
     */
    @Override
    public void getScList(NoteListBean noteListBean) {
        post("user/enshrineList", noteListBean, ShareListResponse.class, new Reply<ShareListResponse>() {
            @Override
            public void accept(ShareListResponse r) {
                mView.httpCallback(r);
            }
        });
    }

    /**
     * Deletion returns only a BaseResponse, and nothing here refetches the list, so the view has
     * to reload it to show the change.
     */
    @Override
    public void deleteSc(DeleteScBean deleteScBean) {
        post("user/deleteEnshrine", deleteScBean, BaseResponse.class, new Reply<BaseResponse>() {
            @Override
            public void accept(BaseResponse r) {
                mView.httpCallback(r);
            }
        });
    }
}
