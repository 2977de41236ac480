package com.dorrevo.solitaire;

import com.renbevo.helpers.ActivityHelper;

import java.lang.reflect.Field;
import java.util.List;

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

  /** What the game would have received through UnityPlayer.UnitySendMessage, one entry each. */
  public static List<String> sentToUnity() {
    java.util.ArrayList<String> messages = new java.util.ArrayList<String>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
      messages.add(item.msg);
    }
    return messages;
  }
}
