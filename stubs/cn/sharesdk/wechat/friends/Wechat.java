package cn.sharesdk.wechat.friends;

/**
 * Stand-in for ShareSDK's WeChat platform (sign-in service): its name.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
