/*
 * Lets the user pick courses and an optional membership-card item, shows the running total, and
 * pays for the choice through WeChat or Alipay. The two startup requests fill the course list
 * (mList), the card fields and the bundle price (qtPrice); once the goods arrive, every
 * unpurchased course starts selected. Row clicks, the select-all row and the card row change the
 * selection flags, settlementAmount and price, then refresh the labels. The settle button opens
 * the payment-method dialog, and pay() sends an order through the presenter. The order callback
 * stores orderId and starts the chosen SDK; Alipay results come back through mHandler and WeChat
 * results through the EventBus subscriber, and both query the order and refresh the account before
 * finishing.
 */
package com.jalvivan.wordpay.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseMvpActivity;
import com.jalvivan.wordpay.bean.AddPayOrderBean;
import com.jalvivan.wordpay.bean.GoodsListBean;
import com.jalvivan.wordpay.bean.SignOrderBean;
import com.jalvivan.wordpay.bean.WxPayMessageBean;
import com.jalvivan.wordpay.response.AccountInformationResponse;
import com.jalvivan.wordpay.response.AddPayOrderResponse;
import com.jalvivan.wordpay.response.GoodsListResponse;
import com.jalvivan.wordpay.response.QueryOrderResponse;
import com.jalvivan.wordpay.response.YhListResponse;
import com.jalvivan.wordpay.ui.activity.contract.VipContract;
import com.jalvivan.wordpay.ui.activity.presenter.VipPresenter;
import com.jalvivan.wordpay.ui.view.NoScrollListView;
import com.jalvivan.wordpay.utils.MySharedPreferences;
import com.jalvivan.wordpay.utils.PayResult;
import com.jalvivan.wordpay.utils.TitleBarUtils;
import com.jalvivan.wordpay.utils.ToastUtils;
import com.jalvivan.wordpay.utils.Util;
import com.jalvivan.wordpay.utils.WeChatField;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Plays the View role of VipContract: VipPresenter sends requests and answers through the
 * httpCallback overloads, chosen by response type, or through httpError.
 */
public class VipActivity extends BaseMvpActivity<VipPresenter> implements VipContract.View {

    /**
     * None of these views is assigned below, yet initViewAndData calls into listView at once, so
     * they must already be bound when it runs.
     */
    public NoScrollListView listView;
    public TextView tv_price;
    public TextView tv_yhsm;
    public ImageView img_qx;
    public TextView tv_js;
    public TextView tv_yk_price;
    public ImageView img_yk_xz;

    private MyAdapter myAdapter;
    private Context mContext;
    /**
     * Reset to 1 on every settle click; the payment dialog rows switch it, and pay() reads it to
     * choose the receiving account.
     */
    private int payType = 1; // 1-微信 2-支付宝
    private boolean spxq;//是否是从视频详情跳转过来的
    private MySharedPreferences mySharedPreferences;
    /**
     * The price used when every listed course is selected, in the same raw units as the goods
     * prices, since both go through Util.changeF2Y. A COURSE discount from the discount list
     * replaces it.
     */
    private int qtPrice = 12900;//全套价格
    /**
     * Holds only non-MEMB goods; the MEMB item is kept apart in the yk* fields.
     */
    private List<GoodsListResponse.GoodsListResponseInfo> mList = new ArrayList<>();//课程商品列表
    /**
     * Cleared and refilled by pay() with the refIds of the selected courses, plus "MEMB" when the
     * card is chosen.
     */
    private ArrayList<String> gmkcList = new ArrayList<>();//购买课程ID集合
    /**
     * Set from the add-order response before either SDK starts, so both result paths can query the
     * same order.
     */
    private String orderId;//支付订单id

