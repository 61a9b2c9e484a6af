/*
 * Logs the user out. The button calls the presenter's logOut only when CommUtils.isLogin reports a
 * login. A successful reply clears the stored account keys in "Shared", sets isLogin false and
 * posts CloseTsMessage(false). It then returns result code 10 and closes the screen.
 */
package com.jalvivan.wordpay.ui.activity;

import android.view.View;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseMvpActivity;
import com.jalvivan.wordpay.base.BaseResponse;
import com.jalvivan.wordpay.bean.CloseTsMessage;
import com.jalvivan.wordpay.ui.activity.contract.SettingContract;
import com.jalvivan.wordpay.ui.activity.presenter.SettingPresenter;
import com.jalvivan.wordpay.utils.CommUtils;
import com.jalvivan.wordpay.utils.MySharedPreferences;
import com.jalvivan.wordpay.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置：退出登录
 */
public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {

    @Override
    protected int getLayout() {
        return R.layout.setting_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        initTitleBar("设置");
        findViewById(R.id.tv_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommUtils.isLogin(SettingActivity.this)) {
                    mPresenter.logOut();
                } else {
                    ToastUtils.shortShowStr(SettingActivity.this, "您还未登录");
                }
            }
        });
    }

    @Override
    public void httpCallback(BaseResponse response) {
        // On a failed reply nothing stored is touched, so the user stays logged in locally.
        if (!response.isSuccess()) {
            ToastUtils.shortShowStr(this, response.getMsg());
            return;
        }
        MySharedPreferences sp = new MySharedPreferences(this, "Shared");
        // Keys are overwritten with empty strings rather than removed. The list mirrors what
        // LoginActivity writes, so a newly stored account key must be added here to be cleared on
        // logout.
        for (String key : new String[]{"userId", "userName", "userIcon", "loginType", "token", "level", "dueTime", "MemberUser"}) {
            sp.putValue(key, "");
        }
        sp.putValue("isLogin", false);
        EventBus.getDefault().post(new CloseTsMessage(false));
        // The caller receives 10 as the resultCode in its onActivityResult.
        setResult(10);
        finish();
    }

    @Override
    public void httpError(String error) {
        ToastUtils.shortShowStr(this, getString(R.string.erro));
    }
}
