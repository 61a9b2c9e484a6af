/*
 * One chapter of a course catalogue: its level, name, order number and id are fixed at
 * construction, and its list of sections is attached later through setList.
 */
package com.jalvivan.wordpay.bean;

import com.jalvivan.wordpay.response.TreeListResponse;

import java.util.List;

/**
 * 课程目录的章节及其小节
 */
public class KcmlChapterBean {
    private final int level;
    private final String name;
    private final int orderNo;
    private final String id;
    /**
     * Null until setList is called, so callers of getList must expect null for a chapter whose
     * sections have not been set.
     */
    private List<TreeListResponse.TreeListResponseInfo> list;

    public KcmlChapterBean(int level, String name, int orderNo, String id) {
        this.level = level;
        this.name = name;
        this.orderNo = orderNo;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getId() {
        return id;
    }

    public List<TreeListResponse.TreeListResponseInfo> getList() {
        return list;
    }

    public void setList(List<TreeListResponse.TreeListResponseInfo> list) {
        this.list = list;
    }
}
