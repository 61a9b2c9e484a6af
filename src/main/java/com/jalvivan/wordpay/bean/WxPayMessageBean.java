/*
 * Immutable event carrying the WeChat payment result as a single boolean.
 */
package com.jalvivan.wordpay.bean;

/**
 * 微信支付结果消息
 */
public class WxPayMessageBean {
    private final boolean wxPay;

    public WxPayMessageBean(boolean wxPay) {
        this.wxPay = wxPay;
    }

    public boolean isWxPay() {
        return wxPay;
    }
}
