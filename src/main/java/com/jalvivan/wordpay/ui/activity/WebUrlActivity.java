/*
 * Shows a web page inside the app. It reads a url and a title from the launching intent, puts the
 * title and a back arrow that closes the screen in the title bar, and loads the page in a WebView
 * with JavaScript enabled. When a page finishes loading, it calls a page-side JavaScript function,
 * getFromAndroid, with two app strings. It implements the video details view contract so that it
 * can be paired with a VideoDetailsPresenter supplied by injection.
 */
package com.jalvivan.wordpay.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseMvpActivity;
import com.jalvivan.wordpay.base.BaseResponse;
import com.jalvivan.wordpay.response.ChapterResInformationResponse;
import com.jalvivan.wordpay.response.EnshrineResponse;
import com.jalvivan.wordpay.response.LearningTimeResponse;
import com.jalvivan.wordpay.response.NodeListResponse;
import com.jalvivan.wordpay.response.ResInformationResponse;
import com.jalvivan.wordpay.response.TreeListResponse;
import com.jalvivan.wordpay.ui.activity.contract.VideoDetailsContract;
import com.jalvivan.wordpay.ui.activity.presenter.VideoDetailsPresenter;
import com.jalvivan.wordpay.utils.TitleBarUtils;

/**
 * 网页
 */

public class WebUrlActivity extends BaseMvpActivity<VideoDetailsPresenter> implements VideoDetailsContract.View {


    /**
     * Assigned in initView and null until then.
     */
    private WebView urlWebView;

    @Override
    protected int getLayout() {
        return R.layout.activity_web_url;
    }

    @Override
    protected void initInject() {
        // Injection fills the presenter field; WebUrlActivity_MembersInjector supplies a
        // VideoDetailsPresenter for it.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Both extras are read as strings; getStringExtra returns null when an extra is absent.
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText(title);
        titleBarUtils.setLeftImageRes(R.mipmap.btn_return);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // initView must run before loadUrl, because initView is what assigns urlWebView.
        initView();

        loadUrl(url);
    }

    public void initView() {
        urlWebView = findViewById(R.id.urlView);
        // 设置WebView属性，能够执行Javascript脚本
        urlWebView.getSettings().setJavaScriptEnabled(true);

        // 覆盖WebView默认使用第三方或系统默认浏览器打开网页的行为，使网页用WebView打开
        urlWebView.setWebViewClient(new WebViewClient() {
            // Returning false lets the WebView load the clicked link itself instead of passing it
            // to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            // Runs after each page load completes, including pages reached by following links, so
            // the JavaScript call is made on every page loaded.
            @Override
            public void onPageFinished(WebView view, String url) {
                // The script builds a call such as getFromAndroid("A,B"), where A is company_name
                // and B is app_name; the two are joined by a comma into a single quoted argument,
                // so the function receives one string, not two.
                super.onPageFinished(view, url);
                //  android 调用 js 相关代码（参数）
                view.loadUrl("javascript:getFromAndroid(\"" + getString(R.string.company_name) + ","
                        + getString(R.string.app_name) + "\")");
            }
        });
    }

    /**
     * The url is passed straight from the intent with no checks.
     */
    private void loadUrl(String url) {
        urlWebView.loadUrl(url);
    }

    @Override
    public void httpCallback(BaseResponse response) {

    }

    @Override
    public void httpCallback(ChapterResInformationResponse response) {

    }

    @Override
    public void httpCallback(EnshrineResponse response) {

    }

    @Override
    public void httpCallback(NodeListResponse response) {

    }

    @Override
    public void httpCallback(LearningTimeResponse response) {

    }

    @Override
    public void httpCallback(TreeListResponse response) {

    }

    @Override
    public void httpCallback(ResInformationResponse response) {

    }

    @Override
    public void httpError(String error) {

    }

}
