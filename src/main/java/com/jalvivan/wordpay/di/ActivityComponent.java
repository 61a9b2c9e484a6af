/*
 * Supplies each screen's presenter: every inject overload creates a new presenter for one activity
 * type and stores it in that activity's mPresenter. Four screens go through their own
 * MembersInjector, created with a Provider. The other nine assign directly through
 * BaseMvpActivity_MembersInjector. Subclasses reach this class from initInject via
 * getActivityComponent, and injection must finish before BaseMvpActivity attaches the presenter to
 * the view.
 */
package com.jalvivan.wordpay.di;

import com.jalvivan.wordpay.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.wordpay.ui.activity.CourseCatalogueActivity;
import com.jalvivan.wordpay.ui.activity.CourseCatalogueActivity_MembersInjector;
import com.jalvivan.wordpay.ui.activity.DiscountCouponActivity;
import com.jalvivan.wordpay.ui.activity.DiscountCouponActivity_MembersInjector;
import com.jalvivan.wordpay.ui.activity.ExcelParticularsActivity;
import com.jalvivan.wordpay.ui.activity.ExcelParticularsActivity_MembersInjector;
import com.jalvivan.wordpay.ui.activity.ExcellentCourseActivity;
import com.jalvivan.wordpay.ui.activity.HelpFeedbackActivity;
import com.jalvivan.wordpay.ui.activity.LoginActivity;
import com.jalvivan.wordpay.ui.activity.MyCollectionActivity;
import com.jalvivan.wordpay.ui.activity.MyShareActivity;
import com.jalvivan.wordpay.ui.activity.SettingActivity;
import com.jalvivan.wordpay.ui.activity.SignInToClockInActivity;
import com.jalvivan.wordpay.ui.activity.VideoDetailsActivity;
import com.jalvivan.wordpay.ui.activity.VipActivity;
import com.jalvivan.wordpay.ui.activity.WebUrlActivity;
import com.jalvivan.wordpay.ui.activity.WebUrlActivity_MembersInjector;
import com.jalvivan.wordpay.ui.activity.presenter.CourseCataloguePresenter;
import com.jalvivan.wordpay.ui.activity.presenter.DiscountCouponPresenter;
import com.jalvivan.wordpay.ui.activity.presenter.ExcelParticularsPresenter;
import com.jalvivan.wordpay.ui.activity.presenter.ExcellentCoursePresenter;
import com.jalvivan.wordpay.ui.activity.presenter.HelpFeedbackPresenter;
import com.jalvivan.wordpay.ui.activity.presenter.LoginPresenter;
import com.jalvivan.wordpay.ui.activity.presenter.MyCollectionPresenter;
import com.jalvivan.wordpay.ui.activity.presenter.MySharePresenter;
import com.jalvivan.wordpay.ui.activity.presenter.SettingPresenter;
import com.jalvivan.wordpay.ui.activity.presenter.SignInToClockInPresenter;
import com.jalvivan.wordpay.ui.activity.presenter.VideoDetailsPresenter;
import com.jalvivan.wordpay.ui.activity.presenter.VipPresenter;

import javax.inject.Provider;

/**
 * Activity 注入组件：为每个页面创建 Presenter 并注入
 */
public class ActivityComponent {

    public void inject(CourseCatalogueActivity activity) {
        // The activity's own injector receives a Provider rather than an instance; the Provider
        // builds a new presenter on every get, and injectMembers fills the activity's fields from
        // it.
        CourseCatalogueActivity_MembersInjector.create(new Provider<CourseCataloguePresenter>() {
            @Override
            public CourseCataloguePresenter get() {
                return new CourseCataloguePresenter();
            }
        }).injectMembers(activity);
    }

    public void inject(DiscountCouponActivity activity) {
        DiscountCouponActivity_MembersInjector.create(new Provider<DiscountCouponPresenter>() {
            @Override
            public DiscountCouponPresenter get() {
                return new DiscountCouponPresenter();
            }
        }).injectMembers(activity);
    }

    public void inject(ExcelParticularsActivity activity) {
        ExcelParticularsActivity_MembersInjector.create(new Provider<ExcelParticularsPresenter>() {
            @Override
            public ExcelParticularsPresenter get() {
                return new ExcelParticularsPresenter();
            }
        }).injectMembers(activity);
    }

    public void inject(WebUrlActivity activity) {
        // WebUrlActivity receives a VideoDetailsPresenter, the same presenter class that
        // VideoDetailsActivity uses below, so changing that presenter affects both screens.
        WebUrlActivity_MembersInjector.create(new Provider<VideoDetailsPresenter>() {
            @Override
            public VideoDetailsPresenter get() {
                return new VideoDetailsPresenter();
            }
        }).injectMembers(activity);
    }

    public void inject(ExcellentCourseActivity activity) {
        // These screens have no injector of their own, so the presenter is written straight into
        // the base class field.
        BaseMvpActivity_MembersInjector.injectMPresenter(activity, new ExcellentCoursePresenter());
    }

    public void inject(VideoDetailsActivity activity) {
        // A separate VideoDetailsPresenter instance from the one WebUrlActivity gets, so the two
        // screens share no presenter state.
        BaseMvpActivity_MembersInjector.injectMPresenter(activity, new VideoDetailsPresenter());
    }

    public void inject(VipActivity activity) {
        BaseMvpActivity_MembersInjector.injectMPresenter(activity, new VipPresenter());
    }

    public void inject(LoginActivity activity) {
        BaseMvpActivity_MembersInjector.injectMPresenter(activity, new LoginPresenter());
    }

    public void inject(MyCollectionActivity activity) {
        BaseMvpActivity_MembersInjector.injectMPresenter(activity, new MyCollectionPresenter());
    }

    public void inject(MyShareActivity activity) {
        BaseMvpActivity_MembersInjector.injectMPresenter(activity, new MySharePresenter());
    }

    public void inject(HelpFeedbackActivity activity) {
        BaseMvpActivity_MembersInjector.injectMPresenter(activity, new HelpFeedbackPresenter());
    }

    public void inject(SettingActivity activity) {
        BaseMvpActivity_MembersInjector.injectMPresenter(activity, new SettingPresenter());
    }

    public void inject(SignInToClockInActivity activity) {
        BaseMvpActivity_MembersInjector.injectMPresenter(activity, new SignInToClockInPresenter());
    }
}
