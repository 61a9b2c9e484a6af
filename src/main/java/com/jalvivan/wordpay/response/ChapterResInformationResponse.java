/*
 * Reply naming the chapter a section belongs to, with that chapter's id, name and description in
 * result. result is null if the reply has no result object.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

/**
 * 小节所在章节
 */
public class ChapterResInformationResponse extends BaseResponse {
    public ChapterResInformationInfo result;

    public ChapterResInformationInfo getResult() {
        return result;
    }

    public static class ChapterResInformationInfo {
        public String id;
        public String name;
        public String stDesc;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStDesc() {
            return stDesc;
        }
    }
}
