/*
 * Gives DiscountCouponActivity its presenter. The Provider passed to create or the constructor is
 * asked for a DiscountCouponPresenter on each injectMembers call, and the result is stored through
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.jalvivan.wordpay.ui.activity;

import com.jalvivan.wordpay.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.wordpay.ui.activity.presenter.DiscountCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountCouponActivity_MembersInjector implements MembersInjector<DiscountCouponActivity> {
  private final Provider<DiscountCouponPresenter> mPresenterProvider;

  public DiscountCouponActivity_MembersInjector(
      Provider<DiscountCouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscountCouponActivity> create(
      Provider<DiscountCouponPresenter> mPresenterProvider) {
    return new DiscountCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscountCouponActivity instance) {
    // A fresh get() runs per call, so whether instances repeat depends only on the provider.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
