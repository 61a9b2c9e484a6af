/*
 * Reply with recommended courses: each entry has its id and parent id, display order, cover image
 * URL, name, view count and tags.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

import java.util.List;

/**
 * 课程推荐
 */
public class FreelistResponse extends BaseResponse {
    public List<FreelistResponseInfo> list;

    public List<FreelistResponseInfo> getList() {
        return list;
    }

    public static class FreelistResponseInfo {
        public String id;
        public String parentId;
        public int orderNo;
        public String coverImgUrl;
        public String name;
        public int viewTimes;
        /**
         * A single string, not a list; any splitting into separate tags is up to the caller.
         */
        public String tags;

        public String getId() {
            return id;
        }

        public String getParentId() {
            return parentId;
        }

        public int getOrderNo() {
            return orderNo;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public String getName() {
            return name;
        }

        public int getViewTimes() {
            return viewTimes;
        }

        public String getTags() {
            return tags;
        }
    }
}
