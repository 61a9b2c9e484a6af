package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

/**
 * 按分类的资源列表
 */
public class ResListBySubResponse extends BaseResponse {
}
