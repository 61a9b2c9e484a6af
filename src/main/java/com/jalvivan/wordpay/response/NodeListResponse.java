/*
 * Reply listing the lessons of one chapter. VideoDetailsActivity copies list into its side list,
 * shows each entry's name, and uses a tapped entry's id to load that lesson.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

import java.util.List;

/**
 * 章节的小节
 */
public class NodeListResponse extends BaseResponse {
    public List<NodeListBean> list;

    public List<NodeListBean> getList() {
        return list;
    }

    public static class NodeListBean {
        public String id;
        public String parentId;
        public String name;

        public String getId() {
            return id;
        }

        public String getParentId() {
            return parentId;
        }

        public String getName() {
            return name;
        }
    }
}
