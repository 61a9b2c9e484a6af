/*
 * Parsed result of a WeChat unified order: return code and message, the prepay id and the nonce.
 * The snake_case field names are the keys the parser matches in the reply.
 */
package com.jalvivan.wordpay.bean;

/**
 * 微信统一下单结果
 */
public class SignOrderBean {
    public String return_code;
    public String return_msg;
    public String prepay_id;
    public String nonce_str;

    public String getReturn_code() {
        return return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }
}
