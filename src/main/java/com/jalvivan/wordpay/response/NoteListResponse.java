package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

/**
 * 笔记列表
 */
public class NoteListResponse extends BaseResponse {
}
