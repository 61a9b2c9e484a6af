/*
 * Login reply whose result string LoginActivity saves under the "token" preference key on success.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

/**
 * 登录结果，result 为 token
 */
public class LoginResponse extends BaseResponse {
    public String result;

    public String getResult() {
        return result;
    }
}
