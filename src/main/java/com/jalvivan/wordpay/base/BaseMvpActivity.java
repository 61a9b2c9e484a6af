/*
 * Sets up MVP for a screen in a fixed order: set the layout, bind views, let the subclass inject
 * mPresenter, attach this activity as the presenter's view, then let the subclass load data. On
 * destroy the presenter is detached before the views are unbound.
 */
package com.jalvivan.wordpay.base;

import android.os.Bundle;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP Activity 基类：布局、绑定控件、注入并挂载 Presenter
 */
public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity {
    @Inject
    protected T mPresenter;
    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        initInject();
        // mPresenter is null until initInject runs, and this cast fails unless the subclass
        // implements BaseMvpCallback.
        mPresenter.attachView((BaseMvpCallback) this);
        initViewAndData();
    }

    @Override
    protected void onDestroy() {
        // Detaching nulls the presenter's view, so replies still in flight are dropped instead of
        // reaching a destroyed screen.
        mPresenter.detachView();
        unbinder.unbind();
        super.onDestroy();
    }

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initViewAndData();
}
