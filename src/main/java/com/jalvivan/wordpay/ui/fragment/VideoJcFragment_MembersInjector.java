/*
 * Injects the presenter into a VideoJcFragment: each injectMembers call takes a value from
 * mPresenterProvider and hands it to the base fragment's injector, which sets mPresenter.
 */
package com.jalvivan.wordpay.ui.fragment;

import com.jalvivan.wordpay.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.wordpay.ui.fragment.presenter.VideoCourseFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoJcFragment_MembersInjector implements MembersInjector<VideoJcFragment> {
  private final Provider<VideoCourseFragmentPresenter> mPresenterProvider;

  public VideoJcFragment_MembersInjector(Provider<VideoCourseFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoJcFragment> create(
      Provider<VideoCourseFragmentPresenter> mPresenterProvider) {
    return new VideoJcFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoJcFragment instance) {
    // The provider is read at injection time rather than in the constructor, so its binding
    // decides whether fragments share a presenter.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
