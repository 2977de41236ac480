package com.dorrevo.solitaire;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.renbevo.helpers.ActivityHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** Test helper: the plugins are singletons that outlive a test, so each test starts them afresh. */
public final class Plugins {

  private Plugins() {
  }

  /** Forgets ActivityHelper and every plugin it registered, so that the next start makes new ones. */
  public static void reset() throws Exception {
    Field helperField = ActivityHelper.class.getDeclaredField("instance");
    helperField.setAccessible(true);
    ActivityHelper helper = (ActivityHelper) helperField.get(null);
    if (helper != null) {
      Field pluginsField = ActivityHelper.class.getDeclaredField("plugins");
      pluginsField.setAccessible(true);
      for (Object plugin : (List<?>) pluginsField.get(helper)) {
        Field instance = plugin.getClass().getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
      }
      helperField.set(null, null);
    }
  }

  /** Starts the game activity afresh, as Android does, with the given extras or link (or none). */
  public static ActivityController<UnityPlayerActivity> start(Intent intent) throws Exception {
    reset();
    if (intent == null) {
      intent = new Intent();
    }
    intent.setClass(RuntimeEnvironment.getApplication(), UnityPlayerActivity.class);
    return Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup();
  }

  /** The player's answer to the one permission the game has just asked for, handed back as Android hands it. */
  public static void answerPermission(Activity game, String permission, int answer) {
    ShadowActivity.PermissionsRequest request = shadowOf(game).getLastRequestedPermission();
    assertEquals(permission, request.requestedPermissions[0]);
    assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    if (answer == PackageManager.PERMISSION_GRANTED) {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }
    game.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {answer});
  }

  /** What the game would have received through UnityPlayer.UnitySendMessage, one entry each. */
  public static List<String> sentToUnity() {
    ArrayList<String> messages = new ArrayList<String>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
      messages.add(item.msg);
    }
    return messages;
  }
}
