/*
 * Login request body wrapping a UserInfo under "param"; null until setParam.
 */
package com.jalvivan.wordpay.bean;

/**
 * 登录请求
 */
public class User {
    public UserInfo param;

    public void setParam(UserInfo param) {
        this.param = param;
    }
}
