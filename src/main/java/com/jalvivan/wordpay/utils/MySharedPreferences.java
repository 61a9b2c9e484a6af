/*
 * Wraps one private SharedPreferences file and picks the typed getter or putter from the runtime
 * type of the value passed in.
 */
package com.jalvivan.wordpay.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储，取值类型由默认值决定
 */
public class MySharedPreferences {
    private final SharedPreferences sp;

    public MySharedPreferences(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The type of the default chooses the getter: Boolean, then Integer, otherwise String. Any
     * other non-null default fails the String cast, and reading a key that was stored with a
     * different type throws ClassCastException.
     */
    public Object getValue(String key, Object defValue) {
        if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        }
        return sp.getString(key, (String) defValue);
    }

    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Anything that is not a Boolean or an Integer is stored as its toString(), so a Long
            // or a Float can only be read back as a String.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background, but the in-memory values change at once, so a
        // following getValue already sees the change.
        editor.apply();
    }

    public void clear() {
        // Removes every key in the file, including isLogin and token.
        sp.edit().clear().apply();
    }
}
