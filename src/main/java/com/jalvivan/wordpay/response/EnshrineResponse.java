/*
 * Reply to a favourite toggle: result gives the resulting status and a count named num, both zero
 * when their keys are absent.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

/**
 * 收藏结果
 */
public class EnshrineResponse extends BaseResponse {
    public EnshrineInfo result;

    public EnshrineInfo getResult() {
        return result;
    }

    public static class EnshrineInfo {
        public int status;
        public int num;

        public int getStatus() {
            return status;
        }

        public int getNum() {
            return num;
        }
    }
}
