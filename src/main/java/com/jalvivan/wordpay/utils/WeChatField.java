/*
 * Builds a WeChat Pay signature. The sorted parameters, leaving out empty values and the sign
 * entry, are joined as key=value& pairs, then key=API_KEY is appended. The whole string is hashed
 * with MD5 and written as 32 upper-case hex digits.
 */
package com.jalvivan.wordpay.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;

/**
 * 微信支付签名：参数按键排序拼接，加商户密钥后 MD5 大写
 */
public class WeChatField {
    public static final String API_KEY = "WX_API_KEY_PLACEHOLDER";

    /**
     * The SortedMap's iteration order fixes the order of the pairs, which the signature depends
     * on. A map with a non-natural comparator would produce a different string.
     */
    public static String getSign(SortedMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Skipping the sign key means a map that already holds its signature hashes the same
            // as one without it.
            if (entry.getValue() != null && !entry.getValue().isEmpty() && !"sign".equals(entry.getKey())) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        sb.append("key=").append(API_KEY);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero bytes, so %032x pads the result back to 32 digits. A
            // digest that starts with 0x00 would otherwise give only 30.
            return String.format("%032x", new BigInteger(1, md5)).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
