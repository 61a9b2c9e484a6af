/*
 * Request body for submitting feedback text, built by the constructor as
 * {"param":{"content":...}}.
 */
package com.jalvivan.wordpay.bean;

/**
 * 意见反馈请求
 */
public class FeedBackBean {
    public FeedBackInfo param;

    public FeedBackBean(String content) {
        param = new FeedBackInfo();
        param.content = content;
    }

    public static class FeedBackInfo {
        public String content;
    }
}
