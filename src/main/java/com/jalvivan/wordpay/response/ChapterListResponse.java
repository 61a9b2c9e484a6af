/*
 * Reply listing a course's chapters, each with its id, name, description and order number.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

import java.util.List;

/**
 * 课程的章节
 */
public class ChapterListResponse extends BaseResponse {
    public List<ChapterListBean> list;

    public List<ChapterListBean> getList() {
        return list;
    }

    public static class ChapterListBean {
        public String id;
        public String name;
        public String stDesc;
        public int orderNo;
        /**
         * Defaults to false when the reply has no such key; setSelcet lets the client mark a
         * chapter as chosen.
         */
        public boolean selcet;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStDesc() {
            return stDesc;
        }

        public int getOrderNo() {
            return orderNo;
        }

        public boolean isSelcet() {
            return selcet;
        }

        public void setSelcet(boolean selcet) {
            this.selcet = selcet;
        }
    }
}
