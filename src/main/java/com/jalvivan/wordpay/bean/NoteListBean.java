package com.jalvivan.wordpay.bean;

/**
 * 列表请求（收藏、分享、历史）
 */
public class NoteListBean {
}
