/*
 * Tests IntentPlugin's Twitter share and calendar flows on a freshly started game. A resolve entry
 * stands in for an installed Twitter app. Calendar events need the WRITE_CALENDAR permission
 * answered through Plugins.answerPermission, and granting also stores the machine name and release
 * date in CatchChangesReceiver's statics.
 */
package com.renbevo.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.CalendarContract;

import com.dorrevo.solitaire.Plugins;

import java.io.File;
import java.text.SimpleDateFormat;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IntentPluginTest {

  /**
   * This provides a real file on disk whose path the share intent turns into a file Uri.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private Application app;
  private Activity activity;

  @Before
  public void setUp() throws Exception {
    activity = Plugins.start(null).get();
    app = RuntimeEnvironment.getApplication();
    // The static name persists across tests, and the denied case asserts that it stays "".
    CatchChangesReceiver.MACHINE_NAME = "";
  }

  private void installTwitter() {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = "com.twitter.android";
    info.activityInfo.name = "com.twitter.composer.ComposerActivity";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("*/*"), info);
  }

  @Test
  public void twitterShareSendsTextAndImageToTheInstalledApp() throws Exception {
    File image = folder.newFile("score.png");
    installTwitter();
    assertTrue(IntentPlugin.instance().isTwitterInstalled());

    IntentPlugin.instance().showIntent("TWITTER", "I won!", image.getPath());

    Intent sent = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, sent.getAction());
    assertEquals("com.twitter.composer.ComposerActivity", sent.getComponent().getClassName());
    assertEquals("I won!", sent.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals(Uri.fromFile(image), sent.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  @Test
  public void twitterShareWithoutTheAppOrWithAnUnknownNetworkOpensNothing() {
    assertFalse(IntentPlugin.instance().isTwitterInstalled());
    // A null image path is allowed; with no resolve entry, nothing is started.
    IntentPlugin.instance().showIntent("TWITTER", "I won!", null);
    // An unknown network name starts nothing, but it is logged under the "GB: [IntentPlugin]" tag.
    IntentPlugin.instance().showIntent("MYSPACE", "I won!", null);

    assertNull(shadowOf(app).getNextStartedActivity());
    boolean logged = false;
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GB: [IntentPlugin]")) {
      // The |= keeps logged true once any message mentions the name.
      logged |= item.msg.contains("MYSPACE");
    }
    assertTrue(logged);
  }

  @Test
  public void calendarAsksForPermissionAndOpensTheEventWhenGranted() throws Exception {
    IntentPlugin plugin = IntentPlugin.instance();
    // The dates use MM/dd/yyyy; the last argument becomes MACHINE_NAME once permission is granted.
    plugin.calendarParams("Release", "New machine", "12/24/2026", "12/25/2026", "Lucky7");
    plugin.showIntent("CALENDAR", "", null);

    // This asserts that the pending request was for WRITE_CALENDAR, grants it, and delivers the
    // result as Android would.
    Plugins.answerPermission(activity, Manifest.permission.WRITE_CALENDAR, PackageManager.PERMISSION_GRANTED);

    // The parse uses the default time zone and gives midnight, the same instant the plugin's begin
    // time must carry.
    long begin = new SimpleDateFormat("MM/dd/yyyy").parse("12/24/2026").getTime();
    Intent event = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_EDIT, event.getAction());
    assertEquals("vnd.android.cursor.item/event", event.getType());
    assertEquals(begin, event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
    assertEquals(new SimpleDateFormat("MM/dd/yyyy").parse("12/25/2026").getTime(), event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
    // The event is all-day, spanning the two parsed midnights.
    assertTrue(event.getBooleanExtra(CalendarContract.Events.ALL_DAY, false));
    assertEquals("Release", event.getStringExtra(CalendarContract.Events.TITLE));
    assertEquals("New machine", event.getStringExtra(CalendarContract.Events.DESCRIPTION));
    assertEquals("Lucky7", CatchChangesReceiver.MACHINE_NAME);
    assertEquals(begin, CatchChangesReceiver.RELEASE_DATE);
  }

  @Test
  public void calendarDeniedOpensNothing() {
    IntentPlugin.instance().calendarParams("Release", "New machine", "12/24/2026", "12/25/2026", "Lucky7");
    IntentPlugin.instance().showIntent("CALENDAR", "", null);
    Plugins.answerPermission(activity, Manifest.permission.WRITE_CALENDAR, PackageManager.PERMISSION_DENIED);

    assertNull(shadowOf(app).getNextStartedActivity());
    assertEquals("", CatchChangesReceiver.MACHINE_NAME);
  }
}
