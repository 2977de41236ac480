/*
 * Captures deep-link data from the activity's intent and hands each piece to callers once.
 * onCreate reads the launch intent; onNewIntent only swaps the activity's intent, and the next
 * onResume notices the different object and reads it. Reading takes the host and query of a VIEW
 * intent plus three string extras, and each getter returns its value and then sets it to null.
 */
package com.renbevo.plugins;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.security.InvalidParameterException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class DeeplinkPlugin extends UnityPlugin {

  private static DeeplinkPlugin instance;
  private String action = "";
  private String parameters = "";
  private String notificationData = "";
  private String swipedNotification = "";
  private String referal = "";
  private Intent readIntent;
  
  private DeeplinkPlugin() {
    TAG = "DeeplinkPlugin";
  }

  public static DeeplinkPlugin instance() {
    if (instance == null) {
      instance = new DeeplinkPlugin();
    }

    return instance;

  }

  @Override
  public void onCreate(Activity unityActivity, UnityPlayer unityPlayer) {
    super.onCreate(unityActivity, unityPlayer);
    readIntent = unityActivity.getIntent();
    fetchAction();
    fetchNotificationData();
    fetchSwipedNotification();
    fetchReferal();
  }

  @Override
  public void onResume() {
    // each intent is read once: a resume without a new intent hands out nothing again
    if (unityActivity.getIntent() == readIntent) {
      return;
    }
    readIntent = unityActivity.getIntent();
    fetchAction();
    fetchNotificationData();
    fetchSwipedNotification();
    fetchReferal();
  }

  @Override
  public void onNewIntent(Intent intent) {
    // Only replaces the intent; reading waits for onResume, which then sees it as new.
    unityActivity.setIntent(intent);
  }

  private void fetchAction() {
    Log.i(TAG, "DEEPLINK NATIVE FETCH ACTION!");

    // Intents that are not VIEW leave action and parameters as they were, which is null once a
    // getter has taken them.
    if (unityActivity.getIntent().getAction() != null &&
        unityActivity.getIntent().getAction().equals(Intent.ACTION_VIEW)) {

      Uri uri = unityActivity.getIntent().getData();
      action = uri.getHost();
      Log.i(TAG, "DEEPLINK NATIVE ACTION: " + action);

      Set<String> names;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        names = uri.getQueryParameterNames();
      } else {
        names = getQueryParameterNames(uri);
      }
      StringBuffer pars = new StringBuffer();

      for (String param : names) {
        pars.append(param + ":" + uri.getQueryParameter(param) + ",");
      }
      if (pars.length() > 0) {
        pars.deleteCharAt(pars.length() - 1);
      }
      parameters = pars.toString();
    }
  }

  private void fetchNotificationData() {
    // A missing extra keeps the previous value instead of clearing it; the two fetchers below
    // behave the same way.
    if (unityActivity.getIntent().hasExtra("gameData")) {
      notificationData = unityActivity.getIntent().getStringExtra("gameData");
    }
  }

  private void fetchSwipedNotification() {
    if (unityActivity.getIntent().hasExtra("notification_type")) {
      swipedNotification = unityActivity.getIntent().getStringExtra("notification_type");
    }
  }

  private void fetchReferal() {
    if (unityActivity.getIntent().hasExtra("referal")) {
      referal = unityActivity.getIntent().getStringExtra("referal");
    }
  }

  /**
   * Read once: the first call after a fetch returns the value, and later calls return null until a
   * new intent supplies one.
   */
  public String getAction() {
    String temp = action;
    action = null;
    return temp;
  }

  public String getActionParameters() {
    String temp = parameters;
    parameters = null;
    return temp;
  }

  public String getNotificationData() {
    String temp = notificationData;
    notificationData = null;
    return temp;
  }

  public String getSwipedNotification() {
    String temp = swipedNotification;
    swipedNotification = null;
    return temp;
  }

  public String getReferal() {
    String temp = referal;
    referal = null;
    return temp;
  }

  /**
   * Used below Honeycomb: splits the encoded query on '&', takes each name up to its '=' or the
   * pair's end, and decodes it. Example: "a=1&b&c=3" gives a, b, c; for "b" the next '=' lies past
   * its '&', so the name runs to the '&'. Repeated names collapse in the set, and insertion order
   * is kept.
   */
  private Set<String> getQueryParameterNames(Uri _uri) {
    if (_uri == null) {
      throw new InvalidParameterException("Can't get parameter from a null Uri");
    }
    if (_uri.isOpaque()) {
      throw new UnsupportedOperationException("This isn't a hierarchical URI.");
    }

    String query = _uri.getEncodedQuery();
    if (query == null) {
      return Collections.emptySet();
    }

    Set<String> names = new LinkedHashSet<String>();
    int start = 0;
    do {
      int next = query.indexOf('&', start);
      int end = (next == -1) ? query.length() : next;

      int separator = query.indexOf('=', start);
      if (separator > end || separator == -1) {
        separator = end;
      }

      String name = query.substring(start, separator);
      names.add(Uri.decode(name));

      // Move start past the end of this parameter.
      start = end + 1;
    } while (start < query.length());

    return Collections.unmodifiableSet(names);
  }


}
