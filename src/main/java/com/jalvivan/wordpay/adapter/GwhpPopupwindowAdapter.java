/*
 * Lists installed app stores in a popup, one gwhp_item row per MarketPkgsBean showing its icon and
 * name.
 */
package com.jalvivan.wordpay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.bean.MarketPkgsBean;

import java.util.List;

/**
 * 好评弹窗中的应用市场列表
 */
public class GwhpPopupwindowAdapter extends ArrayAdapter<MarketPkgsBean> {

    public GwhpPopupwindowAdapter(Context context, List<MarketPkgsBean> list) {
        // The base ArrayAdapter inflates gwhp_item and writes each item's toString into tv_name;
        // getView then overwrites that text with the real name.
        super(context, R.layout.gwhp_item, R.id.tv_name, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the base class's inflation and convertView recycling, then fills the icon and
        // name from the bean at this position.
        View view = super.getView(position, convertView, parent);
        MarketPkgsBean bean = getItem(position);
        ((ImageView) view.findViewById(R.id.img_tp)).setImageDrawable(bean.getIcon());
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getName());
        return view;
    }
}
