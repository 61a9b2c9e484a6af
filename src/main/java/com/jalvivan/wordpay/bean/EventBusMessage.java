/*
 * Immutable event carrying a user's name and avatar after login; both values are set once in the
 * constructor and only read afterwards.
 */
package com.jalvivan.wordpay.bean;

/**
 * 登录后的用户名与头像
 */
public class EventBusMessage {
    private final String userName;
    private final String userIcon;

    public EventBusMessage(String userName, String userIcon) {
        this.userName = userName;
        this.userIcon = userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
