/*
 * Supplies ExcelParticularsActivity with its presenter. The constructor or create keeps a
 * Provider, and each injectMembers call pulls one ExcelParticularsPresenter from it and hands it
 * to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.jalvivan.wordpay.ui.activity;

import com.jalvivan.wordpay.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.wordpay.ui.activity.presenter.ExcelParticularsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExcelParticularsActivity_MembersInjector implements MembersInjector<ExcelParticularsActivity> {
  private final Provider<ExcelParticularsPresenter> mPresenterProvider;

  public ExcelParticularsActivity_MembersInjector(
      Provider<ExcelParticularsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExcelParticularsActivity> create(
      Provider<ExcelParticularsPresenter> mPresenterProvider) {
    return new ExcelParticularsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExcelParticularsActivity instance) {
    // get() runs on every call, so whether a presenter is shared between injections depends on the
    // provider alone.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
