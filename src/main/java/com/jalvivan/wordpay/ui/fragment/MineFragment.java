/*
 * Drives the "mine" tab: it shows the login name, avatar, app version and member text from stored
 * preferences, and it opens other screens from one shared click handler. The update check runs
 * from the rl_bbgx click through the permission dispatcher to initPermisson, then to the
 * presenter, which answers through httpCallback or httpError. httpCallback also stores the
 * isOpenMember flag, which on the next resume decides whether the member text, the badge and the
 * VIP screen are enabled. The fragment registers with EventBus in initViewAndData and unregisters
 * in onDestroyView, receiving name and avatar changes in between.
 */
package com.jalvivan.wordpay.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.adapter.GwhpPopupwindowAdapter;
import com.jalvivan.wordpay.base.BaseMvpFragment;
import com.jalvivan.wordpay.bean.EventBusMessage;
import com.jalvivan.wordpay.bean.MarketPkgsBean;
import com.jalvivan.wordpay.bean.VersionUpdataBean;
import com.jalvivan.wordpay.response.VersionUpdataResponse;
import com.jalvivan.wordpay.ui.activity.AboutUsActivity;
import com.jalvivan.wordpay.ui.activity.DiscountCouponActivity;
import com.jalvivan.wordpay.ui.activity.HelpFeedbackActivity;
import com.jalvivan.wordpay.ui.activity.LoginActivity;
import com.jalvivan.wordpay.ui.activity.MyCollectionActivity;
import com.jalvivan.wordpay.ui.activity.MyShareActivity;
import com.jalvivan.wordpay.ui.activity.SettingActivity;
import com.jalvivan.wordpay.ui.activity.VipActivity;
import com.jalvivan.wordpay.ui.activity.WebUrlActivity;
import com.jalvivan.wordpay.ui.fragment.contract.MineFragmentContract;
import com.jalvivan.wordpay.ui.fragment.presenter.MineFragmentPresenter;
import com.jalvivan.wordpay.ui.view.NoScrollGridView;
import com.jalvivan.wordpay.ui.view.XCRoundImageView;
import com.jalvivan.wordpay.utils.CommUtils;
import com.jalvivan.wordpay.utils.Constants;
import com.jalvivan.wordpay.utils.MySharedPreferences;
import com.jalvivan.wordpay.utils.ToastUtils;
import com.jalvivan.wordpay.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import constant.UiType;
import model.UiConfig;
import model.UpdateConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import update.UpdateAppUtils;

public class MineFragment extends BaseMvpFragment<MineFragmentPresenter> implements MineFragmentContract.View {


    /**
     * These view fields are not assigned in this class, yet initViewAndData and the later methods
     * dereference them, so they must already be bound when those run.
     */
    public LinearLayout ll_view;
    public TextView tv_vip;
    public TextView tv_vesion;
    public TextView tv_user_name;
    public ImageView img_vip_logo;
    public XCRoundImageView img_user;
    private Context mContext;
    /**
     * Market apps found on the device when initView runs; if null or empty, the review entry shows
     * a toast instead of the chooser.
     */
    private ArrayList<MarketPkgsBean> installedMarketPkgs;

