/*
 * Fetches the share list and the viewing-history list, using the same NoteListBean input and the
 * same ShareListResponse reply type.
 */
package com.jalvivan.wordpay.ui.activity.presenter;

import com.jalvivan.wordpay.base.BasePresenter;
import com.jalvivan.wordpay.bean.NoteListBean;
import com.jalvivan.wordpay.response.ShareListResponse;
import com.jalvivan.wordpay.ui.activity.contract.MyShareContract;

/**
 * 我的分享、学习历史
 */
public class MySharePresenter extends BasePresenter<MyShareContract.View> implements MyShareContract.Presenter {

    @Override
    public void getShareList(NoteListBean noteListBean) {
        post("user/shareList", noteListBean, ShareListResponse.class, new Reply<ShareListResponse>() {
            @Override
            public void accept(ShareListResponse r) {
                mView.httpCallback(r);
            }
        });
    }

    /**
     * Both calls end in the same httpCallback(ShareListResponse) overload, so a view that issues
     * both at once cannot tell the replies apart by type and must track which request it sent.
     */
    @Override
    public void getGklsList(NoteListBean noteListBean) {
        post("user/historyList", noteListBean, ShareListResponse.class, new Reply<ShareListResponse>() {
            @Override
            public void accept(ShareListResponse r) {
                mView.httpCallback(r);
            }
        });
    }
}
