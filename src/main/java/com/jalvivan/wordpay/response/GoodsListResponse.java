/*
 * Reply with the goods list: each item carries its id, title and subtitle, current and original
 * price, a purchased value, category, product code and a reference id.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

import java.util.List;

/**
 * 商品列表
 */
public class GoodsListResponse extends BaseResponse {
    public List<GoodsListResponseInfo> list;

    public List<GoodsListResponseInfo> getList() {
        return list;
    }

    public static class GoodsListResponseInfo {
        public String id;
        public String title;
        public String subTitle;
        /**
         * A plain int with no unit conversion here. productCode, price and id are the three values
         * that AddPayOrderBean.GoodsListInfo sends when ordering.
         */
        public int price;
        public int originalPrice;
        public int purchased;
        public String category;
        public String productCode;
        public String refId;
        /**
         * Client-side selection flag, false after parsing unless the reply has a select key;
         * setSelect marks an item as chosen.
         */
        public boolean select;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public int getPrice() {
            return price;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public int getPurchased() {
            return purchased;
        }

        public String getCategory() {
            return category;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getRefId() {
            return refId;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
