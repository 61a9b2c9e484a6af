/*
 * Plays one lesson and lists the other lessons of its chapter beside it. Start-up reads resId,
 * parentId and pos from the intent and requests both the lesson detail and the chapter's lesson
 * list. Tapping a row switches resId and pos and requests the new detail. The detail reply either
 * sets up the player or, when it has no video address, prompts purchase, and result code 10 later
 * reloads the lesson. Favourite and share actions go through the presenter, and viewing time is
 * reported per lesson between onResume, lesson switches and onPause.
 */
package com.jalvivan.wordpay.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseMvpActivity;
import com.jalvivan.wordpay.base.BaseResponse;
import com.jalvivan.wordpay.bean.EnshrineBean;
import com.jalvivan.wordpay.bean.LearningTimeBean;
import com.jalvivan.wordpay.bean.NodeListBean;
import com.jalvivan.wordpay.bean.ShareBean;
import com.jalvivan.wordpay.response.ChapterResInformationResponse;
import com.jalvivan.wordpay.response.EnshrineResponse;
import com.jalvivan.wordpay.response.LearningTimeResponse;
import com.jalvivan.wordpay.response.NodeListResponse;
import com.jalvivan.wordpay.response.ResInformationResponse;
import com.jalvivan.wordpay.response.TreeListResponse;
import com.jalvivan.wordpay.ui.activity.contract.VideoDetailsContract;
import com.jalvivan.wordpay.ui.activity.presenter.VideoDetailsPresenter;
import com.jalvivan.wordpay.utils.MySharedPreferences;
import com.jalvivan.wordpay.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 视频详情：播放小节，同章节小节列表，收藏、分享、学习时长；未购买的付费小节引导购买
 */
public class VideoDetailsActivity extends BaseMvpActivity<VideoDetailsPresenter> implements VideoDetailsContract.View {

    JzvdStd jzvdStd;
    TextView tv_name;
    ImageView img_sc;
    ImageView img_h_sc;
    TextView tv_sc_sum;
    FrameLayout fl_sp;
    ListView listView;

    private Context mContext;
    /**
     * The lesson currently shown. It changes on every row tap and is the id used for favourite,
     * share, reload and time reporting.
     */
    private String resId;
    /**
     * Title from the last detail reply, also used as the share title; it is null until that reply
     * arrives.
     */
    private String resName;
    /**
     * Zero-based row to highlight. It starts from the intent's pos, defaulting to 0, and follows
     * row taps.
     */
    private int pos;
    /**
     * True when the server reports status 1; it decides whether the next favourite tap sends 0 or
     * 1.
     */
    private boolean enshrine;
    /**
     * Start, in milliseconds, of the current timing window; 0 means no window is open, as between
     * onPause and onResume.
     */
    private long resumeTime;
    /**
     * Backs NodeAdapter directly, so refilling it and calling notifyDataSetChanged redraws the
     * list.
     */
    private final List<NodeListResponse.NodeListBean> nodeList = new ArrayList<>();
    private NodeAdapter nodeAdapter;

