/*
 * Holds the text of the network error message and the API base URL.
 */
package com.jalvivan.wordpay.utils;

/**
 * 常量
 */
public class Constants {
    public static final String NET_ERROR = "网络不可用，请检查网络设置";

    /**
     * 接口地址，系统属性 wordpay.api 可改，默认本机
     */
    public static String baseUrl() {
        // The property is read on every call, so changing it affects the next request. The value
        // must end in a slash because paths are appended to it directly.
        return System.getProperty("wordpay.api", "http://127.0.0.1:8080/");
    }
}
