/*
 * Drives the home screen: it logs the user in on start, then loads banner images, a
 * recommended-course list and version settings, and shows them as a rotating banner with
 * hand-built indicator dots and a horizontal list. Calls are chained through presenter callbacks:
 * initView requests login; a successful login stores the token, asks for runtime permissions and
 * fetches account data; only the account callback calls initData, which fires the other three
 * requests. Banner URLs live in images and course entries in kctjList, which the callbacks fill
 * and the banner and inner adapter read directly. Shared preferences hold the login state, token,
 * account fields and the membership switch that later clicks read.
 */
package com.jalvivan.wordpay.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.adapter.GlideImageLoader;
import com.jalvivan.wordpay.base.BaseMvpFragment;
import com.jalvivan.wordpay.bean.CloseTsMessage;
import com.jalvivan.wordpay.bean.ResListBean;
import com.jalvivan.wordpay.bean.User;
import com.jalvivan.wordpay.bean.UserInfo;
import com.jalvivan.wordpay.bean.VersionUpdataBean;
import com.jalvivan.wordpay.response.AccountInformationResponse;
import com.jalvivan.wordpay.response.BannerListResponse;
import com.jalvivan.wordpay.response.FreelistResponse;
import com.jalvivan.wordpay.response.LoginResponse;
import com.jalvivan.wordpay.response.ResListBySubResponse;
import com.jalvivan.wordpay.response.ResListResponse;
import com.jalvivan.wordpay.response.ResVideoListResponse;
import com.jalvivan.wordpay.response.VersionUpdataResponse;
import com.jalvivan.wordpay.ui.activity.ExcelParticularsActivity;
import com.jalvivan.wordpay.ui.activity.LoginActivity;
import com.jalvivan.wordpay.ui.activity.NotLoginActivity;
import com.jalvivan.wordpay.ui.activity.PPTParticularsActivity;
import com.jalvivan.wordpay.ui.activity.SignInToClockInActivity;
import com.jalvivan.wordpay.ui.activity.VideoDetailsActivity;
import com.jalvivan.wordpay.ui.activity.VipActivity;
import com.jalvivan.wordpay.ui.fragment.contract.HomeFragmentContract;
import com.jalvivan.wordpay.ui.fragment.presenter.HomeFragmentPreserter;
import com.jalvivan.wordpay.utils.CommUtils;
import com.jalvivan.wordpay.utils.Constants;
import com.jalvivan.wordpay.utils.DimenUtil;
import com.jalvivan.wordpay.utils.MySharedPreferences;
import com.jalvivan.wordpay.utils.ToastUtils;
import com.jalvivan.wordpay.utils.Util;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import constant.UiType;
import model.UiConfig;
import model.UpdateConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;
import update.UpdateAppUtils;

/**
 * Permission requests go through HomeFragmentPermissionsDispatcher, which this annotation pairs
 * with the NeedsPermission and OnPermissionDenied methods below.
 */
