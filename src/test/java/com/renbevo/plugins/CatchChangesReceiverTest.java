/*
 * Checks CatchChangesReceiver against the calendar provider-changed broadcast and its callback.
 * The static MACHINE_NAME decides whether a calendarEvent message reaches Unity, and the messages
 * are read back from the "Unity" log tag.
 */
package com.renbevo.plugins;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dorrevo.solitaire.Plugins;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CatchChangesReceiverTest {

  @Test
  public void calendarChangeOnThisSdkSendsNothing() {
    Application app = RuntimeEnvironment.getApplication();
    // MACHINE_NAME is static and outlives a test, so each test sets it before relying on it.
    CatchChangesReceiver.MACHINE_NAME = "Lucky7";
    Intent change = new Intent(Intent.ACTION_PROVIDER_CHANGED, Uri.parse("content://com.android.calendar"));
    List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(change, 0);
    // The manifest lists this receiver for the calendar provider-changed intent.
    assertEquals(CatchChangesReceiver.class.getName(), receivers.get(0).activityInfo.name);

    // Robolectric registers manifest receivers by action alone, so the system's delivery is made here
    new CatchChangesReceiver().onReceive(app, change);

    // Even with a name set, delivery on the test SDK sends nothing to Unity.
    assertEquals(Collections.emptyList(), Plugins.sentToUnity());
  }

  @Test
  public void callbackSendsTheMachineNameOnceOneIsSet() {
    // An empty name suppresses the callback's message entirely.
    CatchChangesReceiver.MACHINE_NAME = "";
    new CatchChangesReceiver().calendarCallback();
    assertEquals(Collections.emptyList(), Plugins.sentToUnity());

    CatchChangesReceiver.MACHINE_NAME = "Lucky7";
    new CatchChangesReceiver().calendarCallback();
    // The name goes out as the argument of calendarEvent.
    assertEquals(Arrays.asList("UnitySendMessage #gameObjectName.calendarEvent(Lucky7)"), Plugins.sentToUnity());
  }
}
