/*
 * Request body for the course tree under one id, serialised as {"param":{"id":...}} after setParam
 * has been called.
 */
package com.jalvivan.wordpay.bean;

/**
 * 课程树请求
 */
public class TreeListBean {
    public TreeListInfo param;

    public void setParam(TreeListInfo param) {
        this.param = param;
    }

    public static class TreeListInfo {
        public String id;

        public TreeListInfo(String id) {
            this.id = id;
        }
    }
}
