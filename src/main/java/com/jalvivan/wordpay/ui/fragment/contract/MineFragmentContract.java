/*
 * Pairs a single version-check request, which takes a VersionUpdataBean, with a View that receives
 * the VersionUpdataResponse or an error string.
 */
package com.jalvivan.wordpay.ui.fragment.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;
import com.jalvivan.wordpay.bean.VersionUpdataBean;
import com.jalvivan.wordpay.response.VersionUpdataResponse;

/**
 * 我的契约
 */
public interface MineFragmentContract {
    interface View extends BaseMvpCallback {
        void httpCallback(VersionUpdataResponse response);
        void httpError(String error);
    }

    interface Presenter {
        void settingVersion(VersionUpdataBean versionUpdataBean);
    }
}
