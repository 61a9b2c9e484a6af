package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

/**
 * 视频资源列表
 */
public class ResVideoListResponse extends BaseResponse {
}
