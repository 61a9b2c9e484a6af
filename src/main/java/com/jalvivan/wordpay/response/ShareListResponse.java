/*
 * List reply shared by the favourites, share and history screens. Each entry's name is shown in
 * the list, while resId, parentId and orderNo are passed on to open the lesson. orderNo becomes a
 * zero-based position after one is subtracted.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

import java.util.List;

/**
 * 收藏、分享、历史列表
 */
public class ShareListResponse extends BaseResponse {
    public List<ShareListInfo> list;

    public List<ShareListInfo> getList() {
        return list;
    }

    public static class ShareListInfo {
        public String resId;
        public String name;
        public String parentId;
        public int orderNo;

        public String getResId() {
            return resId;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }

        public int getOrderNo() {
            return orderNo;
        }
    }
}
