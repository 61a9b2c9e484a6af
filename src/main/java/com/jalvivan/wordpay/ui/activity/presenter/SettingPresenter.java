/*
 * Sends a logout request to user/logout with a null body and passes the plain BaseResponse to the
 * view; no local state is cleared in this class.
 */
package com.jalvivan.wordpay.ui.activity.presenter;

import com.jalvivan.wordpay.base.BasePresenter;
import com.jalvivan.wordpay.base.BaseResponse;
import com.jalvivan.wordpay.ui.activity.contract.SettingContract;

/**
 * 设置
 */
public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    @Override
    public void logOut() {
        post("user/logout", null, BaseResponse.class, new Reply<BaseResponse>() {
            @Override
            public void accept(BaseResponse r) {
                mView.httpCallback(r);
            }
        });
    }
}
