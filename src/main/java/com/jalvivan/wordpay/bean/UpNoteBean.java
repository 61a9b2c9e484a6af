package com.jalvivan.wordpay.bean;

/**
 * 修改笔记请求
 */
public class UpNoteBean {
}
