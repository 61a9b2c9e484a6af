package com.jalvivan.wordpay.base;

/**
 * 所有契约 View 的基接口
 */
public interface BaseMvpCallback {
    void httpError(String error);
}
