/*
 * Shows a list of courses in a ListView and opens a course catalogue screen when a row is tapped.
 * Loading is deferred: initViewAndData and setUserVisibleHint both call setParam. setParam asks
 * the presenter for the course tree only once the views are set up and the fragment is visible,
 * and isLoadOver limits that request to one per instance. Results come back through the contract's
 * httpCallback and httpError methods. Successful items are appended to mList, which the inner
 * adapter reads for every row.
 */
package com.jalvivan.wordpay.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseMvpFragment;
import com.jalvivan.wordpay.bean.CourseTreeBean;
import com.jalvivan.wordpay.response.VideoCourseResponse;
import com.jalvivan.wordpay.ui.activity.CourseCatalogueActivity;
import com.jalvivan.wordpay.ui.fragment.contract.OfficeOptimizationContract;
import com.jalvivan.wordpay.ui.fragment.presenter.OfficeOptimizationPresenter;
import com.jalvivan.wordpay.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class OfficeOptimizationFragment extends BaseMvpFragment<OfficeOptimizationPresenter> implements OfficeOptimizationContract.View {
    private Context mContext;

    /**
     * Must be non-null when initViewAndData runs, since the adapter and the click listener are
     * attached to it there.
     */
    public ListView listView;

    /**
     * isVisible and isInit are the two conditions setParam waits for.
     */
    public boolean isVisible = false;

    public boolean isInit = false;

    /**
     * Set to true when the load starts and never reset in this class, so the course tree is
     * fetched at most once.
     */
    public boolean isLoadOver = false;

    private MyAdapter myAdapter;

    @Override
    protected int getLayout() {
        return R.layout.basis_of_layout;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Backing data for MyAdapter and for the click handler; each row position in the ListView is
     * the same index in this list.
     */
    private List<VideoCourseResponse.VideoCourseBean> mList = new ArrayList<>();

    /**
     * Kept as the row view's tag, so recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        TextView tv_name;
        TextView tv_con;

    }

    @Override
    protected void initViewAndData() {
        mContext = getBindingActivity();
        myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);
        // isInit is set before setParam, so a visibility hint that arrived earlier (isVisible
        // already true) starts the load here.
        isInit = true;
        setParam();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexing mList by position works because the adapter maps rows one to one onto
                // it; an entry without an id shows the w_res message instead of opening the
                // catalogue.
                VideoCourseResponse.VideoCourseBean response = mList.get(position);
                if (response != null && !TextUtils.isEmpty(response.getId())) {
                    Intent intent = new Intent(mContext, CourseCatalogueActivity.class);
                    intent.putExtra("title", response.getName());
                    intent.putExtra("resId", response.getId());
                    startActivity(intent);
                } else {
                    ToastUtils.shortShowStr(mContext, getString(R.string.w_res));
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        isVisible = isVisibleToUser;
        setParam();
    }

    private void setParam() {
        if (isInit && !isLoadOver) {
            if (isVisible) {
                // Setting the flag before initData means a later visibility change cannot start a
                // second request, even while the first is still pending.
                isLoadOver = true;
                initData();
            }
        }
    }

    private void initData() {
        CourseTreeBean courseTreeBean = new CourseTreeBean();
        CourseTreeBean.CourseTreeInfo info = new CourseTreeBean.CourseTreeInfo(1);
        courseTreeBean.setParam(info);
        // The request is handed to the injected presenter; its answer comes back asynchronously
        // through httpCallback or httpError.
        mPresenter.getCourseTree(courseTreeBean);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("办公优选Fragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("办公优选Fragment");
    }

    @Override
    public void httpError(String msg) {
        ToastUtils.shortShowStr(mContext, msg);
    }

    @Override
    public void httpCallback(VideoCourseResponse response) {
        // Failed responses and null or empty lists are ignored without a message; results are
        // appended rather than replacing earlier ones, which relies on the single load guarded by
        // isLoadOver.
        if (response.isSuccess()) {
            List<VideoCourseResponse.VideoCourseBean> list = response.getList();
            if (list != null && list.size() > 0) {
                mList.addAll(list);
                myAdapter.notifyDataSetChanged();
            }
        }
    }

    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just the positions.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View view;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.kcml_item, null);
                viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                viewHolder.tv_con = (TextView) view.findViewById(R.id.tv_con);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                // A recycled row already carries its ViewHolder in its tag from the first branch.
                viewHolder = (ViewHolder) view.getTag();
            }

            VideoCourseResponse.VideoCourseBean response = mList.get(position);
            if (response != null) {
                // Formats name and leaf node count, for example name "Word basics" with count 12
                // gives "Word basics（12集）".
                viewHolder.tv_name.setText(String.format("%s（%d集）", response.getName(), response.getLeafNodeCount()));
                viewHolder.tv_con.setText(response.getDetail());
            }
            return view;
        }
    }

}
