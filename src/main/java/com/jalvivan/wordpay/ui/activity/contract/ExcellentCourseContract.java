/*
 * The presenter fetches one resource's information by its id string; the result returns as a
 * ResInformationResponse or as an error message string.
 */
package com.jalvivan.wordpay.ui.activity.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;
import com.jalvivan.wordpay.response.ResInformationResponse;

/**
 * 优品课程契约
 */

public interface ExcellentCourseContract {

    interface View extends BaseMvpCallback {

        void httpCallback(ResInformationResponse response);

        void httpError(String error);

    }

    interface Presenter {

        void getResInformation(String resId);

    }
}