@RuntimePermissions
public class HomeFragment extends BaseMvpFragment<HomeFragmentPreserter> implements HomeFragmentContract.View {
    private Context mContext;
    //图片轮播
    public Banner banner;
    /**
     * Banner image URLs, cleared and refilled by the banner callback; the same list object is
     * handed to the banner in startBanner.
     */
    private List<String> images = new ArrayList<>();
    //指示器
    public LinearLayout ll_contain;
    public RecyclerView horizontalRecyclerView;
    private MyRecyclerViewAdapter myRecyclerViewAdapter;
    private MySharedPreferences mySharedPreferences;
    /**
     * Login retries left after a failed login response; it starts at 2 and is reset to 2 on
     * success, so up to three attempts are made before the error message is shown.
     */
    private int sum = 2;
    //课程推荐
    private List<FreelistResponse.FreelistResponseInfo> kctjList = new ArrayList<>();
    //提示
    public FrameLayout fl_ts;
    public View ll_view;
    public TextView tv_excel_sm, tv_ppt_sm;
    public TextView tv_kcts_ii, tv_kcts_iii;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Set before initView runs, because initView and everything it triggers use mContext.
        mContext = getBindingActivity();
        CommUtils.setImmerseLayout(ll_view, getBindingActivity());
        initView();
        // Registration is undone in onDestroyView; the two calls must stay paired.
        EventBus.getDefault().register(this);
        //启动轮播
        startBanner();
    }

    private void initView() {
        // Must be created before loginType runs on the next line, since loginType reads from it.
        mySharedPreferences = new MySharedPreferences(mContext, "Shared");
        //调用登陆
        mPresenter.login(loginType());
        //未登录时显示提示
        if (!CommUtils.isLogin(mContext)) {
            // Only shown here, never hidden; hiding happens later through onEvent.
            fl_ts.setVisibility(View.VISIBLE);
        }
        myRecyclerViewAdapter = new MyRecyclerViewAdapter();
        SpannableString ss = new SpannableString("省时高效-用十分钟解决费时一天的难题");
        SpannableString xx = new SpannableString("无限学习-录播课程，不限时间及地点，当成祖传法宝也可以！");


        ForegroundColorSpan highlightSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_FFD792));

        // Offsets 6 to 9 cover the three characters "十分钟", which get the highlight colour, 20dp
        // size and bold.
        ss.setSpan(highlightSpan, 6, 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(20, true), 6, 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 6, 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The same highlightSpan instance is reused here on a second string; offsets 10 to 12
        // cover "不限".
        xx.setSpan(highlightSpan, 10, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        xx.setSpan(new AbsoluteSizeSpan(20, true), 10, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        xx.setSpan(new StyleSpan(Typeface.BOLD), 10, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_kcts_ii.setText(ss);
        tv_kcts_iii.setText(xx);
// 创建SpannableStringBuilder
        SpannableStringBuilder ssb1 = new SpannableStringBuilder("excel绝密宝典用20%的核心知识，花费原来30%的时间，就能解决80%的工作问题");
        SpannableStringBuilder ssb2 = new SpannableStringBuilder("用2杯咖啡的钱，换来获得10000+月薪的ppt绝密技巧");

// 设置“20”、“30”、“80”三个数字的字体颜色和字体大小
        ssb1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_0449F0)), 10, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb1.setSpan(new AbsoluteSizeSpan(13, true), 10, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb1.setSpan(new StyleSpan(Typeface.BOLD), 10, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ssb1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_0449F0)), 23, 26, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb1.setSpan(new AbsoluteSizeSpan(13, true), 23, 26, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb1.setSpan(new StyleSpan(Typeface.BOLD), 23, 26, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ssb1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_0449F0)), 34, 37, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb1.setSpan(new AbsoluteSizeSpan(13, true), 34, 37, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb1.setSpan(new StyleSpan(Typeface.BOLD), 34, 37, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

// 设置“2杯”的字体颜色和字体大小
        ssb2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_0449F0)), 1, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb2.setSpan(new AbsoluteSizeSpan(13, true), 1, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb2.setSpan(new StyleSpan(Typeface.BOLD), 1, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
// 设置10000+的字体颜色和字体大小
        ssb2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_0449F0)), 12, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb2.setSpan(new AbsoluteSizeSpan(13, true), 12, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb2.setSpan(new StyleSpan(Typeface.BOLD), 12, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        tv_excel_sm.setText(ssb1);
        tv_ppt_sm.setText(ssb2);

        /**
         * recylerview点击
         */
        myRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Login is checked with CommUtils.isLogin here, while the course-purchase click
                // reads the isLogin preference instead.
                if (CommUtils.isLogin(mContext)) {
                    FreelistResponse.FreelistResponseInfo fi = kctjList.get(position);
                    if (fi != null && !TextUtils.isEmpty(fi.getId())) {
                        Intent intent = new Intent(mContext, VideoDetailsActivity.class);
                        intent.putExtra("resId", fi.getId());
                        intent.putExtra("parentId", fi.getParentId());
                        // Converts the 1-based order number to a 0-based index, so orderNo 1
                        // becomes pos 0.
                        intent.putExtra("pos", fi.getOrderNo() - 1);//兼容0
                        startActivity(intent);
                    } else {
                        ToastUtils.shortShowStr(mContext, getString(R.string.w_res));
                    }
                } else {
                    Intent intent = new Intent(mContext, NotLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Runs only from the account-information callback, so banners, courses and the version check
     * load only after a successful login and account fetch.
     */
    private void initData() {
        //轮播图
        mPresenter.getBannerList();
        //课程推荐
        ResListBean resListBean = new ResListBean();
        // Builds the request body for the free course list; the meaning of the 0 argument is
        // defined in ResListBean.
        ResListBean.ResListInfo info = new ResListBean.ResListInfo(0);
        resListBean.setParam(info);
        mPresenter.freeList(resListBean);
        //版本更新
        getGetAppVersion();
    }

    /**
     * 提示框显示与隐藏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseTsMessage messageWrap) {
        // A message with isTs true hides the not-logged-in tip and one with false shows it, on the
        // main thread because of ThreadMode.MAIN.
        if (messageWrap.isTs()) {
            fl_ts.setVisibility(View.GONE);
        } else {
            fl_ts.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down so onEvent cannot touch fl_ts after it is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 登录实体类
     */
    private User loginType() {
        // Builds the login request from stored preferences: type 2 with a device or stored code
        // when no user id exists, type 3 for a Wechat login, type 4 for QQ.
        User user = new User();
        UserInfo userInfo = new UserInfo();
        boolean isLogin = (boolean) mySharedPreferences.getValue("isLogin", false);
        if (isLogin) {
            String typeName = (String) mySharedPreferences.getValue("loginType", "");
            String uuid = (String) mySharedPreferences.getValue("userId", "");
            // Flagged as logged in but with no user id: it falls back to a guest login with the
            // stored uuid, or CommUtils.getUniqueID when none is stored.
            if (TextUtils.isEmpty(uuid)) {
                //游客码
                String iuuid = (String) mySharedPreferences.getValue("uuid", "");
                if (TextUtils.isEmpty(iuuid)) {
                    iuuid = CommUtils.getUniqueID(mContext);
                }
                userInfo.setType(2);
                userInfo.setUnionInfo(iuuid);

                // Clears local storage after the values above have been read, so this request
                // still carries the guest code.
                mySharedPreferences.clear();//清除本地存储
            } else {
                // With a user id, the stored loginType name decides the type; a name that is
                // neither Wechat nor QQ leaves the type unset.
                if (Wechat.NAME.equals(typeName)) {
                    userInfo.setType(3);
                    userInfo.setUnionInfo(uuid);
                } else if (QQ.NAME.equals(typeName)) {
                    userInfo.setType(4);
                    userInfo.setUnionInfo(uuid);
                }
            }
        } else {
            // Not logged in: it uses the stored uuid as is, with no getUniqueID fallback, so it
            // may be an empty string.
            String uuid = (String) mySharedPreferences.getValue("uuid", "");
            userInfo.setType(2);
            userInfo.setUnionInfo(uuid);
        }
        userInfo.setAppId("YOUR_WECHAT_APP_ID");
        user.setParam(userInfo);
        return user;
    }

    /**
     * 点击
     */
    public void btn_Login_Click(View view) {
        // Dispatches on the clicked view's id; ids not listed fall to default and do nothing.
        switch (view.getId()) {
            case R.id.ll_excel://跳转Excel教程
                Intent excel = new Intent(mContext, ExcelParticularsActivity.class);
                startActivity(excel);
                break;
            case R.id.ll_word:
                // Rather than opening a screen, it sends a broadcast with action
                // "switch_directory" through the host activity for any receiver registered for it.
                Intent intent = new Intent();
                intent.setAction("switch_directory");
                getBindingActivity().sendBroadcast(intent);
                break;
            case R.id.tv_msdl://免费登录
                Intent login = new Intent(mContext, LoginActivity.class);
                startActivity(login);
                break;
            case R.id.ll_ppt://跳转PPT教程
                Intent ppt = new Intent(mContext, PPTParticularsActivity.class);
                startActivity(ppt);
                break;
            case R.id.img_qd://每日签到打卡
                Intent intentqd = new Intent(mContext, SignInToClockInActivity.class);
                startActivity(intentqd);
                break;
            case R.id.img_kcgm://课程购买
                // Both values come from preferences: isOpenMember is written by the version
                // callback, so before that callback arrives it reads as "" and a logged-in tap
                // does nothing.
                boolean isLogin = (boolean) mySharedPreferences.getValue("isLogin", false);//是否登录
                String isOpenMember = (String) mySharedPreferences.getValue("isOpenMember", "");
                if (isLogin) {
                    // A logged-in user only reaches VipActivity when membership is switched on
                    // ("1"); any other value ignores the tap.
                    if ("1".equals(isOpenMember)) {
                        Intent vip = new Intent(mContext, VipActivity.class);
                        startActivity(vip);
                    }
                } else {
                    Intent intent1 = new Intent(mContext, NotLoginActivity.class);
                    startActivity(intent1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can call initPermisson or onPermissionDenied to
        // match what was granted.
        HomeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The annotation triggers the request for phone-state and storage access; the body runs once
     * all are granted and has nothing more to do.
     */
    @NeedsPermission({Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void initPermisson() {
    }

    /**
     * 权限被拒绝
     */
    @OnPermissionDenied({Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onPermissionDenied() {
        ToastUtils.shortShowStr(mContext, "权限未授予，部分功能无法使用");
    }


    /**
     * 获取版本号以及配置参数
     */
    private void getGetAppVersion() {
        //判断网络
        if (!CommUtils.isNetworkAvailable(mContext)) {
            ToastUtils.shortShowStr(getBindingActivity(), Constants.NET_ERROR);
            return;
        }

        //调用接口
        VersionUpdataBean versionUpdataBean = new VersionUpdataBean();
        // Sends the app id and the installed version name so the server can decide whether an
        // update is offered.
        VersionUpdataBean.VersionUpdataInfo versionUpdataInfo = new VersionUpdataBean.VersionUpdataInfo("YOUR_WECHAT_APP_ID", CommUtils.getVersionName(mContext));
        versionUpdataBean.setParam(versionUpdataInfo);
        mPresenter.settingVersion(versionUpdataBean);
    }

    @Override
    public void httpCallback(LoginResponse loginResponse) {
        //请求回调
        if (loginResponse.isSuccess()) {
            // Success resets the retry budget, so a later failure again gets two retries.
            sum = 2;
            String token = loginResponse.getResult();
            // An empty token stops the chain here: no permissions request, no account fetch and so
            // no initData.
            if (!TextUtils.isEmpty(token)) {
                mySharedPreferences.putValue("token", token);
                //获取读取手机状态   目录读写权限
                HomeFragmentPermissionsDispatcher.initPermissonWithPermissionCheck(HomeFragment.this);
                mPresenter.getAccountInformation();
            }
        } else {
            // Retries with a freshly built login request until sum reaches 0; with sum at 2,
            // failures two and three are preceded by retries, and the third shows the server
            // message.
            if (sum == 0) {
                ToastUtils.shortShowStr(mContext, loginResponse.getMsg());
            } else {
                sum--;
                mPresenter.login(loginType());
            }
        }
    }

    @Override
    public void httpCallback(VersionUpdataResponse versionUpdataResponse) {
        //请求回调
        if (versionUpdataResponse.isSuccess()) {
            VersionUpdataResponse.VersionUpdataInfo versionUpdataInfo = versionUpdataResponse.getResult();
            if (versionUpdataInfo != null) {
                String apkUrl = versionUpdataInfo.getUrl();
                String isOpenMember = versionUpdataInfo.getIfPay();//是否支持购买
                // Stored before the apkUrl check, so the membership switch updates even when no
                // download link is returned.
                mySharedPreferences.putValue("isOpenMember", isOpenMember);//是否开启vip

                if (!TextUtils.isEmpty(apkUrl)) {
                    mySharedPreferences.putValue("apkUrl", apkUrl);//存储apk下载地址
                    String vRemark = versionUpdataInfo.getvRemark();
                    String vtype = versionUpdataInfo.getvType();

                    UiConfig uiConfig = new UiConfig();
                    uiConfig.setUiType(UiType.CUSTOM);

                    uiConfig.setCustomLayoutId(R.layout.update_version);
                    UpdateConfig updateConfig = new UpdateConfig();
                    // Only vType "1" forces the update; any other value, null included, allows it
                    // to be skipped.
                    if ("1".equals(vtype)) {
                        //强制更新
                        updateConfig.setForce(true);
                    } else {
                        //不强制更新
                        updateConfig.setForce(false);
                    }
                    /**
                     * apk下载地址
                     */
                    UpdateAppUtils.getInstance()
                            .apkUrl(apkUrl)
                            .updateTitle(TextUtils.isEmpty(versionUpdataInfo.getName()) ? "Word文档办公软件大师课" : versionUpdataInfo.getName())
                            .updateContent(TextUtils.isEmpty(vRemark) ? "1、修复部分已知bug。" : vRemark.replace("\\n", "\n"))
                            .uiConfig(uiConfig)
                            .updateConfig(updateConfig)
                            .update();
                }
                // Shows or hides the l_zh view in the host activity; requireNonNull throws if the
                // fragment is no longer attached when the response arrives.
                if ("1".equals(isOpenMember)) {
                    Objects.requireNonNull(getActivity()).findViewById(R.id.l_zh).setVisibility(View.VISIBLE);
                } else {
                    Objects.requireNonNull(getActivity()).findViewById(R.id.l_zh).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {
        //请求回调
        if (accountInformationResponse.isSuccess()) {
            AccountInformationResponse.AccountInformationInfo accountInformationInfo = accountInformationResponse.getResult();
            if (accountInformationInfo != null) {
                mySharedPreferences.putValue("MemberUser", accountInformationInfo.getId());//用户ID
                mySharedPreferences.putValue("level", accountInformationInfo.getLevel());//级别
                mySharedPreferences.putValue("dueTime", accountInformationInfo.getDueTime());//到期时间
                // Called only after the three account fields are stored, which gives the later
                // requests access to them.
                initData();//调用各种接口
            }
        }
    }

    @Override
    public void httpCallback(FreelistResponse freelistResponse) {
        //获取课程推荐
        if (freelistResponse.isSuccess()) {
            List<FreelistResponse.FreelistResponseInfo> freelistResponseInfoList = freelistResponse.getList();
            if (freelistResponseInfoList != null && freelistResponseInfoList.size() > 0) {
                // Appends rather than replaces, so a second successful response adds its entries
                // after the existing ones.
                kctjList.addAll(freelistResponseInfoList);
                // Layout manager and adapter are attached only after data arrives; until then the
                // list has no adapter.
                horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(getBindingActivity(), LinearLayoutManager.HORIZONTAL, false));
                horizontalRecyclerView.setAdapter(myRecyclerViewAdapter);
            } else {
                //暂无数据
                ToastUtils.shortShowStr(mContext, "课程推荐暂无数据");
            }
        }
    }

    @Override
    public void httpCallback(BannerListResponse bannerListResponse) {
        //获取轮播图回调
        if (bannerListResponse.isSuccess()) {
            List<BannerListResponse.BannerListInfo> bannerListInfoList = bannerListResponse.getList();
            if (bannerListInfoList != null && bannerListInfoList.size() > 0) {
                // Refills the same list the banner already holds, so the following startBanner
                // shows the new URLs.
                images.clear();
                for (int i = 0; i < bannerListInfoList.size(); i++) {
                    BannerListResponse.BannerListInfo bannerListInfo = bannerListInfoList.get(i);
                    images.add(bannerListInfo.getBgUrl());
                }
                //创建指示器
                initIndicator();
            }
            //开启轮播
            startBanner();
        }
    }

    /**
     * 创建指示器
     */
    private void initIndicator() {
        // Each dot is 5dp square and every dot after the first gets a 10dp left margin; three
        // images give 5 + 15 + 15 = 35dp of width.
        for (int i = 0; i < images.size(); i++) {
            View view = new View(mContext);
            view.setBackgroundResource(R.drawable.indicator_item_no_shape);
            //单位就用dp
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimenUtil.dp2px(5), DimenUtil.dp2px(5));
            if (i != 0) {//除第一项外每一项距离左边有间距
                layoutParams.leftMargin = DimenUtil.dp2px(10);
            }
            // Every dot starts in the unselected look; onPageSelected switches the background of
            // the current one.
            view.setEnabled(false);
            ll_contain.addView(view, layoutParams);
        }
    }

    /**
     * 启动轮播
     */
    private void startBanner() {
        //设置切换的图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片地址
        banner.setImages(images);
        //设置banner的动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置是否应该自动轮播
        banner.isAutoPlay(true);
        //设置轮播的时间间隔
        banner.setDelayTime(1500);
        //表示设置指示器的位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //启动
        banner.start();
        /**
         * 对ViewPager的监听
         */
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                int childCount = ll_contain.getChildCount();
                // With no dots yet, as on the first startBanner call, selection changes do
                // nothing.
                if (childCount > 0) {
                    for (int j = 0; j < childCount; j++) {
                        // Page index i is matched to dot index j, so page 1 lights the second dot
                        // and resets all others to the unselected shape.
                        if (i == j) {
                            ll_contain.getChildAt(j).setBackgroundResource(R.drawable.indicator_item_shape);
                        } else { //设置未选中状态
                            ll_contain.getChildAt(j).setBackgroundResource(R.drawable.indicator_item_no_shape);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * recylerview回调
     */
    public interface OnItemClickListener {
        /**
         * Called with the clicked item view and its adapter position; the fragment's handler uses
         * the position as an index into kctjList.
         */
        void onItemClick(View view, int position);
    }

    /**
     * 课程推荐列表适配器
     */
    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

        private OnItemClickListener onItemClickListener = null;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.my_sy_twjc_item, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // Reads straight from the fragment's kctjList, so the list must not change without
            // notifying the adapter.
            FreelistResponse.FreelistResponseInfo fi = kctjList.get(i);
            if (fi != null) {
                //图片
                Util.displayRoundedImgView(mContext, viewHolder.img_bg, fi.getCoverImgUrl(), R.mipmap.sy_jpsk02);
                //标题
                viewHolder.tv_title.setText(fi.getName());
                //观看人数
                viewHolder.tv_sum.setText(String.format("%d", fi.getViewTimes()));
                //标签显示
                if (TextUtils.isEmpty(fi.getTags())) {
                    viewHolder.tv_tag.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_tag.setVisibility(View.VISIBLE);
                    viewHolder.tv_tag.setText(fi.getTags());
                }
            }
        }

        //总条目
        @Override
        public int getItemCount() {
            return kctjList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView img_bg;
            TextView tv_title;
            TextView tv_sum;
            TextView tv_tag;

            public ViewHolder(View itemView) {
                super(itemView);
                img_bg = itemView.findViewById(R.id.img_bg);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_sum = itemView.findViewById(R.id.tv_sum);
                tv_tag = itemView.findViewById(R.id.tv_tag);
                // The whole row is clickable; the click is forwarded only when a listener has been
                // set.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Passes the holder's current adapter position rather than the position it was
                    // bound at, so a click after list changes still maps to the right entry.
                    onItemClickListener.onItemClick(view, getAdapterPosition());
                }
            }
        }
    }

    /**
     * 列表项点击
     */
    public class MyGridView implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        }
    }

    /**
     * 网格列表适配器
     */
    public class HomeGridViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Guards against a null list, though kctjList is initialised where it is declared.
            return kctjList == null ? 0 : kctjList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the Integer 0 instead of an entry when the list is empty.
            return kctjList.size() > 0 ? kctjList.get(position) : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolders;
            // Inflates and caches child views in a tag holder only for new rows; recycled rows
            // fetch the holder from the tag.
            if (view == null) {
                viewHolders = new ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.home_grid_view_layout_item, null);
                viewHolders.img_tp = (ImageView) view.findViewById(R.id.img_tp);
                viewHolders.tv_title = (TextView) view.findViewById(R.id.tv_title);
                viewHolders.tv_sc_sum = (TextView) view.findViewById(R.id.tv_sc_sum);
                view.setTag(viewHolders);
            } else {
                viewHolders = (ViewHolder) view.getTag();
            }

            return view;
        }

        class ViewHolder {
            ImageView img_tp;
            TextView tv_title;
            TextView tv_sc_sum;
        }

    }

    @Override
    public void httpError(String message) {
        // Shows one generic error string whatever message the request failure carries.
        ToastUtils.shortShowStr(mContext, getResources().getString(R.string.erro));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void httpCallback(ResListResponse resListResponse) {

    }

    @Override
    public void httpCallback(ResListBySubResponse resListBySubResponse) {

    }

    @Override
    public void httpCallback(ResVideoListResponse resVideoListResponse) {

    }

    /**
     * 监听生命周期
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the video player when the page returns to the foreground, matching the pause in
        // onPause.
        JzvdStd.goOnPlayOnResume();
        // Page start and end must use the same name, "首页Fragment", so the analytics library can
        // pair them into one visit.
        MobclickAgent.onPageStart("首页Fragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses any playing video when the fragment leaves the foreground.
        JzvdStd.goOnPlayOnPause();
        MobclickAgent.onPageEnd("首页Fragment");
    }
}
