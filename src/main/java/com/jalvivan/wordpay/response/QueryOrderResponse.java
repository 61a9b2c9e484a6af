/*
 * Order query reply whose result wraps the order status as a string, so callers compare text
 * values rather than numbers.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

/**
 * 订单状态 2、3-已支付
 */
public class QueryOrderResponse extends BaseResponse {
    public QueryOrderInfo result;

    public QueryOrderInfo getResult() {
        return result;
    }

    public static class QueryOrderInfo {
        public String orderStatus;

        public String getOrderStatus() {
            return orderStatus;
        }
    }
}
