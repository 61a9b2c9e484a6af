/*
 * Request body for recommended courses filtered by an integer type, serialised as
 * {"param":{"type":n}} after setParam.
 */
package com.jalvivan.wordpay.bean;

/**
 * 课程推荐请求
 */
public class ResListBean {
    public ResListInfo param;

    public void setParam(ResListInfo param) {
        this.param = param;
    }

    public static class ResListInfo {
        public int type;

        public ResListInfo(int type) {
            this.type = type;
        }
    }
}
