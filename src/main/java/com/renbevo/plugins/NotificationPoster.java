/*
 * Builds and shows a notification when a scheduled alarm broadcast arrives. onReceive reads the
 * id, texts and optional game data from the extras written by
 * LocalNotificationsPlugin.postNotification. It prepares tap and dismiss broadcasts aimed at
 * NotificationReceiver, then posts through NotificationManager under that same id, so a later
 * alarm with the id replaces what is shown. Ids 9001 to 9149 get maximum priority and two buttons;
 * every other id gets default priority and no buttons.
 */
package com.renbevo.plugins;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.dorrevo.solitaire.R;

/**
 * Receives the scheduled alarm broadcast.
 * This class will build and display an Android Notification
 */
public class NotificationPoster extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent newIntent) {

        Log.w("2jhtw34m", "Started posting the notification");

        String type = newIntent.getExtras().getString("type");
        // The id arrives as a string; it serves as the tap intent's request code and as the
        // displayed notification id.
        int notificationId = Integer.parseInt(type);

        String title = newIntent.getExtras().getString("title");
        String message = newIntent.getExtras().getString("message");
        String activityClass = newIntent.getExtras().getString("activity");
        String notificationType =  newIntent.getExtras().getString("notification_type");
        String locCollectText = newIntent.getExtras().getString("locCollectText");
        String locIgnoreText = newIntent.getExtras().getString("locIgnoreText");

        String gameData = null;
        // The extra is present only when the plugin was given non-null gameData; otherwise nothing
        // is forwarded.
        if(newIntent.hasExtra("gameData")){
            gameData = newIntent.getStringExtra("gameData");
        }

        // custom action used by NotificationReceiver to catch taps on the notification
        String actionName = context.getPackageName() + ".intent.localNotification";

        boolean showActions = false;

        // Both bounds are strict, so 9000 itself shows no buttons.
        if (notificationId > 9000 && notificationId < 9150) {
            showActions = true;
        }

        PendingIntent pIntent;
        PendingIntent pdismissIntent;
        try {
            // click PendingIntent
            Intent intent = new Intent(context, NotificationReceiver.class);
            intent.setAction(actionName);
            intent.putExtra("notificationId", notificationId);
            intent.putExtra("notification_type", notificationType);
            if (showActions) {
                // The body tap and the collect button send this same PendingIntent, so both
                // deliver the "collect" marker.
                intent.putExtra("localNotificationAction", "collect");
            }
            if(gameData != null){
                intent.putExtra("gameData", gameData);
            }


            // FLAG_ONE_SHOT lets this broadcast be sent only once.
            pIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);

            // dismiss PendingIntent
            Intent dismissIntent = new Intent(context, NotificationReceiver.class);
            // an action of its own, so that the next id's tap, made with this request code, can't match it
            dismissIntent.setAction(actionName + ".dismiss");
            dismissIntent.putExtra("notificationId", notificationId);
            if (showActions) {
                dismissIntent.putExtra("localNotificationAction", "dissmis");
            }
            dismissIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // This intent is attached to a button only when showActions is true; otherwise it is
            // built but never shown.
            pdismissIntent = PendingIntent.getBroadcast(context, notificationId+1, dismissIntent, PendingIntent.FLAG_ONE_SHOT);
        } catch(Exception e) {
            // Any exception while building the two intents ends the method with no notification
            // posted; activityClass is read only for this message.
            Log.w("2jhtw34m", "Class not found for activityClass = " + activityClass);
            return;
        }

        // make large icon bitmap
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon);
        int notIconBackground = context.getResources().getColor(R.color.notification_icon_background);
        // Notification Builder, passed to the NM
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                // Set Icon
                .setSmallIcon(R.drawable.android_notification_icon)
                        // Set Title
                .setContentTitle(title)
                .setLargeIcon(largeIcon)
                .setColor(notIconBackground)
                        // Set Text
                .setContentText(message)
                        // Set Vibrate, Sound and Light
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);

        if (showActions) {
            // adding a Dismiss action and a Collect action
            mBuilder.setPriority(Notification.PRIORITY_MAX);
            mBuilder.addAction(R.drawable.android_dismiss_icon, locIgnoreText, pdismissIntent);
            mBuilder.addAction(R.drawable.android_collect_icon, locCollectText, pIntent);
        }
            else{
            mBuilder.setPriority(Notification.PRIORITY_DEFAULT);
        }


        // Auto-cancel removes the notification from the status bar once its content intent is
        // tapped.
        mBuilder.setAutoCancel(true);

        // Pass the Intent
        mBuilder.setContentIntent(pIntent);

        // Notification Manager to display the Notification
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        // This id is also what disableNotifications passes to NotificationManager.cancel for 8002
        // and 7003.
        mNotificationManager.notify(notificationId, mBuilder.build()); // show the notification with this id

        Log.w("2jhtw34m", "Finished posting the notification with id " + notificationId);

    }
}