    @Override
    protected void initInject() {
        //将当前Activity和Component绑定
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Kept so the anonymous listeners, the adapter and the dialogs can reach the activity as a
        // Context.
        mContext = this;
        // StrictMode exists from API 9. permitAll lifts all thread checks, so blocking calls on
        // the main thread are not flagged.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // The preference store that later receives MemberUser, level and dueTime after a paid
        // order.
        mySharedPreferences=new MySharedPreferences(mContext,"Shared");
        // Paired with the unregister in onDestroy; without it onEvent never receives the WeChat
        // payment result.
        EventBus.getDefault().register(this);
        //获取是否是视频详情
        spxq=this.getIntent().getBooleanExtra("spxq",false);

        //设置标题栏
        TitleBarUtils tbu = new TitleBarUtils(this);
        tbu.setMiddleTitleText("课程购买");
        tbu.setLeftImageRes(R.mipmap.btn_return);
        tbu.setRightText("购买须知");
        tbu.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tbu.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //购买须知
                Intent intent = new Intent(mContext, WebUrlActivity.class);
                intent.putExtra("title", "购买须知");
                intent.putExtra("url", "file:///android_asset/PurchaseNotes.html");
                startActivity(intent);
            }
        });


        listView.setFocusable(false);
        myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);

        // The goods and discount requests go out together and may answer in either order; the
        // discount callback recomputes the total only when mList already holds goods.
        GoodsListBean listBean = new GoodsListBean();
        GoodsListBean.GoodsListInfo info = new GoodsListBean.GoodsListInfo(0, 0);
        listBean.setReq(info);
        mPresenter.goodsList(listBean);
        mPresenter.yhList();

        //设置Item栏点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A purchased course (purchased == 1) only shows a toast; any other row flips its
                // flag and moves settlementAmount by one. Then the total is recomputed, the button
                // reads "结算(n)" and the list is redrawn.
                GoodsListResponse.GoodsListResponseInfo goodsInfo = mList.get(position);
                if (null != goodsInfo) {
                    if (goodsInfo.getPurchased() == 1) {
                        //已购买
                        ToastUtils.shortShowStr(mContext, "已购买");
                    } else {
                        //0-未购买 1-已购买

                        if (goodsInfo.isSelect()) {
                            goodsInfo.setSelect(false);
                            settlementAmount--;
                        } else {
                            goodsInfo.setSelect(true);
                            settlementAmount++;
                        }

                        imputedPrice();

                        tv_js.setText(String.format("结算(%d)", settlementAmount));
                        myAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // The same toggle as a row click, but without the purchased check, for selections that
        // come through the adapter listener.
        myAdapter.setOnItemDeleteClickListener(new onItemSelectListener() {
            @Override
            public void onSelectClick(int position) {
                GoodsListResponse.GoodsListResponseInfo goodsInfo = mList.get(position);
                if (null != goodsInfo) {
                    if (goodsInfo.isSelect()) {
                        goodsInfo.setSelect(false);
                        settlementAmount--;
                    } else {
                        goodsInfo.setSelect(true);
                        settlementAmount++;
                    }

                    myAdapter.notifyDataSetChanged();
                    imputedPrice();
                    tv_js.setText(String.format("结算(%d)", settlementAmount));
                }
            }
        });
    }

    /**
     * The total last shown, after Util.changeF2Y. The card toggle adds or subtracts the card price
     * here directly instead of recomputing from the list.
     */
    private float price = 0;
    /**
     * Counts selected courses, plus one while the card is selected; shown on the settle button.
     */
    private int settlementAmount = 0;//选择购买课程数量

    /**
     * 计算价格
     */
    private void imputedPrice() {
        //计算价格
        price = 0;
        // With the card selected, the total starts from the card price read back from its label:
        // "¥19.9" → substring(1) gives "19.9" → 19.9f. The label must keep its one-character
        // prefix.
        if (isYkXz) {
            String trim = tv_yk_price.getText().toString();
            String substring = trim.substring(1);
            price = Float.parseFloat(substring);
        }

        // Sums the original and current prices of the selected rows in raw units; each sum goes
        // through Util.changeF2Y only once, after the loop.
        int gmSum = 0;//购买个数
        int price_yj = 0;//原价
        int price_dj = 0;//单价
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) {
                gmSum++;
                price_yj += mList.get(i).getOriginalPrice();//原价
                price_dj += mList.get(i).getPrice();//单价
            }
        }

        // When every listed row is selected, qtPrice replaces the sum of current prices and the
        // saving line (original sum against bundle) is shown. An empty mList also reaches this
        // branch, because 0 == 0.
        if (gmSum == mList.size()) {
            //全套购买
            float qt = Float.parseFloat(Util.changeF2Y(qtPrice));
            price = Float.parseFloat(Util.add(price, qt));
            tv_price.setText(String.format("¥%s", price));
            tv_yhsm.setVisibility(View.VISIBLE);
            String jm=Util.sub(Float.parseFloat(Util.changeF2Y(price_yj)), qt);
            tv_yhsm.setText(String.format("折后已优惠¥%s", jm));
        } else {
            float dj = Float.parseFloat(Util.changeF2Y(price_dj));
            price = Float.parseFloat(Util.add(price, dj));
            tv_price.setText(String.format("¥%s", price));
            tv_yhsm.setVisibility(View.GONE);
        }

        // With nothing selected the total is just the card price when the card is chosen,
        // otherwise 0.
        if (gmSum == 0) {
            tv_price.setText(String.format("¥%s", price));
        }
    }

    /**
     * The select-all state behind img_qx; it flips only through the select-all row and the goods
     * callback, not through single-row toggles.
     */
    private boolean isQx = false;

    /**
     * One click handler for the select-all row, the card row and the settle button, told apart by
     * view id.
     */
    public void btn_Login_Click(View view) {
        switch (view.getId()) {
            // Each tap flips isQx and its icon, then settingQx applies the new state to every
            // unpurchased course.
            case R.id.ll_qx:
                if (isQx) {
                    isQx = false;
                    img_qx.setImageResource(R.mipmap.vip_select_on);
                    settingQx(false);
                } else {
                    isQx = true;
                    img_qx.setImageResource(R.mipmap.vip_select_yes);
                    settingQx(true);
                }
                break;
            case R.id.ll_yk:
                //添加优惠
                String yk = tv_yk_price.getText().toString();
                String trim_yk = yk.substring(1);

                // The card changes price step by step rather than through imputedPrice. With a 129
                // total and a 19.9 card, selecting it shows 148.90 after keepTwo and deselecting
                // returns to 129.
                if (isYkXz) {
                    isYkXz = false;
                    img_yk_xz.setImageResource(R.mipmap.vip_ydhy_xz);

                    price = Float.parseFloat(Util.sub(price, Float.parseFloat(trim_yk)));
                    settlementAmount--;
                } else {
                    isYkXz = true;
                    img_yk_xz.setImageResource(R.mipmap.vip_select_yes);
                    String ad = Util.add(price, Float.parseFloat(trim_yk));
                    price = Float.parseFloat(ad);
                    settlementAmount++;
                }
                tv_price.setText(String.format("¥%s", Util.keepTwo(price)));
                tv_js.setText(String.format("结算(%d)", settlementAmount));
                break;
            // The amount is read back from the total label, so the label must hold "¥" plus a
            // number. "¥0.0" gives 0, which shows the please-select toast and opens no dialog.
            case R.id.tv_js:
                payType = 1;

                String trim = tv_price.getText().toString();
                String substring = trim.substring(1);
                //判断金额是否大于0
                if (Float.parseFloat(substring) > 0) {
                    showSelectDialog(substring);
                } else {
                    ToastUtils.shortShowStr(mContext, "请选择需要购买的课程");
                }
                break;
        }
    }

    /**
     * Read by imputedPrice, settingQx and pay(); only the card row click changes it.
     */
    private boolean isYkXz = false;//是否选择优惠

    /**
     * 设置全选
     */
    private void settingQx(boolean type) {
        // An empty list leaves everything as it was. Otherwise the count restarts at zero, adds
        // one for a selected card and one for each unpurchased course when type is true. Purchased
        // rows keep their flag: with four courses, one bought, and the card on, the count is 1 + 3
        // = 4.
        if (mList.size() > 0) {
            settlementAmount = 0;
            if (isYkXz){
                settlementAmount++;
            }
            for (int i = 0; i < mList.size(); i++) {
                GoodsListResponse.GoodsListResponseInfo goodsInfo = mList.get(i);
                if (goodsInfo.getPurchased() == 0) {
                    //未购买
                    goodsInfo.setSelect(type);
                    if (type){
                        settlementAmount++;
                    }
                }
            }

            imputedPrice();
            tv_js.setText(String.format("结算(%d)", settlementAmount));
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The retry budget for order-status polling. The presenter path allows up to three re-queries
     * and the WeChat path one; each final outcome resets it to 3.
     */
    private int querySum = 3;//查询次数

    /**
     * 商品适配器
     */
    public class MyAdapter extends BaseAdapter {
        /**
         * Set through setOnItemDeleteClickListener; the adapter itself holds the listener for
         * row-level selection callbacks.
         */
        private onItemSelectListener mOnItemSelectListener;

        public void setOnItemDeleteClickListener(onItemSelectListener mOnItemSelectListener) {
            this.mOnItemSelectListener = mOnItemSelectListener;
        }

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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Recycled rows reuse the child views cached in their tag, so findViewById runs once
            // per inflated row.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.vip_gmkc_item, null);
                // 实例化控件
                viewHolder.fl_bg = (FrameLayout) convertView.findViewById(R.id.fl_bg);
                viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                viewHolder.tv_js = (TextView) convertView.findViewById(R.id.tv_js);
                viewHolder.tv_djjg = (TextView) convertView.findViewById(R.id.tv_djjg);
                viewHolder.tv_yj = (TextView) convertView.findViewById(R.id.tv_yj);
                viewHolder.tv_yhj = (TextView) convertView.findViewById(R.id.tv_yhj);
                viewHolder.tv_yhj_name = (TextView) convertView.findViewById(R.id.tv_yhj_name);
                viewHolder.img_xz = (ImageView) convertView.findViewById(R.id.img_xz);
                viewHolder.img_bg = (ImageView) convertView.findViewById(R.id.img_bg);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            GoodsListResponse.GoodsListResponseInfo goodsInfo = mList.get(position);
            //数据插入
            if (null != goodsInfo) {
                String title = goodsInfo.getTitle();
                viewHolder.tv_title.setText(title);
                int price = goodsInfo.getPrice();
                String subTitle = goodsInfo.getSubTitle();
                //课程集数
                viewHolder.tv_js.setText(String.format("共%s集", subTitle));
                //单集价格
                double li = goodsInfo.getPrice();
                // subTitle must hold the episode count as a number, or Double.parseDouble throws
                // NumberFormatException; the per-episode price is price / episodes, then
                // Util.changeF2Y and keepTwo.
                double zjs = Double.parseDouble(subTitle);
                String jg = Util.changeF2Y(li / zjs);
                float v = Float.parseFloat(jg);
                String keepTwo = Util.keepTwo(v);
                viewHolder.tv_djjg.setText(String.format("每集低至%s元", keepTwo));

                viewHolder.tv_yj.setText(String.format("原价：%s", Util.changeF2Y(goodsInfo.getOriginalPrice())));
                viewHolder.tv_yhj.setText(String.format("%s", Util.changeF2Y(price)));
                // setFlags replaces all paint flags, so anti-aliasing is set again together with
                // the strike-through on the original price.
                viewHolder.tv_yj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // Both branches set every background, colour and visibility because rows are
                // recycled; a branch that skipped one would leave the last row's styling on a
                // reused view.
                if (goodsInfo.getPurchased() == 1) {
                    //已购买
                    viewHolder.fl_bg.setBackgroundResource(R.mipmap.vip_gmkc_yes_bg);
                    viewHolder.img_xz.setVisibility(View.GONE);

                    viewHolder.tv_title.setTextColor(getResources().getColor(R.color.white));
                    viewHolder.tv_djjg.setTextColor(getResources().getColor(R.color.white));
                    viewHolder.tv_js.setTextColor(getResources().getColor(R.color.text_AE));
                    viewHolder.tv_js.setBackgroundResource(R.mipmap.vip_ygm_js);
                    viewHolder.tv_yj.setTextColor(getResources().getColor(R.color.white));
                    viewHolder.tv_yhj.setTextColor(getResources().getColor(R.color.white));
                    viewHolder.tv_yhj_name.setTextColor(getResources().getColor(R.color.white));
                } else {
                    viewHolder.fl_bg.setBackgroundResource(R.mipmap.vip_item_bg);
                    viewHolder.img_xz.setVisibility(View.VISIBLE);

                    viewHolder.tv_title.setTextColor(getResources().getColor(R.color.text_2A));
                    viewHolder.tv_djjg.setTextColor(getResources().getColor(R.color.text_CCC));
                    viewHolder.tv_js.setTextColor(getResources().getColor(R.color.white));
                    viewHolder.tv_js.setBackgroundResource(R.mipmap.vip_wgm_js);
                    viewHolder.tv_yj.setTextColor(getResources().getColor(R.color.text_CCC));
                    viewHolder.tv_yhj.setTextColor(getResources().getColor(R.color.text_FF5B));
                    viewHolder.tv_yhj_name.setTextColor(getResources().getColor(R.color.text_FF5B));

                }
                // Set on every bind for the same recycling reason, so the tick always matches
                // isSelect.
                if (goodsInfo.isSelect()) {
                    viewHolder.img_xz.setImageResource(R.mipmap.vip_select_yes);
                } else {
                    viewHolder.img_xz.setImageResource(R.mipmap.vip_select_on);
                }
                // A title matching none of the keywords shows no background image.
                if (title.toLowerCase().contains("Word".toLowerCase())) {
                    viewHolder.img_bg.setBackgroundResource(R.mipmap.vip_item01);
                } else if (title.toLowerCase().contains("Excel".toLowerCase())) {
                    viewHolder.img_bg.setBackgroundResource(R.mipmap.vip_item02);
                } else if (title.toLowerCase().contains("PPT".toLowerCase())) {
                    viewHolder.img_bg.setBackgroundResource(R.mipmap.vip_item03);
                } else {
                    // Resource 0 clears any keyword image left over from a recycled row.
                    viewHolder.img_bg.setBackgroundResource(0);
                }

            }
            return convertView;
        }
    }

    /**
     * The per-row cache of child views, stored as the row's tag.
     */
    class ViewHolder {
        FrameLayout fl_bg;
        TextView tv_title;
        TextView tv_js;
        TextView tv_djjg;
        TextView tv_yj;
        TextView tv_yhj;
        TextView tv_yhj_name;
        ImageView img_xz;
        ImageView img_bg;

    }

    /**
     * Called with the adapter position of the row whose selection changes.
     */
    public interface onItemSelectListener {
        void onSelectClick(int position);
    }

    /**
     * 显示弹窗
     */
    private void showDialog(String jsPrice, int mCount) {
        // 提示框
        View shareView = View.inflate(mContext, R.layout.course_buy_dialog, null);
        TextView tv_yg = (TextView) shareView.findViewById(R.id.tv_yg);
        TextView tv_zg = (TextView) shareView.findViewById(R.id.tv_zg);
        TextView tv_ljfk = (TextView) shareView.findViewById(R.id.tv_ljfk);
        TextView tv_jxxg = (TextView) shareView.findViewById(R.id.tv_jxxg);

        // mCount is the number of courses already bought, and the second line shows how many more
        // make four: mCount 1 gives "再购买3门课程".
        tv_yg.setText(String.format("已购%d门课程", mCount));
        tv_zg.setText(String.format("再购买%d门课程可享受", 4 - mCount));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setView(shareView);
        // The width and gravity are applied after show(). On a display 1080 pixels wide, 0.95
        // gives a width of 1026.
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        Window window = dialog.getWindow();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (defaultDisplay.getWidth() * 0.95);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        tv_ljfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Pay-now closes this prompt and continues to the payment-method choice with the
                // same amount string.
                showSelectDialog(jsPrice);
            }
        });
        tv_jxxg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * 显示选择支付方式
     */
    private void showSelectDialog(String price) {

        // A full-width sheet at the bottom. The two rows set payType and move the tick image, and
        // fl_zf closes the sheet and calls pay() with the amount shown.
        View mView = View.inflate(mContext, R.layout.zf_popupwindow, null);
        RelativeLayout rl_wx = (RelativeLayout) mView.findViewById(R.id.rl_wx);
        RelativeLayout rl_zfb = (RelativeLayout) mView.findViewById(R.id.rl_zfb);
        ImageView img_zfb_zf = (ImageView) mView.findViewById(R.id.img_zfb_zf);
        ImageView img_wx_zf = (ImageView) mView.findViewById(R.id.img_wx_zf);
        TextView tv_price = (TextView) mView.findViewById(R.id.tv_price);
        FrameLayout fl_zf = (FrameLayout) mView.findViewById(R.id.fl_zf);

        tv_price.setText(String.format("¥ %s", price));

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(mView);
        final AlertDialog dialog = builder.create();
        dialog.show();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 定义一个 popupwindow动画
        window.setWindowAnimations(R.style.popupAnimation);
        attributes.gravity = Gravity.BOTTOM;
        // The full display width, with gravity BOTTOM, so the sheet spans the screen edge to edge.
        attributes.width = defaultDisplay.getWidth();
        dialog.getWindow().setAttributes(attributes);

        rl_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                img_zfb_zf.setVisibility(View.GONE);
                img_wx_zf.setVisibility(View.VISIBLE);
            }
        });
        rl_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                img_wx_zf.setVisibility(View.GONE);
                img_zfb_zf.setVisibility(View.VISIBLE);
            }
        });
        fl_zf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pay(price);
            }
        });
    }

    /**
     * Filled from the MEMB item in the goods list; they stay 0 and null if no such item arrives.
     */
    private int ykPrice;//月卡价格
    private String ykProductCode;//月卡商品代码
    private String ykId;//月卡ID

    /**
     * 开始支付
     */
    private void pay(String payPrice) {
        // Rebuilt on every attempt, so a new payment never carries refIds from an earlier one.
        gmkcList.clear();

        // Util.changeY2F output is cut at the first dot and only the integer part is kept:
        // "14890.0" becomes "14890". That part must be plain digits for Integer.parseInt below.
        String yuee = Util.changeY2F(Double.parseDouble(payPrice));
        String[] split = yuee.split("\\.");
        String zt=split[0];

        AddPayOrderBean orderBean = new AddPayOrderBean();
        AddPayOrderBean.AddPayOrderInfo info = new AddPayOrderBean.AddPayOrderInfo();
        info.setSubject("Word文档办公软件大师课App课程购买");//主题
        info.setBody("Word文档办公软件大师课App课程购买");
        info.setChannel(Util.getChannel(mContext));

        List<AddPayOrderBean.GoodsListInfo> goodsList = new ArrayList<>();
        int num = 0;
        // Each selected row becomes one order line with its raw price and id, and num counts them.
        for (int i = 0; i < mList.size(); i++) {
            GoodsListResponse.GoodsListResponseInfo goodsInfo = mList.get(i);
            if (goodsInfo.isSelect()) {
                num++;
                String productCode = goodsInfo.getProductCode();
                int price = goodsInfo.getPrice();
                String id = goodsInfo.getId();
                AddPayOrderBean.GoodsListInfo goodsListInfo = new AddPayOrderBean.GoodsListInfo(productCode, price, id);
                goodsList.add(goodsListInfo);
                gmkcList.add(mList.get(i).getRefId());
            }
        }

        // Coupon "3" marks an order covering every listed course; an empty list also matches,
        // because num and size are both 0.
        if (num == mList.size()) {
            //全选
            info.setCouponInfo("3");
        }

        // The card goes in as one more order line, after the courses.
        if (isYkXz) {
            //选择优惠
            AddPayOrderBean.GoodsListInfo goodsListInfo = new AddPayOrderBean.GoodsListInfo(ykProductCode, ykPrice, ykId);
            goodsList.add(goodsListInfo);
            gmkcList.add("MEMB");
        }
        info.setGoodsList(goodsList);

        info.setCurrencyType("CNY");
        // Without the WeChat client installed, the method returns before any order is sent; WeChat
        // orders use receiving account "10" and Alipay orders use "9".
        if (payType == 1) {
            //微信支付
            if (!Util.isWeixinAvilible(mContext)) {
                ToastUtils.shortShowStr(mContext, "请先安装微信客户端");
                return;
            }
            info.setRecAccount("10");
        } else {
            //支付宝支付
            info.setRecAccount("9");
        }

        info.setAmount(Integer.parseInt(zt));
        orderBean.setParam(info);
        // The reply arrives in httpCallback(AddPayOrderResponse), which starts the matching SDK.
        mPresenter.addPayOrder(orderBean);
    }

    /**
     * 支付宝支付业务
     */
    public void payV2(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result
        // map is posted to mHandler with what = SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VipActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The only message code mHandler handles; any other what is ignored.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built during construction with no Looper argument, so it handles messages on the activity's
     * constructing thread, where toasts and presenter calls are made.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Any resultStatus not listed keeps -1 and falls to the default failure
                    // branch; "6001", for example, maps to 5 and shows "已取消支付".
                    int status = -1;
                    switch (resultStatus) {
                        case "9000":
                            // 支付成功
                            status = 0;
                            break;
                        case "8000":
                            //    支付结果确认中
                            status = 2;
                            break;
                        case "4000":
                            // 支付失败
                            status = 3;
                            break;
                        case "5000":
                            //   重复请求
                            status = 4;
                            break;
                        case "6001":
                            //   用户中途取消
                            status = 5;
                            break;
                        case "6004":
                            //   支付结果处理中
                            status = 1;
                            break;
                        case "6002":
                            //    网络连接出错
                            status = 6;
                            break;
                        default:
                            break;
                    }

                    switch (status) {
                        case 0:
                            MobclickAgent.onEvent(mContext, "payment_success", "付款成功");
                            // Success is not final until the server confirms the order; the status
                            // arrives in httpCallback(QueryOrderResponse).
                            mPresenter.queryOrder(orderId);
                            break;
                        case 1:
                        case 2:
                            ToastUtils.shortShowStr(mContext, "正在处理中");
                            break;
                        case 3:
                            MobclickAgent.onEvent(mContext, "payment_fali", "付款失败");
                            ToastUtils.shortShowStr(mContext, "订单支付失败");
                            break;
                        case 4:
                            ToastUtils.shortShowStr(mContext, "重复请求");
                            break;
                        case 5:
                            ToastUtils.shortShowStr(mContext, "已取消支付");
                            break;
                        case 6:
                            ToastUtils.shortShowStr(mContext, "网络连接出错");
                            break;
                        default:
                            MobclickAgent.onEvent(mContext, "payment_fali", "付款失败");
                            ToastUtils.shortShowStr(mContext, "支付失败");
                            break;
                    }

                }
                break;
            }
            // Returning false lets the Handler run its own handleMessage after this callback.
            return false;
        }
    });

    /**
     * 微信支付业务
     */
    private void wxPay(String resultCode, String resultMsg, String prepayid, String noncestr) {

        // A PayReq is built only when resultCode is SUCCESS and resultMsg is OK, both compared
        // without case; otherwise a toast reports that the order could not be created.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
        if ("SUCCESS".equalsIgnoreCase(resultCode) && "OK".equalsIgnoreCase(resultMsg)) {
            final PayReq request = new PayReq();
            request.appId = "WX_APP_ID_PLACEHOLDER";//应用ID
            request.partnerId = "WX_PARTNER_ID_PLACEHOLDER";//商户号
            request.prepayId = prepayid;//预支付交易会话ID
            request.nonceStr = noncestr;//随机字符
            // The timestamp is whole seconds: 12345678 ms gives "12345".
            request.timeStamp = "" + (System.currentTimeMillis() / 1000);//时间戳
            request.packageValue = "Sign=WXPay";
            // TreeMap keeps the keys in sorted order, so the sign covers appid, noncestr, package,
            // partnerid, prepayid and timestamp in that order.
            SortedMap<String, String> signParams = new TreeMap<>();
            signParams.put("appid", request.appId);
            signParams.put("partnerid", request.partnerId);
            signParams.put("prepayid", request.prepayId);
            signParams.put("noncestr", request.nonceStr);
            signParams.put("timestamp", request.timeStamp);
            signParams.put("package", request.packageValue);
            request.sign = WeChatField.getSign(signParams);//签名
            // The WeChat result comes back later as a WxPayMessageBean event, handled in onEvent.
            msgApi.sendReq(request);
        } else {
            ToastUtils.shortShowStr(mContext, "生成订单失败,请稍后重试!");
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.vip_activity;
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops onEvent from being delivered to an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void httpError(String er) {
        // Every request failure shows the same generic string resource; the message text er is not
        // shown.
        ToastUtils.shortShowStr(mContext, getString(R.string.erro));
    }

    @Override
    public void httpCallback(AddPayOrderResponse bean) {
        // orderId is saved before either SDK starts. A payer type other than ALI or WX starts
        // nothing, and a null result does nothing.
        if (bean.isSuccess()) {
            AddPayOrderResponse.AddPayOrderInfo result = bean.getResult();
            if (result != null) {
                String payerType = result.getPayerType();//支付对象ALI-支付宝 WX-微信

                //得到订单ID
                orderId = result.getOrderId();
                if ("ALI".equals(payerType)) {
                    //支付宝
                    //    调起支付
                    payV2(result.getSignOrder());
                } else if ("WX".equals(payerType)) {
                    //微信
                    SignOrderBean signOrderBean = JSON.parseObject(result.getSignOrder(), SignOrderBean.class);
                    //    调起微信支付
                    wxPay(signOrderBean.getReturn_code(), signOrderBean.getReturn_msg(), signOrderBean.getPrepay_id(), signOrderBean.getNonce_str());
                }
            }
        } else {
            //下单失败
            ToastUtils.shortShowStr(mContext, "下单失败");
        }
    }

    @Override
    public void httpCallback(QueryOrderResponse bean) {
        // Status "2" or "3" counts as paid and moves on to the account refresh. Any other status
        // re-queries at once while querySum > 0: starting from 3, that allows four queries in all
        // before the reset and the contact-support toast.
        if (bean.isSuccess()) {
            QueryOrderResponse.QueryOrderInfo result = bean.getResult();
            if (result != null) {
                String orderStatus = result.getOrderStatus();
                if ("2".equals(orderStatus) || "3".equals(orderStatus)) {
                    querySum = 3;
                    ToastUtils.shortShowStr(mContext, "支付成功");
                    mPresenter.getAccountInformation();
                } else {
                    if (querySum > 0) {
                        querySum--;
                        mPresenter.queryOrder(orderId);
                        return;
                    }
                    querySum = 3;
                    ToastUtils.shortShowStr(mContext, "订单查询失败，请先联系客服。");
                }
            }
        }
    }


    @Override
    public void httpCallback(AccountInformationResponse bean) {
        // After the member id, level and due time are saved, result code 10 tells a caller from
        // the video detail screen that the purchase went through. A failed reply leaves the screen
        // open.
        if (bean.isSuccess()){
            AccountInformationResponse.AccountInformationInfo info=bean.getResult();
            if (info!=null){
                //保存到本地
                mySharedPreferences.putValue("MemberUser",info.getId());
                mySharedPreferences.putValue("level",info.getLevel());
                mySharedPreferences.putValue("dueTime",info.getDueTime());
                if (spxq){
                    setResult(10);
                }
                finish();
            }
        }
    }

    @Override
    public void httpCallback(YhListResponse bean) {
        // Only discounts of type COURSE change the bundle price.
        if (bean.isSuccess()) {
            List<YhListResponse.YhListResponseInfo> list = bean.getList();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    YhListResponse.YhListResponseInfo responseInfo = list.get(i);
                    String refGoodsType = responseInfo.getRefGoodsType();
                    // Only COURSE discounts set the bundle price, and if several are present the
                    // last one wins. Before the goods arrive the bundle price is shown as it is;
                    // once they are listed, imputedPrice recomputes the total from the selection.
                    if ("COURSE".equals(refGoodsType)) {
                        //课程全套折扣
                        int discount = responseInfo.getDiscount();
                        qtPrice = discount;
                        String price = Util.changeF2Y(discount);
                        tv_price.setText(String.format("¥%s", price));
                        if (mList.size() > 0) {
                            imputedPrice();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void httpCallback(GoodsListResponse bean) {
        if (bean.isSuccess()) {
            // The MEMB item sets the card fields and its "¥" label; every other item is appended
            // to mList in response order.
            List<GoodsListResponse.GoodsListResponseInfo> list = bean.getList();
            if (list != null && list.size() > 0) {
                for (GoodsListResponse.GoodsListResponseInfo responseInfo : list) {
                    String code = responseInfo.getCategory();
                    if ("MEMB".equalsIgnoreCase(code)) {
                        //优惠
                        ykProductCode = responseInfo.getProductCode();
                        ykPrice = responseInfo.getPrice();
                        ykId = responseInfo.getId();
                        tv_yk_price.setText(String.format("¥%s", Util.changeF2Y(ykPrice)));
                    } else {
                        mList.add(responseInfo);
                    }
                }

                myAdapter.notifyDataSetChanged();

                // The default after loading is everything selected: the flag and icon go to the
                // selected state, and settingQx(true) selects each unpurchased course and computes
                // the first total.
                isQx = true;
                img_qx.setImageResource(R.mipmap.vip_select_yes);

                settingQx(true);

            }
        }
    }

    /**
     * Eventbus接收器，接收微信支付回调
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(WxPayMessageBean bean) {
        //微信支付回调
        if (bean.isWxPay()) {
            //根据订单ID查询状态
            String aa = Util.requestGet(orderId, true);
            // The order query runs in-line on the async thread, through Util.requestGet with the
            // order id and true; the account refresh below uses an empty string and false.
            Log.e("订单查询返回结果：", "" + aa);
            QueryOrderResponse query = JSON.parseObject(aa, QueryOrderResponse.class);
            // The order query and the account refresh below are both handled synchronously inside
            // this method, on a background thread, so toasts are posted to the main thread.
            // Statuses "2" and "3" count as paid, as in the presenter callback.
            if (query != null && query.isSuccess()) {
                // The paid path does what httpCallback(AccountInformationResponse) does, but
                // in-line. If the refresh fails, the activity still sets its result and finishes.
                QueryOrderResponse.QueryOrderInfo result = query.getResult();
                if (result != null) {
                    String orderStatus = result.getOrderStatus();
                    if ("2".equals(orderStatus) || "3".equals(orderStatus)) {
                        //成功
                        querySum = 3;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.shortShowStr(mContext, "支付成功");
                            }
                        });
                        //刷新用户信息
                        String mm = Util.requestGet("", false);
                        Log.e("获取用户信息返回结果：", "" + mm);
                        AccountInformationResponse aif = JSON.parseObject(mm, AccountInformationResponse.class);
                        if (aif != null && aif.isSuccess()) {
                            AccountInformationResponse.AccountInformationInfo info = aif.getResult();
                            //保存到本地
                            mySharedPreferences.putValue("MemberUser", info.getId());
                            mySharedPreferences.putValue("level", info.getLevel());
                            mySharedPreferences.putValue("dueTime", info.getDueTime());
                        }
                        if (spxq) {
                            setResult(10);
                        }
                        finish();
                    } else {
                        // With querySum starting at 3, this allows exactly one retry after 3
                        // seconds, then resets the count, whatever the retry answers.
                        if (querySum > 2) {
                            //睡3秒再查一次
                            querySum--;

                            try {
                                // This subscriber runs with ThreadMode.ASYNC, so the sleep keeps
                                // the main thread free.
                                Thread.sleep(3000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // The budget is reset before the retry, so the next WeChat event
                            // starts with a full count whatever this retry returns.
                            querySum = 3;

                            String aa_r = Util.requestGet(orderId, true);
                            Log.e("订单查询返回结果：", "" + aa_r);
                            QueryOrderResponse queryRetry = JSON.parseObject(aa_r, QueryOrderResponse.class);
                            if (queryRetry != null && queryRetry.isSuccess()) {
                                QueryOrderResponse.QueryOrderInfo result_r = queryRetry.getResult();
                                if (result_r != null) {
                                    String ststus_r = result_r.getOrderStatus();
                                    if ("2".equals(ststus_r) || "3".equals(ststus_r)) {
                                        //成功
                                        querySum = 3;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtils.shortShowStr(mContext, "支付成功");
                                            }
                                        });
                                        //刷新用户信息
                                        String mm = Util.requestGet("", false);
                                        Log.e("获取用户信息返回结果：", "" + mm);
                                        AccountInformationResponse aif = JSON.parseObject(mm, AccountInformationResponse.class);
                                        if (aif != null && aif.isSuccess()) {
                                            AccountInformationResponse.AccountInformationInfo info = aif.getResult();
                                            //保存到本地
                                            mySharedPreferences.putValue("MemberUser", info.getId());
                                            mySharedPreferences.putValue("level", info.getLevel());
                                            mySharedPreferences.putValue("dueTime", info.getDueTime());
                                        }
                                        if (spxq) {
                                            setResult(10);
                                        }
                                        finish();

                                    } else {
                                        // A retry that still isn't paid ends with the long
                                        // contact-support toast; a retry reply that isn't
                                        // successful shows nothing.
                                        querySum = 3;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtils.longShowStr(mContext, "订单查询失败，请联系客服。");
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