    /**
     * Refreshed from preferences on every onResume and passed to VipActivity as the "level" extra.
     */
    private String level;
    private MySharedPreferences mySharedPreferences;
    /**
     * Copy of the "isOpenMember" preference, reread in showTvVip on each resume; only "1" enables
     * the VIP screen and the member text.
     */
    private String isOpenMember;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // mContext is the binding activity; every later method uses it, so nothing that needs it
        // may run before this line.
        mContext = getBindingActivity();
        CommUtils.setImmerseLayout(ll_view, getBindingActivity());
        // The "Shared" preferences file holds the login, user, level and member keys read
        // throughout this class.
        mySharedPreferences = new MySharedPreferences(mContext, "Shared");
        // Pairs with the unregister call in onDestroyView; EventBus throws if the same object is
        // registered twice without unregistering.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        installedMarketPkgs = CommUtils.getInstalledMarketPkgs(mContext);
        boolean isLogin = CommUtils.isLogin(mContext);
        // When the user is not logged in, the name and avatar keep what the layout shows; only the
        // version text is set in both cases.
        if (isLogin) {
            String userIcon = (String) mySharedPreferences.getValue("userIcon", "");
            String name = (String) mySharedPreferences.getValue("userName", "");
            tv_user_name.setText(name);
            Util.displayCircleCropImgView(mContext, img_user, userIcon, R.mipmap.user_img);
        }
        tv_vesion.setText(CommUtils.getVersionName(mContext));
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }


    /**
     * One handler serves many views and branches on the view id; a tap on an id not listed does
     * nothing.
     */
    public void btn_Login_Click(View view) {
        switch (view.getId()) {
            case R.id.ll_wdsc:
                //收藏
                startActivity(new Intent(mContext, MyCollectionActivity.class));
                break;
            case R.id.rl_bzfk:
                //帮助反馈
                startActivity(new Intent(mContext, HelpFeedbackActivity.class));
                break;
            case R.id.rl_yszc:
                //隐私政策
                Intent yinsiIntent = new Intent(mContext, WebUrlActivity.class);
                yinsiIntent.putExtra("url", "file:///android_asset/PrivacyAgreement.html");
                yinsiIntent.putExtra("title", "隐私政策");
                startActivity(yinsiIntent);
                break;
            case R.id.rl_gywm:
                //关于我们
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.ll_wdfx:
                //我的分享
                Intent intent = new Intent(mContext, MyShareActivity.class);
                intent.putExtra("type", "fx");
                startActivity(intent);
                break;
            case R.id.ll_wdls:
                //我的历史
                Intent intent2 = new Intent(mContext, MyShareActivity.class);
                intent2.putExtra("type", "xxls");
                startActivity(intent2);
                break;
            case R.id.rl_bbgx:
                //版本更新
                MineFragmentPermissionsDispatcher.initPermissonWithPermissionCheck(this);
                break;
            case R.id.rl_gwhp:
                //购物好评
                if (installedMarketPkgs != null && installedMarketPkgs.size() > 0) {
                    showSelectDialog();
                } else {
                    ToastUtils.shortShowStr(mContext, "手机暂无应用商店");
                }
                break;
            case R.id.rl_logo:
                // A logged-in user reaches the VIP screen only when isOpenMember, refreshed on
                // resume, equals "1"; otherwise the tap does nothing, while a logged-out user is
                // sent to login.
                if (CommUtils.isLogin(mContext)) {
                    if ("1".equals(isOpenMember)) {
                        //会员开通
                        Intent intent1 = new Intent(mContext, VipActivity.class);
                        intent1.putExtra("level", level);
                        startActivity(intent1);
                    }
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rl_yhq:
                //优惠券
                startActivity(new Intent(mContext, DiscountCouponActivity.class));
                break;
            case R.id.img_sz:
                Intent intent1 = new Intent(mContext, SettingActivity.class);
                // Opens settings with request code 10; onActivityResult tests the result code, not
                // this request code.
                startActivityForResult(intent1, 10);
                break;
        }
    }

    /**
     * Reached only through the permission dispatcher, after write permission is confirmed.
     */
    void initPermisson() {
        getGetAppVersion(); //在线升级
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, a permission granted in the system dialog would never lead to
        // initPermisson.
        MineFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    void onPermissionDenied() {
        ToastUtils.shortShowStr(mContext, "权限未授予，部分功能无法使用");
    }

    private void getGetAppVersion() {
        // Without a network connection, a toast shows and no request is sent, so neither
        // httpCallback nor httpError follows.
        if (!CommUtils.isNetworkAvailable(mContext)) {
            ToastUtils.shortShowStr(getBindingActivity(), Constants.NET_ERROR);
            return;
        }
        VersionUpdataBean updataBean = new VersionUpdataBean();
        // The request carries an app id string and the installed version name.
        VersionUpdataBean.VersionUpdataInfo info = new VersionUpdataBean.VersionUpdataInfo("YOUR_APP_ID", CommUtils.getVersionName(mContext));
        updataBean.setParam(info);
        mPresenter.settingVersion(updataBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 10 resets the header to the logged-out look: default name text, empty
        // member text, hidden VIP badge and default avatar. Any other result leaves the header
        // unchanged.
        if (resultCode == 10) {
            tv_user_name.setText("未登录，登录更精彩");
            tv_vip.setText("");
            img_vip_logo.setVisibility(View.GONE);
            img_user.setImageResource(R.mipmap.user_img);

        }
    }

    /**
     * Lists the installed market apps in a grid inside a dialog anchored to the bottom. Tapping
     * position N opens this app's detail page in market N's package and then closes the dialog.
     */
    private void showSelectDialog() {
        View root = View.inflate(mContext, R.layout.gwhp_popupwindow, null);
        NoScrollGridView grid_view = (NoScrollGridView) root.findViewById(R.id.grid_view);

        grid_view.setAdapter(new GwhpPopupwindowAdapter(mContext, installedMarketPkgs));
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(root);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Window attributes are applied after show(), with bottom gravity and a width equal to the
        // default display's width.
        Display d = getBindingActivity().getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popupAnimation);
        p.gravity = Gravity.BOTTOM;
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter was built from the same list, so the grid position indexes it
                // directly.
                MarketPkgsBean marketPkgsBean = installedMarketPkgs.get(position);
                CommUtils.launchAppDetail(mContext, CommUtils.getApkPkgName(mContext), marketPkgsBean.getPkgName());
                dialog.dismiss();
            }
        });
    }

    /**
     * Touching outside this dialog does not close it; the img_no image dismisses it.
     */
    private void showDialog() {
        View root = View.inflate(mContext, R.layout.gwhp_dialog, null);
        ImageView img_no = (ImageView) root.findViewById(R.id.img_no);
        ImageView img_yes = (ImageView) root.findViewById(R.id.img_yes);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(root);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        img_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        img_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("我的Fragment");
        // Member text is rebuilt on each resume, so values stored by httpCallback or by other
        // screens appear when the tab comes back.
        showHyXx();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的Fragment");
    }

    private void showHyXx() {
        //会员到期时间
        level = (String) mySharedPreferences.getValue("level", "");
        String dueTime = (String) mySharedPreferences.getValue("dueTime", "");
        // Besides returning the member text, showTvVip refreshes isOpenMember and sets the badge
        // visibility.
        String vip = showTvVip(level, dueTime);
        tv_vip.setText(vip);
    }

    /**
     * Runs on the main thread because it touches views; an empty name or icon in the message
     * leaves the current one shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage eventBusMessage) {
        if (!TextUtils.isEmpty(eventBusMessage.getUserName())) {
            tv_user_name.setText(eventBusMessage.getUserName());
        }
        if (!TextUtils.isEmpty(eventBusMessage.getUserIcon())) {
            Util.displayCircleCropImgView(mContext, img_user, eventBusMessage.getUserIcon(), R.mipmap.user_img);
        }
    }

    /**
     * For example, with isLogin true and isOpenMember "1", the badge is shown and the promo text
     * is returned. Any other combination, including an isOpenMember that was never stored and so
     * reads as "", hides the badge and returns "".
     */
    private String showTvVip(String leV, String time) {
        //会员信息
        boolean isLogin = (boolean) mySharedPreferences.getValue("isLogin", false);
        isOpenMember = (String) mySharedPreferences.getValue("isOpenMember", "");
        if (isLogin && "1".equals(isOpenMember)) {
            img_vip_logo.setVisibility(View.VISIBLE);
            return "更多课程，可点此了解";
        } else {
            img_vip_logo.setVisibility(View.GONE);
            return "";
        }
    }


    @Override
    public void onDestroyView() {
        // Unregistering before super stops events from reaching views that are being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void httpCallback(VersionUpdataResponse versionUpdataResponse) {
        // A failed response, a null result and an empty url all end in the same "latest version"
        // toast.
        if (versionUpdataResponse.isSuccess()) {
            VersionUpdataResponse.VersionUpdataInfo result = versionUpdataResponse.getResult();
            if (result != null) {
                String url = result.getUrl();
                String ifPay = result.getIfPay();
                // ifPay is stored even when there is no new apk; this is what showTvVip reads on
                // the next resume.
                mySharedPreferences.putValue("isOpenMember", ifPay);
                if (!TextUtils.isEmpty(url)) {
                    mySharedPreferences.putValue("apkUrl", url);
                    String vRemark = result.getvRemark();
                    String vType = result.getvType();
                    UiConfig uiConfig = new UiConfig();
                    uiConfig.setUiType(UiType.CUSTOM);
                    uiConfig.setCustomLayoutId(R.layout.update_version);
                    UpdateConfig updateConfig  = new UpdateConfig();
                    // vType "1" makes the update forced; any other value, including null, leaves
                    // it optional.
                    if ("1".equals(vType)) {//强制更新
                        updateConfig.setForce(true);
                    } else {
                        updateConfig.setForce(false);
                    }
                    // An empty name or remark falls back to fixed text. Literal backslash-n pairs
                    // in the remark become line breaks, so a remark such as a\nb shows on two
                    // lines.
                    UpdateAppUtils.getInstance().apkUrl(url)
                            .updateTitle(TextUtils.isEmpty(result.getName()) ? "Word文档办公软件大师课" : result.getName())
                            .updateContent(TextUtils.isEmpty(vRemark) ? "1、修复部分已知bug。" : vRemark.replace("\\n","\n") )
                            .uiConfig(uiConfig)
                            .updateConfig(updateConfig)
                            .update();
                } else {
                    ToastUtils.shortShowStr(mContext, "已经是最新版本");

                }
            } else {
                ToastUtils.shortShowStr(mContext, "已经是最新版本");
            }
        } else {
            ToastUtils.shortShowStr(mContext, "已经是最新版本");
        }
    }

    @Override
    public void httpError(String msg) {
        // msg is not shown; the toast uses a fixed error string from resources instead.
        ToastUtils.shortShowStr(mContext, getResources().getString(R.string.erro));
    }
}
