/*
 * Signs the user in through WeChat or QQ and then with the app's own server, in three chained
 * steps. A tap authorizes the chosen platform through ShareSDK. onComplete saves the platform
 * profile to the "Shared" preferences, marks isLogin and calls the presenter's login. A successful
 * login reply stores the token and requests account information. That reply stores member data,
 * posts the name and icon over EventBus and closes the screen. Failures on the server path reset
 * isLogin to false.
 */
package com.jalvivan.wordpay.ui.activity;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseMvpActivity;
import com.jalvivan.wordpay.bean.CloseTsMessage;
import com.jalvivan.wordpay.bean.EventBusMessage;
import com.jalvivan.wordpay.bean.User;
import com.jalvivan.wordpay.bean.UserInfo;
import com.jalvivan.wordpay.response.AccountInformationResponse;
import com.jalvivan.wordpay.response.LoginResponse;
import com.jalvivan.wordpay.ui.activity.contract.LoginContract;
import com.jalvivan.wordpay.ui.activity.presenter.LoginPresenter;
import com.jalvivan.wordpay.utils.MySharedPreferences;
import com.jalvivan.wordpay.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 微信、QQ 登录
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View, PlatformActionListener {
    private MySharedPreferences mySharedPreferences;

    @Override
    protected int getLayout() {
        return R.layout.login_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Every value below goes into the "Shared" preference file, which SettingActivity and
        // VideoDetailsActivity also open by that name.
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        initTitleBar("登录");
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tv_qq id maps to QQ; any other id, here tv_wx, maps to WeChat.
                authorize(v.getId() == R.id.tv_qq ? QQ.NAME : Wechat.NAME);
            }
        };
        findViewById(R.id.tv_wx).setOnClickListener(listener);
        findViewById(R.id.tv_qq).setOnClickListener(listener);
    }

    /**
     * This activity is set as the listener before showUser(null), so authorization and the profile
     * request report back through onComplete, onError or onCancel below.
     */
    private void authorize(String name) {
        Platform platform = ShareSDK.getPlatform(this, name);
        platform.setPlatformActionListener(this);
        platform.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // The profile is saved before the server login so the final EventBus message can read
        // userName and userIcon back from preferences. isLogin is set true here and undone if the
        // server step fails.
        String userId = platform.getDb().getUserId();
        mySharedPreferences.putValue("userId", userId);
        mySharedPreferences.putValue("userName", platform.getDb().getUserName());
        mySharedPreferences.putValue("userIcon", platform.getDb().getUserIcon());
        mySharedPreferences.putValue("loginType", platform.getName());
        mySharedPreferences.putValue("isLogin", true);
        UserInfo userInfo = new UserInfo();
        // The type code is 3 for WeChat and 4 for any other platform, which here means QQ.
        userInfo.setType(Wechat.NAME.equals(platform.getName()) ? 3 : 4);
        userInfo.setUnionInfo(userId);
        userInfo.setAppId("YOUR_WECHAT_APP_ID");
        User user = new User();
        user.setParam(userInfo);
        mPresenter.login(user);
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        ToastUtils.shortShowStr(this, "授权失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtils.shortShowStr(this, "已取消授权");
    }

    /**
     * Saves the token and only then asks for account information. On a failed login the chain
     * stops here, with isLogin reset and the server message shown.
     */
    @Override
    public void httpCallback(LoginResponse response) {
        if (response.isSuccess()) {
            mySharedPreferences.putValue("token", response.getResult());
            mPresenter.getAccountInformation();
        } else {
            mySharedPreferences.putValue("isLogin", false);
            ToastUtils.shortShowStr(this, response.getMsg());
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
        // Member id, level and due time are stored only when the reply succeeds with a result. The
        // EventBus posts and finish happen either way, so the screen closes even when account
        // details are missing.
        if (response.isSuccess() && response.getResult() != null) {
            mySharedPreferences.putValue("MemberUser", response.getResult().getId());
            mySharedPreferences.putValue("level", response.getResult().getLevel());
            mySharedPreferences.putValue("dueTime", response.getResult().getDueTime());
        }
        // Name and icon are read back with empty-string defaults, so a missing value is posted as
        // an empty string rather than null.
        EventBus.getDefault().post(new EventBusMessage((String) mySharedPreferences.getValue("userName", ""),
                (String) mySharedPreferences.getValue("userIcon", "")));
        EventBus.getDefault().post(new CloseTsMessage(true));
        finish();
    }

    @Override
    public void httpError(String error) {
        // A network error at either server step leaves the user logged out by clearing isLogin.
        mySharedPreferences.putValue("isLogin", false);
        ToastUtils.shortShowStr(this, getString(R.string.erro));
    }
}
