/*
 * Course tree reply delivered as a flat list. Each entry names its parent through parentId and
 * carries an int level and orderNo, so nesting is expressed by these fields rather than by nested
 * lists.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

import java.util.List;

/**
 * 课程树
 */
public class TreeListResponse extends BaseResponse {
    public List<TreeListResponseInfo> list;

    public List<TreeListResponseInfo> getList() {
        return list;
    }

    public static class TreeListResponseInfo {
        public String id;
        public String parentId;
        public String name;
        public int level;
        public int orderNo;

        public String getId() {
            return id;
        }

        public String getParentId() {
            return parentId;
        }

        public String getName() {
            return name;
        }

        public int getLevel() {
            return level;
        }

        public int getOrderNo() {
            return orderNo;
        }
    }
}
