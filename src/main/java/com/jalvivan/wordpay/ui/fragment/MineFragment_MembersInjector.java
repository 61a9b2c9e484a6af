/*
 * Injects a MineFragment by taking a presenter from the provider on each injectMembers call and
 * setting it as the base fragment's presenter. mPresenter stays unset until injectMembers runs,
 * and getGetAppVersion depends on it.
 */
package com.jalvivan.wordpay.ui.fragment;

import com.jalvivan.wordpay.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.wordpay.ui.fragment.presenter.MineFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MineFragmentPresenter> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<MineFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MineFragmentPresenter> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
