/*
 * Static helper that writes a presenter into a BaseMvpActivity's protected mPresenter field from
 * inside the same package.
 */
package com.jalvivan.wordpay.base;

public final class BaseMvpActivity_MembersInjector {
  private BaseMvpActivity_MembersInjector() {
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseMvpActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
