/*
 * Checks that DeeplinkPlugin reads a view link's host and query, and the launch extras "gameData",
 * "notification_type" and "referal". Each value is handed out once and then comes back null. A new
 * intent received while paused replaces the values read at the next resume.
 */
package com.renbevo.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import com.dorrevo.solitaire.Plugins;
import com.dorrevo.solitaire.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DeeplinkPluginTest {

  @Test
  public void linkActionAndParametersAreHandedOutOnce() throws Exception {
    ActivityController<UnityPlayerActivity> game = Plugins.start(new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://bonus?a=1&b=2")));
    DeeplinkPlugin links = DeeplinkPlugin.instance();

    // The first read returns the value and the second returns null, for both action and
    // parameters.
    assertEquals("bonus", links.getAction());
    // "a=1&b=2" becomes "a:1,b:2": each pair's equals sign turns into a colon and pairs are joined
    // by commas.
    assertEquals("a:1,b:2", links.getActionParameters());
    assertNull(links.getAction());
    assertNull(links.getActionParameters());

    // a resume that brings no new intent hands out nothing again
    game.pause().resume();
    assertNull(links.getAction());
    assertNull(links.getActionParameters());
  }

  @Test
  public void launchExtrasAndANewIntentAreReadInTurn() throws Exception {
    // gameData maps to getNotificationData, notification_type to getSwipedNotification, and
    // referal to getReferal.
    Intent launch = new Intent()
        .putExtra("gameData", "{\"bonus\":5}")
        .putExtra("notification_type", "2")
        .putExtra("referal", "friend");
    ActivityController<UnityPlayerActivity> game = Plugins.start(launch);
    DeeplinkPlugin links = DeeplinkPlugin.instance();
    assertEquals("{\"bonus\":5}", links.getNotificationData());
    assertEquals("2", links.getSwipedNotification());
    assertEquals("friend", links.getReferal());
    assertNull(links.getReferal());

    game.pause();
    // The intent arrives while paused and is read at resume. A link with no query gives empty
    // parameters, not null.
    game.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://daily")).putExtra("gameData", "next"));
    game.resume();

    assertEquals("daily", links.getAction());
    assertEquals("", links.getActionParameters());
    assertEquals("next", links.getNotificationData());
  }
}
