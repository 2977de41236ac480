/*
 * Tests how LocalNotificationsPlugin schedules alarms and how NotificationPoster and
 * NotificationReceiver handle what they post. A fired alarm posts a notification. A tap opens the
 * game with the notification's data for DeeplinkPlugin, the ignore action only removes the
 * notification, and cancelling or disabling leaves no alarm.
 */
package com.renbevo.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dorrevo.solitaire.Plugins;
import com.dorrevo.solitaire.UnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationsPluginTest {

  private Application app;
  private ActivityController<UnityPlayerActivity> game;
  private ShadowAlarmManager alarms;
  private NotificationManager notifications;

  @Before
  public void setUp() throws Exception {
    game = Plugins.start(null);
    app = RuntimeEnvironment.getApplication();
    alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @After
  public void tearDown() {
    // This re-enables notifications after each test so that one test's disableNotifications cannot
    // leave later tests without alarms.
    LocalNotificationsPlugin.instance().enableNotifications();
  }

  /**
   * Removes the next scheduled alarm, sends its PendingIntent, and idles so the poster runs. It
   * returns the first posted notification, so an alarm must be pending.
   */
  private Notification fireNextAlarm() throws Exception {
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
    alarm.operation.send();
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(notifications).getAllNotifications().get(0);
  }

  @Test
  public void alarmPostsTheNotificationAndATapOpensTheGameWithItsData() throws Exception {
    long now = System.currentTimeMillis();
    // The arguments are type "1", a 60-second delay, no repeat with a "0" interval, JSON data, and
    // the two action labels.
    LocalNotificationsPlugin.instance().postNotification("1", "Daily bonus", "Come back", "60", "false", "0", "{\"coins\":10}", "Collect", "Ignore");

    ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
    assertEquals(0, alarm.interval);
    // A 60 s delay gives 60,000 ms. The 5,000 ms tolerance covers the time the call takes.
    assertTrue(Math.abs(alarm.triggerAtTime - now - 60000) < 5000);
    // The alarm's "type" extra carries the notification id the plugin drew for this type.
    int id = Integer.parseInt(shadowOf(alarm.operation).getSavedIntent().getStringExtra("type"));
    Notification notification = fireNextAlarm();

    assertEquals("Daily bonus", shadowOf(notification).getContentTitle().toString());
    assertEquals("Come back", shadowOf(notification).getContentText().toString());
    // Ids above 9000 carry two actions and others none; the test accepts either, since the id is
    // drawn.
    assertEquals(id > 9000 ? 2 : 0, notification.actions == null ? 0 : notification.actions.length);

    notification.contentIntent.send();
    shadowOf(Looper.getMainLooper()).idle();
    // Tapping cancels the notification and launches the game.
    assertEquals(0, shadowOf(notifications).size());
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(UnityPlayerActivity.class.getName(), opened.getComponent().getClassName());
    // Feeding the launch intent to the game lets DeeplinkPlugin read gameData and
    // notification_type "1".
    game.pause().newIntent(opened).resume();
    assertEquals("{\"coins\":10}", DeeplinkPlugin.instance().getNotificationData());
    assertEquals("1", DeeplinkPlugin.instance().getSwipedNotification());
  }

  @Test
  public void fixedIdRepeatsWithoutActionsAndCanBeCancelled() throws Exception {
    LocalNotificationsPlugin plugin = LocalNotificationsPlugin.instance();
    plugin.postNotification("2", "Wheel", "Spin again", "30", "true", "3600", null, "Collect", "Ignore");
    // An interval of 3600 seconds repeats every 3,600,000 ms.
    assertEquals(3600 * 1000L, alarms.peekNextScheduledAlarm().interval);

    Notification notification = fireNextAlarm();
    // Type 2 posts under the fixed id 8002 and carries no actions.
    assertNotNull(shadowOf(notifications).getNotification(8002));
    assertNull(notification.actions);

    plugin.cancelNotification("2", "Wheel", "Spin again", "0");
    assertNull(alarms.peekNextScheduledAlarm());
  }

  @Test
  public void dismissActionOnlyRemovesItsNotificationAndTheNextIdKeepsItsTap() throws Exception {
    // These broadcasts go straight to NotificationPoster with fixed ids 9001 and 9002, skipping
    // the alarm step.
    for (String id : new String[] {"9001", "9002"}) {
      Intent alarm = new Intent(app, NotificationPoster.class)
          .putExtra("type", id).putExtra("notification_type", "1").putExtra("title", "Bonus").putExtra("message", "Now")
          .putExtra("locCollectText", "Collect").putExtra("locIgnoreText", "Ignore");
      app.sendBroadcast(alarm);
    }
    shadowOf(Looper.getMainLooper()).idle();
    Notification notification = shadowOf(notifications).getNotification(9001);
    // The ignore action comes first and collect second.
    assertEquals("Ignore", notification.actions[0].title.toString());
    assertEquals("Collect", notification.actions[1].title.toString());

    shadowOf(notifications).getNotification(9002).contentIntent.send();
    shadowOf(Looper.getMainLooper()).idle();
    // Tapping 9002 passes its id to the launch and removes only that notification, so 9001
    // remains.
    assertEquals(9002, shadowOf(app).getNextStartedActivity().getIntExtra("notificationId", 0));
    assertEquals(1, shadowOf(notifications).size());

    // The ignore action removes 9001, and the receiver returns before launching anything.
    notification.actions[0].actionIntent.send();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(0, shadowOf(notifications).size());
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void cancellingATypeStopsItsAlarmWhetherItsIdIsDrawnOrFixed() throws Exception {
    LocalNotificationsPlugin plugin = LocalNotificationsPlugin.instance();
    // Type 4 without repeat uses a drawn id, and type 3 with repeat a fixed one. The last cancel
    // argument is "0" and "1" respectively, and both cancels clear the alarm.
    plugin.postNotification("4", "Tournament", "Starts soon", "60", "false", "0", null, "", "");
    plugin.cancelNotification("4", "Tournament", "Starts soon", "0");
    assertNull(alarms.peekNextScheduledAlarm());

    plugin.postNotification("3", "Gift", "Open it", "60", "true", "3600", null, "", "");
    plugin.cancelNotification("3", "Gift", "Open it", "1");
    assertNull(alarms.peekNextScheduledAlarm());
  }

  @Test
  public void disabledNotificationsSetNoAlarmUntilEnabled() throws Exception {
    LocalNotificationsPlugin plugin = LocalNotificationsPlugin.instance();
    plugin.postNotification("4", "Tournament", "Starts soon", "60", "false", "0", null, "", "");
    plugin.postNotification("2", "Wheel", "Spin again", "30", "true", "3600", null, "", "");

    // Disabling clears the alarms already set and blocks new ones until enableNotifications is
    // called.
    plugin.disableNotifications();
    assertNull(alarms.peekNextScheduledAlarm());
    plugin.postNotification("3", "Gift", "Open it", "60", "false", "0", null, "", "");
    assertNull(alarms.peekNextScheduledAlarm());

    plugin.enableNotifications();
    plugin.postNotification("3", "Gift", "Open it", "60", "false", "0", null, "", "");
    assertNotNull(alarms.peekNextScheduledAlarm());
  }
}
