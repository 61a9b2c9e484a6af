/*
 * Shows a message as a short or a long toast. Each call makes a new Toast, so it must be called on
 * a thread with a Looper, normally the main thread.
 */
package com.jalvivan.wordpay.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示
 */
public class ToastUtils {
    public static void shortShowStr(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    public static void longShowStr(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_LONG).show();
    }
}
