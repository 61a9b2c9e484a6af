/*
 * Fragment counterpart of the MVP activity base. In onCreateView it inflates the layout, binds
 * views, injects and attaches the presenter, then runs the subclass setup. In onDestroyView it
 * detaches the presenter and unbinds. The presenter's attachment therefore follows the fragment's
 * view, not the fragment itself.
 */
package com.jalvivan.wordpay.base;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivan.wordpay.di.FragmentComponent;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP Fragment 基类
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends Fragment {
    @Inject
    protected T mPresenter;
    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initInject();
        // Same order as the activity: initInject must set mPresenter first, and the subclass must
        // implement BaseMvpCallback for the cast to succeed.
        mPresenter.attachView((BaseMvpCallback) this);
        initViewAndData();
        return view;
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }

    public Activity getBindingActivity() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    protected FragmentComponent getFragmentComponent() {
        // Returns a new component on each call; FragmentComponent has no fields.
        return new FragmentComponent();
    }

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initViewAndData();
}
