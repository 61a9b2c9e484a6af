/*
 * Request body for a version check, sending the app id and the current version name under "param";
 * both are fixed when VersionUpdataInfo is built.
 */
package com.jalvivan.wordpay.bean;

/**
 * 版本检查请求
 */
public class VersionUpdataBean {
    public VersionUpdataInfo param;

    public void setParam(VersionUpdataInfo param) {
        this.param = param;
    }

    public static class VersionUpdataInfo {
        public String appId;
        public String versionName;

        public VersionUpdataInfo(String appId, String versionName) {
            this.appId = appId;
            this.versionName = versionName;
        }
    }
}
