/*
 * Request body for removing a favourite, built entirely by the constructor as
 * {"param":{"resId":...}}.
 */
package com.jalvivan.wordpay.bean;

/**
 * 取消收藏请求
 */
public class DeleteScBean {
    public ResIdInfo param;

    public DeleteScBean(String resId) {
        param = new ResIdInfo(resId);
    }

    public static class ResIdInfo {
        public String resId;

        public ResIdInfo(String resId) {
            this.resId = resId;
        }
    }
}
