/*
 * Common envelope for server replies: a success flag and a message, which the response classes
 * extend with their own payload field.
 */
package com.jalvivan.wordpay.base;

/**
 * 接口返回基类
 */
public class BaseResponse {
    public boolean success;
    public String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
