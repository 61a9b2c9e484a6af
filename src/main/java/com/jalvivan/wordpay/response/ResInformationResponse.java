/*
 * Lesson detail reply read by VideoDetailsActivity. name becomes the title, and enshrine and
 * enshrineNum drive the favourite icons and count. resContent is the video address handed to the
 * player; an empty value makes the screen show the purchase prompt instead.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

/**
 * 小节详情，未购买的付费小节不含视频地址
 */
public class ResInformationResponse extends BaseResponse {
    public ResInformationInfo result;

    public ResInformationInfo getResult() {
        return result;
    }

    public static class ResInformationInfo {
        public String id;
        public String name;
        public String parentId;
        public String resContent;
        public int enshrine;
        public int enshrineNum;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }

        public String getResContent() {
            return resContent;
        }

        public int getEnshrine() {
            return enshrine;
        }

        public int getEnshrineNum() {
            return enshrineNum;
        }
    }
}
