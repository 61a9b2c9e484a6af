/*
 * Request body recording that a resource was shared to a platform, filled by the constructor under
 * "param" with resId and platform.
 */
package com.jalvivan.wordpay.bean;

/**
 * 分享记录请求
 */
public class ShareBean {
    public ShareInfo param;

    public ShareBean(String resId, String platform) {
        param = new ShareInfo();
        param.resId = resId;
        param.platform = platform;
    }

    public static class ShareInfo {
        public String resId;
        public String platform;
    }
}
