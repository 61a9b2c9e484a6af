/*
 * Reply holding the accumulated study time as a long count of seconds in result, which is null
 * when the reply has no result object.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

/**
 * 累计学习时长（秒）
 */
public class LearningTimeResponse extends BaseResponse {
    public LearningTimeInfo result;

    public LearningTimeInfo getResult() {
        return result;
    }

    public static class LearningTimeInfo {
        public long seconds;

        public long getSeconds() {
            return seconds;
        }
    }
}
