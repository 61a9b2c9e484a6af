/*
 * Shows either the user's shared lessons or their learning history, chosen by the "type" extra:
 * "fx" selects shares, and any other value or none selects history. Both lists load through the
 * presenter into mList, while the adapter holds only the names. A tap opens the lesson through
 * openLesson, which MyCollectionActivity also uses.
 */
package com.jalvivan.wordpay.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseMvpActivity;
import com.jalvivan.wordpay.bean.NoteListBean;
import com.jalvivan.wordpay.response.ShareListResponse;
import com.jalvivan.wordpay.ui.activity.contract.MyShareContract;
import com.jalvivan.wordpay.ui.activity.presenter.MySharePresenter;
import com.jalvivan.wordpay.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的分享（type=fx）与学习历史（type=xxls）
 */
public class MyShareActivity extends BaseMvpActivity<MySharePresenter> implements MyShareContract.View {
    private final List<ShareListResponse.ShareListInfo> mList = new ArrayList<>();
    /**
     * Holds names only. Its rows line up with mList because both are rebuilt in the same order in
     * httpCallback.
     */
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayout() {
        return R.layout.list_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Calling equals on the literal avoids a null check; a missing extra falls through to
        // history.
        boolean fx = "fx".equals(getIntent().getStringExtra("type"));
        initTitleBar(fx ? "我的分享" : "学习历史");
        ListView listView = findViewById(R.id.listView);
        adapter = new ArrayAdapter<>(this, R.layout.video_item_list, R.id.tv_name);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openLesson(MyShareActivity.this, mList.get(position));
            }
        });
        if (fx) {
            mPresenter.getShareList(new NoteListBean());
        } else {
            mPresenter.getGklsList(new NoteListBean());
        }
    }

    /**
     * 打开列表中的课程
     */
    static void openLesson(Context context, ShareListResponse.ShareListInfo info) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        // resId picks the lesson to load, and parentId picks the chapter whose lessons fill the
        // side list.
        intent.putExtra("resId", info.getResId());
        intent.putExtra("parentId", info.getParentId());
        // orderNo counts from 1, while VideoDetailsActivity uses pos as a zero-based row index. So
        // orderNo 3 becomes pos 2, and orderNo 0 would give -1, which matches no row.
        intent.putExtra("pos", info.getOrderNo() - 1);
        context.startActivity(intent);
    }

    @Override
    public void httpCallback(ShareListResponse response) {
        // On failure, both mList and the displayed names keep their previous contents.
        if (response.isSuccess() && response.getList() != null) {
            mList.clear();
            mList.addAll(response.getList());
            // clear followed by add rebuilds the names; ArrayAdapter notifies the ListView on each
            // change by default.
            adapter.clear();
            for (ShareListResponse.ShareListInfo info : mList) {
                adapter.add(info.getName());
            }
        } else {
            ToastUtils.shortShowStr(this, response.getMsg());
        }
    }

    @Override
    public void httpError(String error) {
        ToastUtils.shortShowStr(this, getString(R.string.erro));
    }
}
