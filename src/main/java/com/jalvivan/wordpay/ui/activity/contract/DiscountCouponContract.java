/*
 * Declares the discount coupon view's callbacks: a successful reply arrives as a raw String, and a
 * failure arrives as an error message.
 */
package com.jalvivan.wordpay.ui.activity.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;

public interface DiscountCouponContract {

    interface View extends BaseMvpCallback {

        void httpCallback(String response);

        void httpError(String error);

    }

    interface Presenter {


    }
}
