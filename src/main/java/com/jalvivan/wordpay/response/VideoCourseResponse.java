/*
 * Course list reply in which each entry carries an id, a name, detail text and leafNodeCount as an
 * int. The list and its entries are exposed both as public fields and through getters, so either
 * can be read.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

import java.util.List;

/**
 * 课程列表
 */
public class VideoCourseResponse extends BaseResponse {
    public List<VideoCourseBean> list;

    public List<VideoCourseBean> getList() {
        return list;
    }

    public static class VideoCourseBean {
        public String id;
        public String name;
        public String detail;
        public int leafNodeCount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDetail() {
            return detail;
        }

        public int getLeafNodeCount() {
            return leafNodeCount;
        }
    }
}
