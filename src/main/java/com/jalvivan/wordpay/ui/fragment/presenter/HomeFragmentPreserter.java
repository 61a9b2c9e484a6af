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
        post("user/login", user, LoginResponse.class, r -> mView.httpCallback(r));
    }

    @Override
    public void getAccountInformation() {
        post("user/account", null, AccountInformationResponse.class, r -> mView.httpCallback(r));
    }

    @Override
    public void getBannerList() {
        post("banner/list", null, BannerListResponse.class, r -> mView.httpCallback(r));
    }

    @Override
    public void freeList(ResListBean resListBean) {
        post("res/freeList", resListBean, FreelistResponse.class, r -> mView.httpCallback(r));
    }

    @Override
    public void settingVersion(VersionUpdataBean versionUpdataBean) {
        post("app/version", versionUpdataBean, VersionUpdataResponse.class, r -> mView.httpCallback(r));
    }
}
