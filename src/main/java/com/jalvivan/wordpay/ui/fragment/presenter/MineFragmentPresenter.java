/*
 * Runs only the version check: it posts the given VersionUpdataBean to app/version and passes the
 * VersionUpdataResponse to the view's single success callback. HomeFragmentPreserter sends the
 * identical request.
 */
package com.jalvivan.wordpay.ui.fragment.presenter;

import com.jalvivan.wordpay.base.BasePresenter;
import com.jalvivan.wordpay.bean.VersionUpdataBean;
import com.jalvivan.wordpay.response.VersionUpdataResponse;
import com.jalvivan.wordpay.ui.fragment.contract.MineFragmentContract;

/**
 * 我的
 */
public class MineFragmentPresenter extends BasePresenter<MineFragmentContract.View> implements MineFragmentContract.Presenter {

    @Override
    public void settingVersion(VersionUpdataBean versionUpdataBean) {
        post("app/version", versionUpdataBean, VersionUpdataResponse.class, new Reply<VersionUpdataResponse>() {
            @Override
            public void accept(VersionUpdataResponse r) {
                mView.httpCallback(r);
            }
        });
    }
}
