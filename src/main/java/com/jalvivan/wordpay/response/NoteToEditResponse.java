package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

/**
 * 笔记详情
 */
public class NoteToEditResponse extends BaseResponse {
}
