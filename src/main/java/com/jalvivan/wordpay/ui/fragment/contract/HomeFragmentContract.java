/*
 * Declares the home screen's contract: five requests the presenter can issue, and a View with one
 * httpCallback overload per response type plus httpError, which takes a message string. Java picks
 * the overload from the reply's compile-time type, so each presenter reply reaches its own
 * handler.
 */
package com.jalvivan.wordpay.ui.fragment.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;
import com.jalvivan.wordpay.bean.ResListBean;
import com.jalvivan.wordpay.bean.User;
import com.jalvivan.wordpay.bean.VersionUpdataBean;
import com.jalvivan.wordpay.response.AccountInformationResponse;
import com.jalvivan.wordpay.response.BannerListResponse;
import com.jalvivan.wordpay.response.FreelistResponse;
import com.jalvivan.wordpay.response.LoginResponse;
import com.jalvivan.wordpay.response.ResListBySubResponse;
import com.jalvivan.wordpay.response.ResListResponse;
import com.jalvivan.wordpay.response.ResVideoListResponse;
import com.jalvivan.wordpay.response.VersionUpdataResponse;

/**
 * 首页契约
 */
public interface HomeFragmentContract {
    /**
     * Every response type that a presenter passes to httpCallback needs an overload here, or the
     * presenter will not compile.
     */
    interface View extends BaseMvpCallback {
        void httpCallback(LoginResponse response);
        void httpCallback(VersionUpdataResponse response);
        void httpCallback(AccountInformationResponse response);
        void httpCallback(FreelistResponse response);
        void httpCallback(BannerListResponse response);
        void httpCallback(ResListResponse response);
        void httpCallback(ResListBySubResponse response);
        void httpCallback(ResVideoListResponse response);
        void httpError(String error);
    }

    /**
     * Login takes a User, the free list takes a ResListBean and the version check takes a
     * VersionUpdataBean; the other two requests take no input.
     */
    interface Presenter {
        void login(User user);
        void getAccountInformation();
        void getBannerList();
        void freeList(ResListBean resListBean);
        void settingVersion(VersionUpdataBean versionUpdataBean);
    }
}
