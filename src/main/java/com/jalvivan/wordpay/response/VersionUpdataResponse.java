/*
 * Version check reply whose result carries url, ifPay, vRemark, vType and name, all as strings.
 * The getters getvRemark and getvType keep the lowercase v that begins their fields' names.
 */
package com.jalvivan.wordpay.response;

import com.jalvivan.wordpay.base.BaseResponse;

/**
 * 版本信息
 */
public class VersionUpdataResponse extends BaseResponse {
    public VersionUpdataInfo result;

    public VersionUpdataInfo getResult() {
        return result;
    }

    public static class VersionUpdataInfo {
        public String url;
        public String ifPay;
        public String vRemark;
        public String vType;
        public String name;

        public String getUrl() {
            return url;
        }

        public String getIfPay() {
            return ifPay;
        }

        public String getvRemark() {
            return vRemark;
        }

        public String getvType() {
            return vType;
        }

        public String getName() {
            return name;
        }
    }
}
