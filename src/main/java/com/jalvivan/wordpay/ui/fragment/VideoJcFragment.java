/*
 * Shows a list of video courses and, when one is tapped, a bottom popup with that course's
 * chapters and lessons as an expandable list. On setup it asks the presenter for the course tree.
 * The reply arrives in httpCallback(VideoCourseResponse), which fills mList and refreshes
 * MyAdapter. A tap stores the course in videoCourseBean and requests its tree list.
 * httpCallback(TreeListResponse) then splits the flat reply into chapters and lessons, links and
 * sorts them into mKcList, and opens the popup through showPopwindow. MyItemAdapter reads mKcList
 * and videoCourseBean directly, so both must be filled before the popup is drawn; a lesson tap
 * opens the details screen or the login screen.
 */
package com.jalvivan.wordpay.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseMvpFragment;
import com.jalvivan.wordpay.bean.CourseTreeBean;
import com.jalvivan.wordpay.bean.KcmlChapterBean;
import com.jalvivan.wordpay.bean.TreeListBean;
import com.jalvivan.wordpay.response.TreeListResponse;
import com.jalvivan.wordpay.response.VideoCourseResponse;
import com.jalvivan.wordpay.ui.activity.NotLoginActivity;
import com.jalvivan.wordpay.ui.activity.VideoDetailsActivity;
import com.jalvivan.wordpay.ui.fragment.contract.VideoCourseFragmentContract;
import com.jalvivan.wordpay.ui.fragment.presenter.VideoCourseFragmentPresenter;
import com.jalvivan.wordpay.utils.CommUtils;
import com.jalvivan.wordpay.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import butterknife.BindView;

public class VideoJcFragment extends BaseMvpFragment<VideoCourseFragmentPresenter> implements VideoCourseFragmentContract.View {

    @BindView(R.id.ll_view)
    FrameLayout ll_view;
    @BindView(R.id.listView)
    ListView listView;
    private PopupWindow popupWindow;
    private Context mContext;
    private List<VideoCourseResponse.VideoCourseBean> mList = new ArrayList<>();
    private MyAdapter myAdapter;
    private MyItemAdapter myItemAdapter;
    private int heightPixel;
    private VideoCourseResponse.VideoCourseBean videoCourseBean;

    @Override
    protected void initInject() {
        // Fills mPresenter, which both initData and the item tap handler call.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mContext = getBindingActivity();

        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics measures the whole display, including system bars, not only the app
        // window, so heightPixel is the full screen height.
        getBindingActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        heightPixel = dm.heightPixels;

        myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);
        initData();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map straight onto mList because the list view has no header or footer
                // rows.
                videoCourseBean = mList.get(position);