    @Override
    protected int getLayout() {
        return R.layout.video_details_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mContext = this;
        resId = getIntent().getStringExtra("resId");
        pos = getIntent().getIntExtra("pos", 0);
        nodeAdapter = new NodeAdapter();
        listView.setAdapter(nodeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Time is recorded before resId changes, so the seconds watched are credited to
                // the lesson being left.
                recordLearningTime();
                pos = position;
                resId = nodeList.get(position).getId();
                // Redraws the list so the highlight moves to the new pos.
                nodeAdapter.notifyDataSetChanged();
                // Stops the current video before the new lesson's detail arrives.
                Jzvd.releaseAllVideos();
                mPresenter.getResInformation(resId);
            }
        });
        mPresenter.getResInformation(resId);
        NodeListBean nodeListBean = new NodeListBean();
        // parentId from the intent selects the chapter whose lessons fill the side list.
        nodeListBean.setParam(new NodeListBean.NodeListInfo(getIntent().getStringExtra("parentId")));
        mPresenter.getNodeList(nodeListBean);
    }

    public void btn_Login_Click(View view) {
        // Dispatches on the clicked view's id: back, the two favourite views and share; any other
        // id is ignored.
        switch (view.getId()) {
            case R.id.img_back:
                Jzvd.releaseAllVideos();
                finish();
                break;
            case R.id.ll_sc:
            case R.id.img_h_sc:
                // Sends the opposite of the current state: 0 to unfavourite when enshrine is true,
                // 1 otherwise. The icons change only when the reply arrives.
                mPresenter.enshrine(new EnshrineBean(resId, enshrine ? 0 : 1));
                break;
            case R.id.img_fx:
                // Sharing targets WeChat with the lesson name as title and the app name as text.
                // Only a completed share is reported to the server, together with the platform
                // name.
                Platform platform = ShareSDK.getPlatform(mContext, Wechat.NAME);
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(resName);
                sp.setText(getString(R.string.app_name));
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                        mPresenter.share(new ShareBean(resId, platform.getName()));
                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable t) {
                        ToastUtils.shortShowStr(mContext, "分享失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                    }
                });
                platform.share(sp);
                break;
            default:
                break;
        }
    }

    /**
     * 离开页面时记录本次观看秒数
     */
    private void recordLearningTime() {
        // Reports only when a window is open and a lesson is known. For example, resumeTime
        // 1,000,000 and now 1,045,800 send 45 seconds, because integer division drops the
        // remaining 800 ms.
        if (resumeTime > 0 && !TextUtils.isEmpty(resId)) {
            mPresenter.learningTime(new LearningTimeBean(resId, (System.currentTimeMillis() - resumeTime) / 1000));
        }
        // Restarts the window so the next lesson is timed from this moment.
        resumeTime = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens a new timing window each time the screen comes back.
        resumeTime = System.currentTimeMillis();
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        recordLearningTime();
        // Zero after reporting, so any recordLearningTime call before the next onResume sends
        // nothing.
        resumeTime = 0;
        JzvdStd.goOnPlayOnPause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Releases the player before the normal back handling finishes the activity.
        Jzvd.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any activity started for a result that returns 10
        // reloads the current resId.
        if (resultCode == 10) {
            //购买完成，重新加载
            mPresenter.getResInformation(resId);
        }
    }

    @Override
    public void httpCallback(ResInformationResponse response) {
        // A failed reply, or one without a result, leaves the current title, icons and player as
        // they were.
        if (!response.isSuccess() || response.getResult() == null) {
            ToastUtils.shortShowStr(mContext, response.getMsg());
            return;
        }
        ResInformationResponse.ResInformationInfo info = response.getResult();
        resName = info.getName();
        tv_name.setText(resName);
        showEnshrine(info.getEnshrine(), info.getEnshrineNum());
        if (TextUtils.isEmpty(info.getResContent())) {
            //付费课程未购买，播放器不保留上一节的视频
            jzvdStd.jzDataSource = null;
            // The buy button is added only when the stored isOpenMember is "1"; otherwise the
            // dialog offers just the cancel button.
            String isOpenMember = (String) new MySharedPreferences(mContext, "Shared").getValue("isOpenMember", "");
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setMessage("该课程需购买后观看").setNegativeButton("取消", null);
            if ("1".equals(isOpenMember)) {
                builder.setPositiveButton("去购买", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(mContext, VipActivity.class);
                        intent.putExtra("spxq", true);
                        // Request code 10 brings control back to onActivityResult, which reloads
                        // this lesson when VipActivity returns result code 10.
                        startActivityForResult(intent, 10);
                    }
                });
            }
            builder.show();
        } else {
            // Gives the player the video address and the lesson name as its title.
            jzvdStd.setUp(info.getResContent(), resName);
        }
    }

    private void showEnshrine(int status, int num) {
        // Any status other than 1 counts as not favourited, and both favourite icons always show
        // the same image.
        enshrine = status == 1;
        img_sc.setImageResource(enshrine ? R.mipmap.vip_select_yes : R.mipmap.vip_select_on);
        img_h_sc.setImageResource(enshrine ? R.mipmap.vip_select_yes : R.mipmap.vip_select_on);
        tv_sc_sum.setText(String.valueOf(num));
    }

    @Override
    public void httpCallback(EnshrineResponse response) {
        if (response.isSuccess() && response.getResult() != null) {
            // The reply's status and count replace local state, so the view shows the server's
            // count rather than a local increment.
            showEnshrine(response.getResult().getStatus(), response.getResult().getNum());
        } else {
            ToastUtils.shortShowStr(mContext, response.getMsg());
        }
    }

    @Override
    public void httpCallback(NodeListResponse response) {
        // On failure the existing list stays, and no message is shown.
        if (response.isSuccess() && response.getList() != null) {
            nodeList.clear();
            nodeList.addAll(response.getList());
            nodeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpCallback(BaseResponse response) {
        // Shows the share-success text on success, otherwise the server message.
        ToastUtils.shortShowStr(mContext, response.isSuccess() ? "分享成功" : response.getMsg());
    }

    @Override
    public void httpCallback(ChapterResInformationResponse response) {
    }

    @Override
    public void httpCallback(TreeListResponse response) {
    }

    @Override
    public void httpCallback(LearningTimeResponse response) {
    }

    @Override
    public void httpError(String error) {
        ToastUtils.shortShowStr(mContext, getString(R.string.erro));
    }

    /**
     * 同章节小节，当前小节高亮
     */
    private class NodeAdapter extends ArrayAdapter<NodeListResponse.NodeListBean> {
        NodeAdapter() {
            // Wraps nodeList directly; the root of the video_item_list row layout must be the
            // TextView that getView casts to.
            super(mContext, R.layout.video_item_list, nodeList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = (TextView) super.getView(position, convertView, parent);
            // super.getView shows the item's toString, so the name is set explicitly. The row
            // matching pos is drawn in text_1971E4 and the others in text_2A.
            tv.setText(getItem(position).getName());
            tv.setTextColor(getResources().getColor(position == pos ? R.color.text_1971E4 : R.color.text_2A));
            return tv;
        }
    }
}
