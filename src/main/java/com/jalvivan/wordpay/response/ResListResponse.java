package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

/**
 * 资源列表
 */
public class ResListResponse extends BaseResponse {
}
