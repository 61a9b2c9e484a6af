/*
 * Serves the purchase page: it lists goods and discounts, creates a pay order, queries an order by
 * id and reloads account information. Each request is sent on its own, and its typed reply goes to
 * the view's matching httpCallback overload. Nothing here links addPayOrder to queryOrder, so the
 * view must supply the order id it wants checked.
 */
package com.jalvivan.wordpay.ui.activity.presenter;

import com.jalvivan.wordpay.base.BasePresenter;
import com.jalvivan.wordpay.bean.AddPayOrderBean;
import com.jalvivan.wordpay.bean.GoodsListBean;
import com.jalvivan.wordpay.response.AccountInformationResponse;
import com.jalvivan.wordpay.response.AddPayOrderResponse;
import com.jalvivan.wordpay.response.GoodsListResponse;
import com.jalvivan.wordpay.response.QueryOrderResponse;
import com.jalvivan.wordpay.response.YhListResponse;
import com.jalvivan.wordpay.ui.activity.contract.VipContract;

/**
 * 课程购买
 */
public class VipPresenter extends BasePresenter<VipContract.View> implements VipContract.Presenter {

    @Override
    public void goodsList(GoodsListBean goodsListBean) {
        post("goods/list", goodsListBean, GoodsListResponse.class, new Reply<GoodsListResponse>() {
            @Override
            public void accept(GoodsListResponse r) {
                mView.httpCallback(r);
            }
        });
    }

    /**
     * The AddPayOrderResponse goes straight to the view; no status query is started here.
     */
    @Override
    public void addPayOrder(AddPayOrderBean addPayOrderBean) {
        post("order/add", addPayOrderBean, AddPayOrderResponse.class, new Reply<AddPayOrderResponse>() {
            @Override
            public void accept(AddPayOrderResponse r) {
                mView.httpCallback(r);
            }
        });
    }

    /**
     * The discount list needs no input, so null is passed as the body.
     */
    @Override
    public void yhList() {
        post("goods/discounts", null, YhListResponse.class, new Reply<YhListResponse>() {
            @Override
            public void accept(YhListResponse r) {
                mView.httpCallback(r);
            }
        });
    }

    /**
     * Sends the same user/account request as LoginPresenter and HomeFragmentPreserter.
     */
    @Override
    public void getAccountInformation() {
        post("user/account", null, AccountInformationResponse.class, new Reply<AccountInformationResponse>() {
            @Override
            public void accept(AccountInformationResponse r) {
                mView.httpCallback(r);
            }
        });
    }

    /**
     * Only the order id is sent, under the key "orderId"; each call repeats the request, so how
     * often to check is up to the view.
     */
    @Override
    public void queryOrder(String orderId) {
        post("order/query", param("orderId", orderId), QueryOrderResponse.class, new Reply<QueryOrderResponse>() {
            @Override
            public void accept(QueryOrderResponse r) {
                mView.httpCallback(r);
            }
        });
    }
}
