/*
 * Server reply with account details in result: an id, a level and a due time. All three are kept
 * as strings, so any numeric or date handling is left to the caller.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

/**
 * 账户信息
 */
public class AccountInformationResponse extends BaseResponse {
    public AccountInformationInfo result;

    public AccountInformationInfo getResult() {
        return result;
    }

    public static class AccountInformationInfo {
        public String id;
        public String level;
        public String dueTime;

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getDueTime() {
            return dueTime;
        }
    }
}
