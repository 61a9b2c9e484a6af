/*
 * The launch screen sends a VersionUpdataBean through selectSplash and receives a
 * VersionUpdataResponse, or an error message when the request fails.
 */
package com.jalvivan.wordpay.ui.activity.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;
import com.jalvivan.wordpay.bean.VersionUpdataBean;
import com.jalvivan.wordpay.response.VersionUpdataResponse;

/**
 * 启动页
 */

public interface SplashContract {

    interface View extends BaseMvpCallback {

        void httpCallback(VersionUpdataResponse response);

        void httpError(String error);

    }

    interface Presenter {

        void selectSplash(VersionUpdataBean versionUpdataBean);
    }
}
