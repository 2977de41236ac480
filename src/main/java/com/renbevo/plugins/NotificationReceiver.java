package com.renbevo.plugins;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receives taps on a local notification and on its collect and dismiss actions.
 * It removes the notification and, unless it was dismissed, opens the game with the
 * notification's extras so that DeeplinkPlugin can read them.
 */
public class NotificationReceiver extends BroadcastReceiver {
    private static final String TAG = "GB: NotificationReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        int notificationId = intent.getIntExtra("notificationId", 0);
        String action = intent.getStringExtra("localNotificationAction");
        Log.i(TAG, "notification " + notificationId + " action " + action);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);

        if ("dissmis".equals(action)) {
            return;
        }

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch.putExtras(intent);
        context.startActivity(launch);
    }
}
