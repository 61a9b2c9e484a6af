/*
 * Request body asking for the child nodes of one id, such as a course's chapters, serialised as
 * {"param":{"id":...}} after setParam.
 */
package com.jalvivan.wordpay.bean;

/**
 * 子节点请求（课程的章节，章节的小节）
 */
public class NodeListBean {
    public NodeListInfo param;

    public void setParam(NodeListInfo param) {
        this.param = param;
    }

    public static class NodeListInfo {
        public String id;

        public NodeListInfo(String id) {
            this.id = id;
        }
    }
}
