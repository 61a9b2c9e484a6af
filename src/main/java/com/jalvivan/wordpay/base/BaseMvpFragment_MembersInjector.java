/*
 * Static helper that writes a presenter into a BaseMvpFragment's protected mPresenter field from
 * inside the same package.
 */
package com.jalvivan.wordpay.base;

public final class BaseMvpFragment_MembersInjector {
  private BaseMvpFragment_MembersInjector() {
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseMvpFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
