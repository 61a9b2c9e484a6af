/*
 * Dagger members injector that supplies an OfficeOptimizationFragment with its presenter. It keeps
 * the provider passed at construction and asks it for a presenter on each injectMembers call.
 * Storing the presenter on the instance is left to
 * BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.jalvivan.wordpay.ui.fragment;

import com.jalvivan.wordpay.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.wordpay.ui.fragment.presenter.OfficeOptimizationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficeOptimizationFragment_MembersInjector implements MembersInjector<OfficeOptimizationFragment> {
  private final Provider<OfficeOptimizationPresenter> mPresenterProvider;

  public OfficeOptimizationFragment_MembersInjector(
      Provider<OfficeOptimizationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OfficeOptimizationFragment> create(
      Provider<OfficeOptimizationPresenter> mPresenterProvider) {
    return new OfficeOptimizationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OfficeOptimizationFragment instance) {
    // get() runs on every injection, so whether fragments share one presenter depends on how the
    // provider is scoped.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
