/*
 * Shows the coupon screen: a title bar whose back image finishes the activity, and listView filled
 * by MyAdapter with eight rows, each inflated from discount_coupon_item with no per-row data set.
 */
package com.jalvivan.wordpay.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseMvpActivity;
import com.jalvivan.wordpay.ui.activity.contract.DiscountCouponContract;
import com.jalvivan.wordpay.ui.activity.presenter.DiscountCouponPresenter;
import com.jalvivan.wordpay.utils.TitleBarUtils;

public class DiscountCouponActivity extends BaseMvpActivity<DiscountCouponPresenter> implements DiscountCouponContract.View {

    /**
     * Public, and filled by DiscountCouponActivity_ViewBinding from the listView id.
     */
    public ListView listView;

    private Context mContext;
    private MyAdapter myAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Kept for MyAdapter, which inflates its rows through it.
        mContext = this;

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText("优惠券");
        titleBarUtils.setLeftImageRes(R.mipmap.btn_return);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiscountCouponActivity.this.finish();
            }
        });

        myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);
    }



    @Override
    protected int getLayout() {
        return R.layout.discount_coupon_activity;
    }


    @Override
    public void httpCallback(String message) {

    }

    @Override
    public void httpError(String message) {

    }


    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Row count is a constant, so positions always run 0 to 7.
            return 8;
        }

        @Override
        public Object getItem(int position) {
            // The item is just its boxed position, the same value getItemId returns.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // ViewHolder has no fields; a recycled convertView is returned as is, so only the
            // inflate-once step matters.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // Inflating with a null parent leaves the item root's layout_ attributes without a
                // parent to apply them, so the ListView gives the row default layout params.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.discount_coupon_item, null);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }


            return convertView;
        }
    }

    class ViewHolder {

    }


}
