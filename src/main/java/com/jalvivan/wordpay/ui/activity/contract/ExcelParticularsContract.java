/*
 * Declares the spreadsheet detail view's callbacks: success comes back as a raw String, and
 * failure as an error text.
 */
package com.jalvivan.wordpay.ui.activity.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;

public interface ExcelParticularsContract {

    interface View extends BaseMvpCallback {

        void httpCallback(String response);

        void httpError(String error);

    }

    interface Presenter {


    }
}
