/*
 * Reply to order creation: result carries the payer type, the order id and signOrder. All three
 * are kept exactly as the strings in the reply, and result is null if the reply has no result
 * object.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

/**
 * 下单结果
 */
public class AddPayOrderResponse extends BaseResponse {
    public AddPayOrderInfo result;

    public AddPayOrderInfo getResult() {
        return result;
    }

    public static class AddPayOrderInfo {
        public String payerType;
        public String orderId;
        public String signOrder;

        public String getPayerType() {
            return payerType;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getSignOrder() {
            return signOrder;
        }
    }
}
