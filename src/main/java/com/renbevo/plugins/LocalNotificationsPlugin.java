/*
 * Schedules and cancels local notifications for a Unity game through AlarmManager.
 * postNotification receives string arguments, parses them and turns the numeric type into a
 * request id with processType. It then registers a broadcast PendingIntent aimed at
 * NotificationPoster, which builds the notification when the alarm fires. Cancelling rebuilds a
 * PendingIntent with the same class, action and request id, which is what Android matches on;
 * extras are ignored. onCreate must run first because it stores the context every other method
 * uses, and the static flag cleared by disableNotifications makes postNotification do nothing
 * until enableNotifications runs.
 */
package com.renbevo.plugins;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

/**
 * Notifications Plugin for Unity
 * Use this class to show notifications which are originated directly from the app (no
 * push notifications servers, etc)
 * For this porpuse, we use the AlarmManager and BroadcastReceiver
 */
public class LocalNotificationsPlugin extends UnityPlugin {
    protected static String TAG = "GB: LocalNotifications";
    private Context theContext;
    private AlarmManager alarmManager;
    /**
     * Static, so it is shared by every instance and stays set for the life of the process; only
     * postNotification reads it.
     */
    private static boolean notificationsEnabled = true;
    public static int singleInstancedMax = 9003;

    // single instance
    private static LocalNotificationsPlugin instance;

    public static LocalNotificationsPlugin instance() {
        if (instance == null) {
            instance = new LocalNotificationsPlugin();
        }
        return instance;
    }

    private LocalNotificationsPlugin() {
    }

    @Override
    public void onCreate(Activity activity, UnityPlayer player) {
        super.onCreate(activity, player);
        // The stored context is the top-most parent of the Unity activity, found by
        // getRootContext; until this runs it is null, and posting or cancelling would fail on its
        // first use.
        instance().setTheContext(getRootContext());
    }

