/*
 * Request body for the course list, serialised as {"param":{"level":n}} once setParam has supplied
 * the level.
 */
package com.jalvivan.wordpay.bean;

/**
 * 课程列表请求
 */
public class CourseTreeBean {
    public CourseTreeInfo param;

    public void setParam(CourseTreeInfo param) {
        this.param = param;
    }

    public static class CourseTreeInfo {
        public int level;

        public CourseTreeInfo(int level) {
            this.level = level;
        }
    }
}
