/*
 * Supplies a WebUrlActivity with its presenter. injectMembers takes a VideoDetailsPresenter from
 * the provider given at construction and hands it to the base MVP activity's injector, which sets
 * the activity's presenter field.
 */
package com.jalvivan.wordpay.ui.activity;

import com.jalvivan.wordpay.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.wordpay.ui.activity.presenter.VideoDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebUrlActivity_MembersInjector implements MembersInjector<WebUrlActivity> {
  private final Provider<VideoDetailsPresenter> mPresenterProvider;

  public WebUrlActivity_MembersInjector(Provider<VideoDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebUrlActivity> create(
      Provider<VideoDetailsPresenter> mPresenterProvider) {
    return new WebUrlActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebUrlActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on how
    // the provider is bound.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
