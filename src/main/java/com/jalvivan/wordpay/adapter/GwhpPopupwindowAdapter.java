package com.jalvivan.wordpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.bean.MarketPkgsBean;

import java.util.List;

/**
 * 好评弹窗中的应用市场列表
 */
public class GwhpPopupwindowAdapter extends BaseAdapter {
    private final Context context;
    private final List<MarketPkgsBean> list;

    public GwhpPopupwindowAdapter(Context context, List<MarketPkgsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gwhp_item, parent, false);
        }
        MarketPkgsBean bean = list.get(position);
        ((ImageView) convertView.findViewById(R.id.img_tp)).setImageDrawable(bean.getIcon());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getName());
        return convertView;
    }
}
