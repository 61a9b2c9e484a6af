/*
 * Request body for one page of goods. Unlike most requests here, it nests its page number and page
 * size under "req" rather than "param".
 */
package com.jalvivan.wordpay.bean;

/**
 * 商品列表请求
 */
public class GoodsListBean {
    public GoodsListInfo req;

    public void setReq(GoodsListInfo req) {
        this.req = req;
    }

    public static class GoodsListInfo {
        public int pageNum;
        public int pageSize;

        public GoodsListInfo(int pageNum, int pageSize) {
            this.pageNum = pageNum;
            this.pageSize = pageSize;
        }
    }
}
