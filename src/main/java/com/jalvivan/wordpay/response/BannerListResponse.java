/*
 * Banner reply whose list holds one background image URL per slide; GlideImageLoader can pass such
 * a string path straight to Glide.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

import java.util.List;

/**
 * 轮播图
 */
public class BannerListResponse extends BaseResponse {
    public List<BannerListInfo> list;

    public List<BannerListInfo> getList() {
        return list;
    }

    public static class BannerListInfo {
        public String bgUrl;

        public String getBgUrl() {
            return bgUrl;
        }
    }
}
