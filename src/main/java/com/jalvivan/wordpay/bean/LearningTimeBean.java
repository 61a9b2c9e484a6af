/*
 * Request body reporting study time for one resource, with the duration held as a long count of
 * seconds, built by the constructor under "param".
 */
package com.jalvivan.wordpay.bean;

/**
 * 学习时长请求（秒）
 */
public class LearningTimeBean {
    public LearningTimeInfo param;

    public LearningTimeBean(String resId, long seconds) {
        param = new LearningTimeInfo();
        param.resId = resId;
        param.seconds = seconds;
    }

    public static class LearningTimeInfo {
        public String resId;
        public long seconds;
    }
}
