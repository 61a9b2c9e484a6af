/*
 * Plays one course video. initViewAndData sends the resId extra to the presenter, and a successful
 * httpCallback stores the result, sets the player's source to its resContent, and hides the
 * fullscreen button and rl_top. The retry button sets the source up again with the JZMediaExo
 * engine and starts it. The back button and the system back key both release all videos before
 * leaving, and onResume and onPause hand pausing and resuming to the player library.
 */
package com.jalvivan.wordpay.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseMvpActivity;
import com.jalvivan.wordpay.response.ResInformationResponse;
import com.jalvivan.wordpay.ui.activity.contract.ExcellentCourseContract;
import com.jalvivan.wordpay.ui.activity.presenter.ExcellentCoursePresenter;
import com.jalvivan.wordpay.ui.view.CustomMedia.JZMediaExo;
import com.jalvivan.wordpay.ui.view.MyJzvdStd;
import com.jalvivan.wordpay.utils.ToastUtils;

public class ExcellentCourseActivity extends BaseMvpActivity<ExcellentCoursePresenter> implements ExcellentCourseContract.View {

    MyJzvdStd jzvdStd;
    RelativeLayout rl_top;

    private Context mContext;
    String url = "http://media.example/group1/M00/00/0B/dxchw19ZkXKAOXtXAeVWdP2azCM562.mp4";
    /**
     * Null until a successful response with a result arrives; the retry handler reads it, so
     * retrying relies on that load having happened.
     */
    private ResInformationResponse.ResInformationInfo resInformationInfo;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mContext = this;

        String resId = getIntent().getStringExtra("resId");
        mPresenter.getResInformation(resId);


        jzvdStd.mRetryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the first load, this passes 0 and JZMediaExo.class to setUp and calls
                // startVideo right away.
                jzvdStd.setUp(resInformationInfo.getResContent(), "", 0, JZMediaExo.class);
                jzvdStd.startVideo();


            }
        });


        jzvdStd.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releasing first stops and frees every player, as onBackPressed also does.
                Jzvd.releaseAllVideos();
                ExcellentCourseActivity.this.finish();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        //在onResume中执行
        JzvdStd.goOnPlayOnResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        //在onPause中执行
        JzvdStd.goOnPlayOnPause();
    }


    @Override
    public void onBackPressed() {
        //在onBackPressed中执行
        Jzvd.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    public void httpCallback(ResInformationResponse response) {
        if (response.isSuccess()) {
            resInformationInfo = response.getResult();
            if (resInformationInfo != null) {
                // Only prepares the player; nothing here calls startVideo.
                jzvdStd.setUp(resInformationInfo.getResContent(), "");
                jzvdStd.fullscreenButton.setVisibility(View.GONE);
                rl_top.setVisibility(View.GONE);
            }

        } else {
            // On failure the server message is shown as a toast, and no source is set.
            ToastUtils.shortShowStr(mContext, response.getMsg());
        }
    }

    @Override
    public void httpError(String message) {
        ToastUtils.shortShowStr(mContext, message);
    }

    @Override
    protected int getLayout() {
        return R.layout.excellent_course_activity;
    }
}
