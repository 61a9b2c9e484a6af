/*
 * Login parameters: the login type (2 guest, 3 WeChat, 4 QQ), the identity string for that type,
 * and the app id.
 */
package com.jalvivan.wordpay.bean;

/**
 * 登录参数 type: 2-游客 3-微信 4-QQ
 */
public class UserInfo {
    public int type;
    public String unionInfo;
    public String appId;

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionInfo(String unionInfo) {
        this.unionInfo = unionInfo;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
