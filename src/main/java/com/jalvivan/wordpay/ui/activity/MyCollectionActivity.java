/*
 * Lists the user's favourites and lets each one be opened or removed. initViewAndData attaches
 * mList to the adapter and asks the presenter for the list, and the ShareListResponse callback
 * refills mList. A row tap hands the entry to MyShareActivity.openLesson, and a delete tap sends
 * the entry's resId. A successful plain BaseResponse then reloads the whole list rather than
 * removing the row locally.
 */
package com.jalvivan.wordpay.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseMvpActivity;
import com.jalvivan.wordpay.base.BaseResponse;
import com.jalvivan.wordpay.bean.DeleteScBean;
import com.jalvivan.wordpay.bean.NoteListBean;
import com.jalvivan.wordpay.response.ShareListResponse;
import com.jalvivan.wordpay.ui.activity.contract.MyCollectionContract;
import com.jalvivan.wordpay.ui.activity.presenter.MyCollectionPresenter;
import com.jalvivan.wordpay.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：点击打开课程，删除取消收藏
 */
public class MyCollectionActivity extends BaseMvpActivity<MyCollectionPresenter> implements MyCollectionContract.View {
    /**
     * Backs both the adapter and click handling, so ListView positions index straight into it.
     */
    private final List<ShareListResponse.ShareListInfo> mList = new ArrayList<>();
    private MyAdapter myAdapter;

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
        initTitleBar("我的收藏");
        ListView listView = findViewById(R.id.listView);
        myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyShareActivity.openLesson(MyCollectionActivity.this, mList.get(position));
            }
        });
        mPresenter.getScList(new NoteListBean());
    }

    @Override
    public void httpCallback(ShareListResponse response) {
        // The list is replaced only when the reply succeeds with a non-null list; otherwise the
        // old rows stay and the server message is shown.
        if (response.isSuccess() && response.getList() != null) {
            mList.clear();
            mList.addAll(response.getList());
            myAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.shortShowStr(this, response.getMsg());
        }
    }

    @Override
    public void httpCallback(BaseResponse response) {
        // Success triggers a fresh getScList, so the removed item disappears only once the new
        // list arrives.
        if (response.isSuccess()) {
            mPresenter.getScList(new NoteListBean());
        } else {
            ToastUtils.shortShowStr(this, response.getMsg());
        }
    }

    @Override
    public void httpError(String error) {
        ToastUtils.shortShowStr(this, getString(R.string.erro));
    }

    private class MyAdapter extends ArrayAdapter<ShareListResponse.ShareListInfo> {
        MyAdapter() {
            // The adapter wraps mList with collection_item rows and their tv_name text field, so
            // changes to mList show up after notifyDataSetChanged.
            super(MyCollectionActivity.this, R.layout.collection_item, R.id.tv_name, mList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // super.getView fills tv_name with the item's toString, so the name is set over it
            // right after.
            View view = super.getView(position, convertView, parent);
            final ShareListResponse.ShareListInfo info = getItem(position);
            ((TextView) view.findViewById(R.id.tv_name)).setText(info.getName());
            // The listener is set on every getView call because a recycled row would otherwise
            // keep the resId of the entry it showed before.
            view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.deleteSc(new DeleteScBean(info.getResId()));
                }
            });
            return view;
        }
    }
}
