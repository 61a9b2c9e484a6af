/*
 * Immutable event carrying one flag for the home-screen notice: true hides it, false shows it.
 */
package com.jalvivan.wordpay.bean;

/**
 * 首页提示框消息：true 隐藏，false 显示
 */
public class CloseTsMessage {
    private final boolean ts;

    public CloseTsMessage(boolean ts) {
        this.ts = ts;
    }

    public boolean isTs() {
        return ts;
    }
}