    /**
     * seconds, tipo and interval must parse as ints or a NumberFormatException is thrown;
     * withInterval counts as true only for "true" in any letter case. For example, seconds "60"
     * with withInterval "false" schedules one alarm 60 seconds from now.
     */
    public void postNotification(String tipo, String title, String message, String seconds, String withInterval, String interval, String gameData, String locCollectText, String locIgnoreText) {
        if(notificationsEnabled) {
            Log.i(TAG, "before anything else");
            if (alarmManager == null) {
                // Looked up once and cached in the field for later calls.
                alarmManager = (AlarmManager) theContext.getSystemService(Context.ALARM_SERVICE);
            }
            Calendar calendar = Calendar.getInstance();
            int realtime = Integer.parseInt(seconds);
            int notificationType = Integer.parseInt(tipo);
            boolean repeatNotif = Boolean.parseBoolean(withInterval);
            int everyXSeconds = Integer.parseInt(interval);
            // build unique id to pass to receiver to identify this alarm
            int notificationId = processType(notificationType);
            // AlarmManager takes milliseconds, so an interval of "3600" becomes 3600000; values
            // above 2147483 seconds overflow int.
            everyXSeconds = everyXSeconds * 1000;

            // The trigger is wall-clock now plus the delay, which matches the RTC_WAKEUP alarms
            // below.
            calendar.add(Calendar.SECOND, realtime);

            Intent newintent = new Intent(theContext, NotificationPoster.class);
            newintent.putExtra("type", "" + notificationId);
            newintent.putExtra("notification_type", "" + notificationType);
            newintent.putExtra("title", title);
            newintent.putExtra("message", message);
            newintent.putExtra("activity", unityActivity.getClass().getName());
            newintent.putExtra("locCollectText", locCollectText);
            newintent.putExtra("locIgnoreText", locIgnoreText);
            if (gameData != null) {
                newintent.putExtra("gameData", gameData);
            }

            // a distinct action per id keeps the pending intents apart
            newintent.setAction("actionName" + notificationId);

            // FLAG_UPDATE_CURRENT keeps an existing PendingIntent with the same action and request
            // id and gives it these new extras, and scheduling it again replaces its earlier
            // alarm; for types 2 and 3, whose id is fixed, each new post therefore supersedes the
            // last one.
            PendingIntent pIntent = PendingIntent.getBroadcast(unityActivity.getApplicationContext(), notificationId, newintent, PendingIntent.FLAG_UPDATE_CURRENT);

            if (repeatNotif) {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), everyXSeconds, pIntent);
            } else {
                // From KitKat on, set() may be deferred and batched by the system, so setExact is
                // used to keep the one-off trigger time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pIntent);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pIntent);
                }
            }
        }
    }

    /**
     * Maps a type to the id used as request code, action suffix and displayed notification id. For
     * a ranged type, Math.random() falls in [0,1), and times 150 truncated gives 0 to 149; e.g.
     * 0.5 gives 75, so type 1 yields 9075. Type 7 and unlisted types return 0. Two draws can give
     * the same id, and the second post then replaces the first.
     */
    private int processType(int type){
        int returnParam = 0;
        switch (type)
        {
            case 1:
                //return ids from 9000 to 9149
                returnParam = (int)(Math.random() * 150) + 9000;
                break;
            case 2:
                //return id 8002
                returnParam = 8002;
                break;
            case 3:
                //return id 7003
                returnParam = 7003;
                break;
            case 4:
                //return ids from 1000 to 1149
                returnParam = (int)(Math.random() * 150) + 1000;
                break;
            case 5:
                //return ids from 2000 to 2149
                returnParam = (int)(Math.random() * 150) + 2000;
                break;
            case 6:
                //return ids from 3000 to 3149
                returnParam = (int)(Math.random() * 150) + 3000;
                break;
            case 8:
                //return ids from 5000 to 5149
                returnParam = (int)(Math.random() * 150) + 5000;
                break;
            default:
                returnParam = 0;
                break;
        }
        return returnParam;
    }

    // type = 1 -> id from 9000-9149, type = 2 -> id = 8002, type = 3 -> id = 7003
    // a type whose id is drawn from a range (1, 4, 5, 6, 8) is cancelled over its whole range
    public void cancelNotification(String type, String title, String message, String repeats) {
        int notID = Integer.parseInt(type);
        int rep = Integer.parseInt(repeats);
        // A random id can't be rebuilt from its type, so these types cancel their whole range; a
        // positive repeats value takes the same path, which for types 2 and 3 still cancels only
        // their one fixed id.
        if(rep > 0 || notID == 1 || notID == 4 || notID == 5 || notID == 6 || notID == 8) {
            cancelMultiple(notID);
        }else {
            // Only types 2, 3 and unlisted types reach here; the unlisted ones map to id 0.
            notID = processType(notID);
            Intent intent = new Intent(theContext, NotificationPoster.class);
            intent.putExtra("type", "" + notID);
            intent.putExtra("title", title);
            intent.putExtra("message", message);
            intent.putExtra("activity", unityActivity.getClass().getName());
            // the action has to match the one used when the alarm was scheduled
            intent.setAction("actionName" + notID);
            // FLAG_NO_CREATE yields null when no matching alarm is pending
            PendingIntent sender = PendingIntent.getBroadcast(theContext, notID, intent, PendingIntent.FLAG_NO_CREATE);
            if (sender != null) {
                AlarmManager alarmManager = (AlarmManager) theContext.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(sender);
                // Cancelling the PendingIntent itself also drops it from the system, so a later
                // FLAG_NO_CREATE lookup for this id returns null.
                sender.cancel();
            }
        }
    }

    /**
     * The end bound passed on is exclusive, so case 2 covers only 8002 and case 3 only 7003; an
     * unlisted type cancels nothing.
     */
    public void cancelMultiple(int type)
    {
        switch(type)
        {
            case 1:
                cancelIntervalNotifications(9000, 9151);
                break;
            case 2:
                cancelIntervalNotifications(8002, 8003);
                break;
            case 3:
                cancelIntervalNotifications(7003, 7004);
                break;
            case 4:
                cancelIntervalNotifications(1000, 1151);
                break;
            case 5:
                cancelIntervalNotifications(2000, 2151);
                break;
            case 6:
                cancelIntervalNotifications(3000, 3151);
                break;
            case 8:
                cancelIntervalNotifications(5000, 5151);
                break;
            default:
                break;
        }
    }

    /**
     * The flag is cleared first so that nothing new is scheduled. Then any shown notification with
     * the fixed ids 8002 or 7003 is removed from the status bar, and pending alarms over the id
     * ranges are cancelled; notifications from ranged ids that are already on screen stay.
     */
    public void disableNotifications()
    {
        Log.i(TAG, "Disabling all notifications");
        notificationsEnabled = false;
        NotificationManager notManager = (NotificationManager) theContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notManager.cancel(8002);
        notManager.cancel(7003);
        cancelIntervalNotifications(8002, 8003);
        cancelIntervalNotifications(7003, 7004);
        cancelIntervalNotifications(1000, 1151);
        cancelIntervalNotifications(2000, 2151);
        cancelIntervalNotifications(5000, 5151);
        cancelIntervalNotifications(9000, 9150);
        cancelIntervalNotifications(3000, 3150);
        Log.i(TAG, "Finished disabling all notifications");
    }

    private void cancelIntervalNotifications(int start, int end)
    {
        for(int i=start; i<end; i++) {
            // Only class and action are set, because PendingIntent matching ignores extras; with
            // request code i this equals what postNotification registered for id i.
            Intent intentstop = new Intent(theContext, NotificationPoster.class);
            intentstop.setAction("actionName" + i);

            // FLAG_UPDATE_CURRENT returns the existing PendingIntent for id i or creates one, so
            // cancel always gets a non-null target, even for ids never scheduled.
            PendingIntent senderstop = PendingIntent.getBroadcast(unityActivity.getApplicationContext(), i, intentstop, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManagerstop = (AlarmManager) theContext.getSystemService(Context.ALARM_SERVICE);
            alarmManagerstop.cancel(senderstop);
        }
    }
    public void enableNotifications() {
        notificationsEnabled = true;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }

    private void setTheContext(Context context) {
        this.theContext = context;
    }

}
