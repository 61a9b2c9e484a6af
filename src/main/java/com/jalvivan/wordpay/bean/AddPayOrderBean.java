/*
 * Request body for creating a payment order, serialised as {"param":{...}}. It carries the
 * subject, body, channel, coupon info, currency, receiving account, amount and a list of goods.
 * Callers fill an AddPayOrderInfo through its setters, build one GoodsListInfo per product, and
 * then set the info on the outer object.
 */
package com.jalvivan.wordpay.bean;

import java.util.List;

/**
 * 下单请求
 */
public class AddPayOrderBean {
    /**
     * Null until setParam is called.
     */
    public AddPayOrderInfo param;

    public void setParam(AddPayOrderInfo param) {
        this.param = param;
    }

    public static class AddPayOrderInfo {
        public String subject;
        public String body;
        public String channel;
        public String couponInfo;
        public List<GoodsListInfo> goodsList;
        public String currencyType;
        public String recAccount;
        /**
         * Stored as given; this class does not derive it from goodsList.
         */
        public int amount;

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCouponInfo(String couponInfo) {
            this.couponInfo = couponInfo;
        }

        public void setGoodsList(List<GoodsListInfo> goodsList) {
            this.goodsList = goodsList;
        }

        public void setCurrencyType(String currencyType) {
            this.currencyType = currencyType;
        }

        public void setRecAccount(String recAccount) {
            this.recAccount = recAccount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }

    /**
     * One product line of the order: product code, price and id, fixed at construction.
     */
    public static class GoodsListInfo {
        public String productCode;
        public int price;
        public String id;

        public GoodsListInfo(String productCode, int price, String id) {
            this.productCode = productCode;
            this.price = price;
            this.id = id;
        }
    }
}
