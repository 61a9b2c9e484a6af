package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import model.UiConfig;
import model.UpdateConfig;

/**
 * Stand-in for the app-update library (not served): update() shows a dialog (the custom layout
 * when one is given) with the title and content on the activity in front; its update button
 * downloads apkUrl through DownloadManager; a forced update can't be dismissed.
 */
public class UpdateAppUtils {
    private static Activity current;
    private String apkUrl;
    private String title;
    private String content;
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                current = activity;
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
                current = activity;
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
                if (current == activity) {
                    current = null;
                }
            }
        });
    }

    public static UpdateAppUtils getInstance() {
        return new UpdateAppUtils();
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String title) {
        this.title = title;
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        this.content = content;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public void update() {
        final Activity activity = current;
        if (activity == null) {
            return;
        }
        final boolean force = updateConfig.isForce();
        if (!"CUSTOM".equals(uiConfig.getUiType()) || uiConfig.getCustomLayoutId() == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(content).setCancelable(!force)
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int w) {
                            download(activity);
                        }
                    });
            if (!force) {
                builder.setNegativeButton("暂不更新", null);
            }
            builder.show();
            return;
        }
        View view = View.inflate(activity, uiConfig.getCustomLayoutId(), null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(!force).create();
        ((TextView) view.findViewById(id(activity, "tv_update_title"))).setText(title);
        ((TextView) view.findViewById(id(activity, "tv_update_content"))).setText(content);
        View cancel = view.findViewById(id(activity, "btn_update_cancel"));
        cancel.setVisibility(force ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(id(activity, "btn_update_sure")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download(activity);
                if (!force) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /**
     * Only queues the APK with the system DownloadManager and never installs it, whereas the
     * update library installs the APK it has downloaded.
     */
    private void download(Context context) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setTitle(title);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
