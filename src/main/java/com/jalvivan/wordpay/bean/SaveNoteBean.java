package com.jalvivan.wordpay.bean;

/**
 * 保存笔记请求
 */
public class SaveNoteBean {
}
