package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for ShareSDK (sign-in and share service): hands out platforms by name.
 */
public class ShareSDK {
    public static Platform getPlatform(Context context, String name) {
        return new Platform(context, name);
    }
}
