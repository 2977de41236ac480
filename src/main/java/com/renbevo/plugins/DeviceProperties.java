/*
 * Reports high Java heap use to Unity. On each resume it divides used heap by the maximum read in
 * onCreate, and when the ratio reaches 0.80 it sends the ratio to the NativeCallbacks object's
 * OnLowMemory, at most once per daysToReport days. The time of the next allowed report is kept in
 * the "deviceproperties" preferences.
 */
package com.renbevo.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.player.UnityPlayer;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
   This plugin tracks memory information and reports them back to unity using UnitySendMessage
   So far it just tracks memory warning but could be extended to provide more device details when needed.
 */


public class DeviceProperties extends UnityPlugin {

  private double usageRatio;
  private double currentSize;
  private double maxSize;
  private double memoryThreshold = 0.80;
  private static DeviceProperties instance;
  private DecimalFormat doubleFormatter;
  private String gameObjectName = "NativeCallbacks";
  private int daysToReport = 1;
  
  private DeviceProperties() {
    TAG = "DeviceProperties";

    // Rounding down to two decimals sends 0.876 as "0.87" and 0.8007 as "0.8".
    doubleFormatter = new DecimalFormat("#.##");
    doubleFormatter.setRoundingMode(RoundingMode.DOWN);
  }

  public static DeviceProperties instance() {
    if (instance == null) {
      instance = new DeviceProperties();
    }
    return instance;
  }

  @Override
  public void onCreate(Activity unityActivity, UnityPlayer unityPlayer) {
    super.onCreate(unityActivity, unityPlayer);
    maxSize = Runtime.getRuntime().maxMemory();
  }

  @Override
  public void onResume() {
    readUsage();

    if (usageRatio < memoryThreshold) { return; }

    SharedPreferences preferences = unityActivity.getApplicationContext().getSharedPreferences("deviceproperties", Context.MODE_PRIVATE);

    // This is 86,400,000 ms for the default of one day.
    long nextReportIn = daysToReport * 24 * 60 * 60 * 1000;
    long today = System.currentTimeMillis();    
    // The stored value is the earliest time of the next report, not the time of the last one; with
    // nothing stored the default lies in the past, so the first high reading reports.
    long nextReportDate = preferences.getLong("lastreportdate", today - nextReportIn);

    if (today < nextReportDate) { return; }

    SharedPreferences.Editor editor = preferences.edit();
    editor.putLong("lastreportdate", today + nextReportIn);
    editor.commit();

    UnityPlayer.UnitySendMessage(gameObjectName, "OnLowMemory", doubleFormatter.format(usageRatio));
  }

  private void readUsage() {
    // Used heap is the allocated total minus its free part; maxMemory is the ceiling the heap may
    // grow to.
    currentSize = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    usageRatio = currentSize / maxSize;
  }

}
