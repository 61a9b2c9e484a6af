/*
 * Sends the home screen's five requests (login, account information, banner list, free course list
 * and version check), each with its bean or a null body, and delivers the typed reply to the view.
 * The requests share no state, so they can be issued in any order or together. Each reply is
 * routed by its response class to its own httpCallback overload.
 */
package com.jalvivan.wordpay.ui.fragment.presenter;

import com.jalvivan.wordpay.base.BasePresenter;
import com.jalvivan.wordpay.bean.ResListBean;
import com.jalvivan.wordpay.bean.User;
import com.jalvivan.wordpay.bean.VersionUpdataBean;
import com.jalvivan.wordpay.response.AccountInformationResponse;
import com.jalvivan.wordpay.response.BannerListResponse;
import com.jalvivan.wordpay.response.FreelistResponse;
import com.jalvivan.wordpay.response.LoginResponse;
import com.jalvivan.wordpay.response.VersionUpdataResponse;
import com.jalvivan.wordpay.ui.fragment.contract.HomeFragmentContract;

/**
 * 首页
 */
public class HomeFragmentPreserter extends BasePresenter<HomeFragmentContract.View> implements HomeFragmentContract.Presenter {

    @Override
    public void login(User user) {
        post("user/login", user, LoginResponse.class, new Reply<LoginResponse>() {
            @Override
            public void accept(LoginResponse r) {
                mView.httpCallback(r);
            }
        });
    }

    /**
     * LoginPresenter and VipPresenter use the same endpoint.
     */
    @Override
    public void getAccountInformation() {
        post("user/account", null, AccountInformationResponse.class, new Reply<AccountInformationResponse>() {
            @Override
            public void accept(AccountInformationResponse r) {
                mView.httpCallback(r);
            }
        });
    }

    /**
     * The banner list takes no input, so null is passed as the body.
     */
    @Override
    public void getBannerList() {
        post("banner/list", null, BannerListResponse.class, new Reply<BannerListResponse>() {
            @Override
            public void accept(BannerListResponse r) {
                mView.httpCallback(r);
            }
        });
    }

    /**
     * The free list is filtered by a ResListBean and parsed into a FreelistResponse.
     */
    @Override
    public void freeList(ResListBean resListBean) {
        post("res/freeList", resListBean, FreelistResponse.class, new Reply<FreelistResponse>() {
            @Override
            public void accept(FreelistResponse r) {
                mView.httpCallback(r);
            }
        });
    }

    /**
     * Sends the same version check as MineFragmentPresenter, posting the caller's
     * VersionUpdataBean to app/version.
     */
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
