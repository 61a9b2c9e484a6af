/*
 * Creates and injects presenters for four fragments, each through that fragment's own
 * MembersInjector fed by a Provider. Each Provider builds a new presenter on every get. Fragments
 * call this from initInject via getFragmentComponent, and it must run before BaseMvpFragment
 * attaches the presenter to the view. Nothing is cached, so each inject call yields presenters
 * unrelated to earlier ones.
 */
package com.jalvivan.wordpay.di;

import com.jalvivan.wordpay.ui.fragment.HomeFragment;
import com.jalvivan.wordpay.ui.fragment.HomeFragment_MembersInjector;
import com.jalvivan.wordpay.ui.fragment.MineFragment;
import com.jalvivan.wordpay.ui.fragment.MineFragment_MembersInjector;
import com.jalvivan.wordpay.ui.fragment.OfficeOptimizationFragment;
import com.jalvivan.wordpay.ui.fragment.OfficeOptimizationFragment_MembersInjector;
import com.jalvivan.wordpay.ui.fragment.VideoJcFragment;
import com.jalvivan.wordpay.ui.fragment.VideoJcFragment_MembersInjector;
import com.jalvivan.wordpay.ui.fragment.presenter.HomeFragmentPreserter;
import com.jalvivan.wordpay.ui.fragment.presenter.MineFragmentPresenter;
import com.jalvivan.wordpay.ui.fragment.presenter.OfficeOptimizationPresenter;
import com.jalvivan.wordpay.ui.fragment.presenter.VideoCourseFragmentPresenter;

import javax.inject.Provider;

/**
 * Fragment 注入组件
 */
public class FragmentComponent {

    public void inject(HomeFragment fragment) {
        HomeFragment_MembersInjector.create(new Provider<HomeFragmentPreserter>() {
            @Override
            public HomeFragmentPreserter get() {
                return new HomeFragmentPreserter();
            }
        }).injectMembers(fragment);
    }

    public void inject(MineFragment fragment) {
        MineFragment_MembersInjector.create(new Provider<MineFragmentPresenter>() {
            @Override
            public MineFragmentPresenter get() {
                return new MineFragmentPresenter();
            }
        }).injectMembers(fragment);
    }

    public void inject(OfficeOptimizationFragment fragment) {
        OfficeOptimizationFragment_MembersInjector.create(new Provider<OfficeOptimizationPresenter>() {
            @Override
            public OfficeOptimizationPresenter get() {
                return new OfficeOptimizationPresenter();
            }
        }).injectMembers(fragment);
    }

    public void inject(VideoJcFragment fragment) {
        // VideoJcFragment is served by VideoCourseFragmentPresenter; the two names differ, so look
        // up this pairing here when changing either class.
        VideoJcFragment_MembersInjector.create(new Provider<VideoCourseFragmentPresenter>() {
            @Override
            public VideoCourseFragmentPresenter get() {
                return new VideoCourseFragmentPresenter();
            }
        }).injectMembers(fragment);
    }
}
