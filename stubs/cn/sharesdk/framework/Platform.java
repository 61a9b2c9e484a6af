/*
 * Sign-in here reaches no QQ or WeChat service: showUser builds the user from this device's ID and
 * model.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK (sign-in and share service): sign-in answers with this device's own
 * identity, and sharing reports success, both on the main thread.
 */
public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    private final Context context;
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        db.userId = name + "_" + (device == null ? Build.SERIAL : device);
        db.userName = Build.MODEL;
        db.userIcon = "";
        complete(ACTION_USER_INFOR);
    }

    /**
     * The share params are ignored, and every share reports success.
     */
    public void share(ShareParams params) {
        complete(ACTION_SHARE);
    }

    private void complete(final int action) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(Platform.this, action, new HashMap<String, Object>());
                }
            }
        });
    }

    public static class ShareParams {
        public void setTitle(String title) {
        }

        public void setText(String text) {
        }
    }

    public static class PlatformDb {
        String userId;
        String userName;
        String userIcon;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserIcon() {
            return userIcon;
        }
    }
}
