/*
 * Discount list reply in which each entry pairs a refGoodsType string with an int discount. Both
 * are exposed as public fields with matching getters.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

import java.util.List;

/**
 * 优惠列表
 */
public class YhListResponse extends BaseResponse {
    public List<YhListResponseInfo> list;

    public List<YhListResponseInfo> getList() {
        return list;
    }

    public static class YhListResponseInfo {
        public String refGoodsType;
        public int discount;

        public String getRefGoodsType() {
            return refGoodsType;
        }

        public int getDiscount() {
            return discount;
        }
    }
}
