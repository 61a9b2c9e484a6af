package com.jalvivan.wordpay.ui.activity.presenter;

import com.jalvivan.wordpay.base.BasePresenter;
import com.jalvivan.wordpay.ui.activity.contract.DiscountCouponContract;

/**
 * 优惠券
 */
public class DiscountCouponPresenter extends BasePresenter<DiscountCouponContract.View> implements DiscountCouponContract.Presenter {
}