                if(videoCourseBean != null){
                    String id1 = videoCourseBean.getId();
                    // Both lists are cleared before the request, and again when its reply
                    // arrives, so a second tap's reply doesn't append to the first one's.
                    mKcList.clear();
                    mItemList.clear();
                    TreeListBean treeListBean = new TreeListBean();
                    TreeListBean.TreeListInfo treeListInfo = new TreeListBean.TreeListInfo(id1);
                    treeListBean.setParam(treeListInfo);
                    // The reply comes back through httpCallback(TreeListResponse), which reads the
                    // videoCourseBean stored above to title the popup.
                    mPresenter.treeList(treeListBean);

                }
            }
        });

    }

    /**
     * Sends the course-tree request built from CourseTreeInfo(1); the result is delivered to
     * httpCallback(VideoCourseResponse).
     */
    private void initData(){
        CourseTreeBean courseTreeBean = new CourseTreeBean();
        CourseTreeBean.CourseTreeInfo courseTreeInfo = new CourseTreeBean.CourseTreeInfo(1);
        courseTreeBean.setParam(courseTreeInfo);
        mPresenter.getCourseTree(courseTreeBean);
    }

    /**
     * Shared by MyAdapter, which fills tv_title, tv_js, tv_context and ll_view, and by
     * MyItemAdapter, whose rows fill only tv_name.
     */
    class ViewHolder {
        TextView tv_title;
        TextView tv_js;
        TextView tv_context;
        LinearLayout ll_view;
        TextView tv_name;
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
            return position;
        }

        /**
         * Reuses convertView and its tagged holder when one is given; otherwise it inflates
         * kcml_item and caches its views. Note that tv_title is bound to the view with id tv_name.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            View view;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.kcml_item, null);
                viewHolder.tv_title = view.findViewById(R.id.tv_name);
                viewHolder.tv_js = view.findViewById(R.id.tv_js);
                viewHolder.tv_context = view.findViewById(R.id.tv_con);
                viewHolder.ll_view = view.findViewById(R.id.ll_view);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }

            VideoCourseResponse.VideoCourseBean courseBean = mList.get(position);
            if(courseBean != null){
                String name = courseBean.getName();
                viewHolder.tv_title.setText(name);
                viewHolder.tv_context.setText(courseBean.getDetail());
                // The leaf-node count is the only value filled into the count label, e.g. 12
                // becomes the format string with 12 in place of %d.
                viewHolder.tv_js.setText(String.format("共%d集", courseBean.getLeafNodeCount()));

                // Matching ignores case and is tried in the order Word, Excel, PPT, so the first
                // hit wins. A name with none of them gets the layout's plain background.
                if(name.toLowerCase().contains("Word".toLowerCase())){
                    viewHolder.ll_view.setBackgroundResource(R.mipmap.kcml02);
                }else if(name.toLowerCase().contains("Excel".toLowerCase())){
                    viewHolder.ll_view.setBackgroundResource(R.mipmap.kcml03);
                }else if(name.toLowerCase().contains("PPT".toLowerCase())){
                    viewHolder.ll_view.setBackgroundResource(R.mipmap.kcml04);
                }else{
                    viewHolder.ll_view.setBackgroundResource(R.color.text_1971E4);
                }
            }

            return view;
        }
    }


    /**
     * Chapters (level 2), each holding its sorted lessons; MyItemAdapter and the child click
     * handler both index into it by group and child position.
     */
    private List<KcmlChapterBean> mKcList = new ArrayList<>();
    /**
     * Flat level-3 entries from the latest tree reply, kept only to be matched to chapters by
     * parentId.
     */
    private List<TreeListResponse.TreeListResponseInfo> mItemList = new ArrayList<>();

    /**
     * Builds and shows the chapter popup from the current mKcList, titled with the given name. It
     * must run after mKcList is complete, because groups are expanded and the adapter is created
     * here.
     */
    private void showPopwindow(String title) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.kcml_pop_layout, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        ImageView myImgClose = view.findViewById(R.id.img_close);
        ExpandableListView listView = view.findViewById(R.id.listView);
        tv_title.setText(title);
        myItemAdapter = new MyItemAdapter();
        listView.setAdapter(myItemAdapter);
        // Every chapter is expanded up front so its lessons show without a tap.
        if (mKcList != null && mKcList.size() > 0) {
            for (int i = 0; i < mKcList.size(); i++) {
                listView.expandGroup(i);
            }
        }

        // Consuming the group click with true stops a tap on a chapter heading from collapsing it.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                return true;
            }
        });


        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                // The group and child positions index mKcList and its sorted lesson list, which is
                // the same order MyItemAdapter draws them in.
                TreeListResponse.TreeListResponseInfo listResponseInfo = mKcList.get(groupPosition).getList().get(childPosition);
                // An entry without an id shows the w_res toast. Otherwise the login state decides
                // between the details screen and the login screen.
                if(listResponseInfo != null && !TextUtils.isEmpty(listResponseInfo.getId())){
                    if(CommUtils.isLogin(mContext)){
                        String id = listResponseInfo.getId();
                        String parentId = listResponseInfo.getParentId();
                        Intent intent = new Intent(mContext, VideoDetailsActivity.class);
                        intent.putExtra("resId", id);
                        intent.putExtra("parentId", parentId);
                        // pos is the lesson's index within its own chapter, not within the whole
                        // course.
                        intent.putExtra("pos", childPosition);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(mContext, NotLoginActivity.class);
                        startActivity(intent);
                    }
                }else{
                    ToastUtils.shortShowStr(mContext, getString(R.string.w_res));
                }
                return false;
            }
        });

        // A second tap's reply replaces the popup that the first one opened.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The width fills the screen and the height is two thirds of heightPixel, with the integer
        // division done first, e.g. 2340 gives 2 * 780 = 1560.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 2 * (heightPixel / 3));
        //使其聚焦
        popupWindow.setFocusable(true);
        // A background drawable together with setOutsideTouchable(true) lets a touch outside the
        // popup dismiss it, which also runs the dismiss listener below.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);//动画效果

        // Anchored to the fragment's root FrameLayout at the bottom. The window behind is then
        // dimmed to 0.4 until the dismiss listener restores it to 1.
        popupWindow.showAtLocation(ll_view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.4f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                //关闭后，恢复透明度
                setBackgroundAlpha(1f);
            }
        });
        //关闭窗口
        myImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭窗口
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the activity window's alpha and toggles FLAG_DIM_BEHIND. The exact comparison with
        // 1 works because the callers pass the literals 1f and 0.4f.
        WindowManager.LayoutParams lp = getBindingActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            getBindingActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getBindingActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getBindingActivity().getWindow().setAttributes(lp);
    }


    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd carry the same page name so that the two calls pair up as one
        // page visit.
        MobclickAgent.onPageStart("课程目录Fragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("课程目录Fragment");
    }

    @Override
    public void httpCallback(VideoCourseResponse result) {
        // A failed result or an empty list leaves mList and the list view unchanged. Successful
        // results are appended, so mList keeps every course received so far.
        if(result.isSuccess()){
            List<VideoCourseResponse.VideoCourseBean> videoCourseBeans = result.getList();
            if(videoCourseBeans != null && videoCourseBeans.size() > 0){
                mList.addAll(videoCourseBeans);
                myAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void httpCallback(TreeListResponse result) {
        if(result.isSuccess()){
            mKcList.clear();
            mItemList.clear();
            List<TreeListResponse.TreeListResponseInfo> infos = result.getList();
            if(infos != null && infos.size() > 0){
                for (int i = 0; i < infos.size(); i++) {
                    TreeListResponse.TreeListResponseInfo resInfo = infos.get(i);
                    if(resInfo != null){
                        int level = resInfo.getLevel(); //level 等于2的为章节(包含多个课程)，level等于3的为课程(包含多个小节)
                        String name = resInfo.getName();
                        int orderNo = resInfo.getOrderNo();
                        String id = resInfo.getId();
                        // Entries whose level is neither 2 nor 3 are dropped.
                        if(level == 2){
                            mKcList.add(new KcmlChapterBean(level, name, orderNo, id));
                        }else if(level == 3){
                            mItemList.add(resInfo);
                        }
                    }
                }

                // Each lesson is attached to every chapter whose id equals its parentId. A lesson
                // whose parent is not a chapter in this reply never appears in the popup.
                for (int i = 0; i < mKcList.size(); i++) {
                    String id = mKcList.get(i).getId();
                    for (int j = 0; j < mItemList.size(); j++) {
                        String parentId = mItemList.get(j).getParentId();
                        if(id.equals(parentId)){
                            KcmlChapterBean kcmlChapterBean = mKcList.get(i);
                            TreeListResponse.TreeListResponseInfo itemBean = mItemList.get(j);
                            List<TreeListResponse.TreeListResponseInfo> list = kcmlChapterBean.getList();
                            // When a chapter has no list yet, a new one is made; setList stores
                            // the list in either case.
                            if(list != null){
                                list.add(itemBean);
                            }else{
                                list = new ArrayList<>();
                                list.add(itemBean);
                            }
                            kcmlChapterBean.setList(list);
                        }
                    }
                }

                //第一级列表排序
                Comparator<? super KcmlChapterBean> comparator1 = new Comparator<KcmlChapterBean>() {
                    @Override
                    public int compare(KcmlChapterBean resInfoBean, KcmlChapterBean resInfoBean2) {
                        // Sorts ascending by orderNo: with orders 3 and 1 this returns 3 - 1 = 2,
                        // so the chapter with 1 sorts first. Collections.sort is stable, so equal
                        // orderNo values keep their reply order.
                        return resInfoBean.getOrderNo() - resInfoBean2.getOrderNo();
                    }
                };
                Collections.sort(mKcList, comparator1);


                Comparator<TreeListResponse.TreeListResponseInfo> comparator2 = new Comparator<TreeListResponse.TreeListResponseInfo>() {
                    @Override
                    public int compare(TreeListResponse.TreeListResponseInfo o1, TreeListResponse.TreeListResponseInfo o2) {
                        return o1.getOrderNo() - o2.getOrderNo();
                    }
                };

                // Lessons are sorted only within their own chapter, by the same ascending orderNo
                // rule.
                for (int i = 0; i < mKcList.size(); i++) {
                    List<TreeListResponse.TreeListResponseInfo> list = mKcList.get(i).getList(); //课程list
                    if(list != null && list.size() > 0){
                        //第二级列表排序
                        Collections.sort(list, comparator2);
                        mKcList.get(i).setList(list);
                    }
                }
            }

            // Runs on any successful reply, even one with no entries, in which case the popup
            // opens with no chapters.
            showPopwindow(videoCourseBean.getName());
            myItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpError(String errorMsg) {
        ToastUtils.shortShowStr(mContext, errorMsg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.video_jc_layout;
    }


    /**
     * Draws mKcList as chapters with their lessons. It holds no data of its own, so any change to
     * mKcList needs notifyDataSetChanged.
     */
    public class MyItemAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return mKcList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A chapter without a lesson list counts as having zero children and is drawn as a
            // bare heading.
            if (mKcList.size() > 0) {
                List<TreeListResponse.TreeListResponseInfo> list = mKcList.get(groupPosition).getList();
                if (list != null && list.size() > 0) {
                    return list.size();
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        }

        @Override
        public Object getGroup(int groupPosition) {
            if (mKcList.size() > 0) {
                return mKcList.get(groupPosition);
            } else {
                return 0;
            }
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            if (mKcList.size() > 0) {
                List<TreeListResponse.TreeListResponseInfo> list = mKcList.get(groupPosition).getList();
                if (list != null && list.size() > 0) {
                    return list.get(childPosition);
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions, so they are not stable across data changes, which matches
            // hasStableIds returning false.
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                // Group rows use kc_f_item_layot and child rows use kc_item_layot.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.kc_f_item_layot, parent, false);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            KcmlChapterBean bean = mKcList.get(groupPosition);
            if(bean != null){
                holder.tv_name.setText(bean.getName());
            }
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.kc_item_layot, parent, false);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            TreeListResponse.TreeListResponseInfo treeListResponseInfo = mKcList.get(groupPosition).getList().get(childPosition);
            if(treeListResponseInfo != null){
                String name = treeListResponseInfo.getName();
                // Course names are matched case-sensitively here, unlike the background choice in
                // MyAdapter. For an Excel course only the first two lessons of each chapter lose
                // the 可试看 marker; for a PPT course only the lessons in the fourth chapter do.
                if(videoCourseBean.getName().contains("Excel")){
                    if (childPosition < 2 && !TextUtils.isEmpty(name) && name.contains("可试看")) {
                        // Cuts from the character before the marker, e.g. "Intro 可试看" has the
                        // marker at index 6, so substring(0, 5) leaves "Intro".
                        name = name.substring(0, name.indexOf("可试看") - 1);
                    }
                }else if(videoCourseBean.getName().contains("PPT")){
                    if (groupPosition == 3 && !TextUtils.isEmpty(name) && name.contains("可试看")) {
                        name = name.substring(0, name.indexOf("可试看") - 1);
                    }
                }

                holder.tv_name.setText(name);
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
