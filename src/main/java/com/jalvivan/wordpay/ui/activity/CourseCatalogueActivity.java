/*
 * Shows a course's catalogue as two linked lists: chapters in f_listView, and the nodes of the
 * selected chapter in z_listView. initViewAndData asks the presenter for chapters. The chapter
 * callback selects the first chapter, shows its description and requests its nodes, which the node
 * callback appends to z_List. Clicking a chapter moves the selection and reloads z_List. Clicking
 * a node opens VideoDetailsActivity when the user is logged in, and NotLoginActivity otherwise.
 */
package com.jalvivan.wordpay.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseMvpActivity;
import com.jalvivan.wordpay.bean.NodeListBean;
import com.jalvivan.wordpay.response.ChapterListResponse;
import com.jalvivan.wordpay.response.NodeListResponse;
import com.jalvivan.wordpay.ui.activity.contract.CourseCatalogueContract;
import com.jalvivan.wordpay.ui.activity.presenter.CourseCataloguePresenter;
import com.jalvivan.wordpay.utils.CommUtils;
import com.jalvivan.wordpay.utils.MySharedPreferences;
import com.jalvivan.wordpay.utils.TitleBarUtils;
import com.jalvivan.wordpay.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseCatalogueActivity extends BaseMvpActivity<CourseCataloguePresenter> implements CourseCatalogueContract.View {

    /**
     * Node list backed by z_List through NodeAdapter; CourseCatalogueActivity_ViewBinding fills it
     * from the listView id.
     */
    ListView z_listView;
    ListView f_listView;
    /**
     * Heading that shows the description (getStDesc) of the currently selected chapter.
     */
    TextView tv_name;

    private Context mContext;
    private MySharedPreferences mySharedPreferences;

    /**
     * Chapters from the chapter callback; the item whose select flag is true is drawn highlighted,
     * and its nodes are the ones in z_List.
     */
    private List<ChapterListResponse.ChapterListBean> f_List = new ArrayList<>();
    /**
     * Nodes of the selected chapter; emptied on each chapter click and appended to by the node
     * callback.
     */
    private List<NodeListResponse.NodeListBean> z_List = new ArrayList<>();

    private ChapterAdapter chapterAdapter;
    private NodeAdapter nodeAdapter;

    /**
     * Order number of the selected chapter, sent to VideoDetailsActivity; only the chapter click
     * handler updates it, so until the first click it stays 1.
     */
    private int orderNo = 1;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {

        mContext = this;
        mySharedPreferences = new MySharedPreferences(this, "Shared");

        // Both extras are null when the starting intent lacks them; resId is the id sent with the
        // chapter request.
        String title = getIntent().getStringExtra("title");
        String resId = getIntent().getStringExtra("resId");

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText(title);
        titleBarUtils.setLeftImageRes(R.mipmap.btn_return);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseCatalogueActivity.this.finish();
            }
        });

        chapterAdapter = new ChapterAdapter();
        f_listView.setAdapter(chapterAdapter);

        nodeAdapter = new NodeAdapter();
        z_listView.setAdapter(nodeAdapter);

        // Starts the load chain; nodes are requested from the chapter callback once the first
        // chapter is known, not here.
        initDataChapter(resId);


        f_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sets the flag on the clicked row and clears it on every other row: clicking
                // position 2 of four rows gives false, false, true, false and copies row 2's order
                // number into orderNo.
                for (int i = 0; i < f_List.size(); i++) {
                    if (i == position) {
                        f_List.get(i).setSelcet(true);
                        orderNo = f_List.get(i).getOrderNo();
                    } else {
                        f_List.get(i).setSelcet(false);
                    }
                }

                tv_name.setText(f_List.get(position).getStDesc());

                chapterAdapter.notifyDataSetChanged();
                // The node callback appends, so old nodes must be cleared and redrawn first;
                // otherwise the previous chapter's nodes would stay visible and mix with the new
                // ones.
                z_List.clear();
                nodeAdapter.notifyDataSetChanged();

                ChapterListResponse.ChapterListBean chapterListBean = f_List.get(position);
                if (chapterListBean != null) {
                    String stId = chapterListBean.getId();
                    initDataNode(stId);
                }


            }
        });


        z_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (CommUtils.isLogin(mContext)) {
                    String resId = z_List.get(position).getId();
                    String parentId = z_List.get(position).getParentId();
                    Intent intent = new Intent(mContext, VideoDetailsActivity.class);
                    // The extras carry the tapped node's ids and orderNo, plus pos, which is the
                    // node's index within z_List.
                    intent.putExtra("resId", resId);
                    intent.putExtra("parentId", parentId);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("pos", position);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, NotLoginActivity.class);
                    startActivity(intent);
                }

            }
        });
    }


    /**
     * Wraps resId in a NodeListBean and asks the presenter for chapters; the answer arrives in
     * httpCallback(ChapterListResponse).
     */
    private void initDataChapter(String resId) {
        NodeListBean nodeListBean = new NodeListBean();
        nodeListBean.setParam(new NodeListBean.NodeListInfo(resId));
        mPresenter.getChapterList(nodeListBean);
    }

    /**
     * Builds the same request shape as initDataChapter but with a chapter id, sent to getNodeList;
     * the answer arrives in httpCallback(NodeListResponse).
     */
    private void initDataNode(String resId) {
        NodeListBean nodeListBean = new NodeListBean();
        nodeListBean.setParam(new NodeListBean.NodeListInfo(resId));
        mPresenter.getNodeList(nodeListBean);
    }

    /**
     * Appends only on success with a non-empty list; a failed or empty response leaves z_List
     * unchanged and shows nothing.
     */
    @Override
    public void httpCallback(NodeListResponse response) {
        if (response.isSuccess()) {
            List<NodeListResponse.NodeListBean> list = response.getList();
            if (list != null && list.size() > 0) {
                z_List.addAll(list);
                nodeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void httpCallback(ChapterListResponse response) {
        if (response.isSuccess()) {
            List<ChapterListResponse.ChapterListBean> list = response.getList();
            if (list != null && list.size() > 0) {
                // The first chapter is flagged before addAll, and that same object then sits in
                // f_List, so it is drawn highlighted; a failed or empty response leaves the screen
                // empty without a message.
                ChapterListResponse.ChapterListBean chapterListBean = list.get(0);
                chapterListBean.setSelcet(true);
                String stId = chapterListBean.getId();
                tv_name.setText(chapterListBean.getStDesc());
                initDataNode(stId);
                f_List.addAll(list);
                chapterAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void httpError(String message) {
        ToastUtils.shortShowStr(mContext, message);
    }

    @Override
    protected int getLayout() {
        return R.layout.cut_the_hit_layout;
    }


    /**
     * Draws each chapter's name in one TextView, styled by its select flag.
     */
    public class ChapterAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return f_List.size();
        }

        @Override
        public Object getItem(int position) {
            return f_List.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled view is offered, and keeps its TextView in the
            // view's tag for reuse.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.video_fitem_list, null);
                viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            ChapterListResponse.ChapterListBean chapterListBean = f_List.get(position);
            if (chapterListBean != null) {
                viewHolder.tv_name.setText(chapterListBean.getName());

                // Both branches set size, text colour and background; otherwise a recycled row
                // last used for the selected chapter would keep size 18 and the highlight colours.
                if (chapterListBean.isSelcet()) {
                    viewHolder.tv_name.setTextSize(18);
                    viewHolder.tv_name.setTextColor(getResources().getColor(R.color.white));
                    viewHolder.tv_name.setBackgroundColor(getResources().getColor(R.color.text_1971E4));
                } else {
                    viewHolder.tv_name.setTextColor(getResources().getColor(R.color.text_57));
                    viewHolder.tv_name.setBackgroundColor(getResources().getColor(R.color.white));
                    viewHolder.tv_name.setTextSize(15);
                }


            }


            return convertView;

        }


    }


    /**
     * Draws each node's name; String.format with %s turns a null name into the text "null".
     */
    public class NodeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return z_List.size();
        }

        @Override
        public Object getItem(int position) {
            return z_List.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.video_item_list, null);
                viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            NodeListResponse.NodeListBean nodeListBean = z_List.get(position);
            if (nodeListBean != null) {
                viewHolder.tv_name.setText(String.format("%s", nodeListBean.getName()));
            }
            return convertView;
        }

    }


    class ViewHolder {
        TextView tv_name;
    }


}
