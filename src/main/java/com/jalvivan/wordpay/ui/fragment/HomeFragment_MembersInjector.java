/*
 * Injects a HomeFragment by taking a presenter from the provider on each injectMembers call and
 * passing it to the base fragment's presenter injector. The fragment's mPresenter stays unset
 * until injectMembers has run.
 */
package com.jalvivan.wordpay.ui.fragment;

import com.jalvivan.wordpay.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.wordpay.ui.fragment.presenter.HomeFragmentPreserter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragmentPreserter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomeFragmentPreserter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentPreserter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
