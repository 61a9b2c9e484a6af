/*
 * Covers the VIP purchase screen's network calls: five presenter requests and five typed view
 * callbacks, plus one error callback. Placing an order takes an AddPayOrderBean, while checking an
 * order takes only its id string. yhList and getAccountInformation take no input.
 */
package com.jalvivan.wordpay.ui.activity.contract;

import com.jalvivan.wordpay.base.BaseMvpCallback;
import com.jalvivan.wordpay.bean.AddPayOrderBean;
import com.jalvivan.wordpay.bean.GoodsListBean;
import com.jalvivan.wordpay.response.AccountInformationResponse;
import com.jalvivan.wordpay.response.AddPayOrderResponse;
import com.jalvivan.wordpay.response.GoodsListResponse;
import com.jalvivan.wordpay.response.QueryOrderResponse;
import com.jalvivan.wordpay.response.YhListResponse;

/**
 * VIP开通契约类
 */

public interface VipContract {

    interface View extends BaseMvpCallback {

        void httpCallback(GoodsListResponse response);
        void httpCallback(YhListResponse response);
        void httpCallback(AddPayOrderResponse response);
        void httpCallback(AccountInformationResponse response);
        /**
         * The order query result has its own type, so the view can tell it apart from the
         * AddPayOrderResponse returned when an order is created.
         */
        void httpCallback(QueryOrderResponse response);

        void httpError(String error);

    }

    interface Presenter {

        void goodsList(GoodsListBean goodsListBean);
        void addPayOrder(AddPayOrderBean addPayOrderBean);
        void yhList();
        void getAccountInformation();
        void queryOrder(String orderId);
    }
}
