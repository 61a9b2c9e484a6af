/*
 * Request body for toggling a favourite: the constructor fills resId and status, where status 1
 * adds the favourite and 0 removes it.
 */
package com.jalvivan.wordpay.bean;

/**
 * 收藏请求 status: 1-收藏 0-取消
 */
public class EnshrineBean {
    public EnshrineInfo param;

    public EnshrineBean(String resId, int status) {
        param = new EnshrineInfo();
        param.resId = resId;
        param.status = status;
    }

    public static class EnshrineInfo {
        public String resId;
        public int status;
    }
}
