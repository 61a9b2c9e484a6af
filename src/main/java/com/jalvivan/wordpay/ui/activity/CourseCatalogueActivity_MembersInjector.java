/*
 * Gives CourseCatalogueActivity its presenter. create and the constructor keep a Provider, and
 * each injectMembers call takes one CourseCataloguePresenter from it and stores it through
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.jalvivan.wordpay.ui.activity;

import com.jalvivan.wordpay.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.wordpay.ui.activity.presenter.CourseCataloguePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCatalogueActivity_MembersInjector implements MembersInjector<CourseCatalogueActivity> {
  private final Provider<CourseCataloguePresenter> mPresenterProvider;

  public CourseCatalogueActivity_MembersInjector(Provider<CourseCataloguePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseCatalogueActivity> create(
      Provider<CourseCataloguePresenter> mPresenterProvider) {
    return new CourseCatalogueActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseCatalogueActivity instance) {
    // get() runs on every call, so whether two injections share one presenter depends on the
    // provider, not on this class.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
