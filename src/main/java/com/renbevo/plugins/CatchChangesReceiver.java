/*
 * Broadcast receiver that counts calendar event instances in the one-day window starting at
 * RELEASE_DATE and, if there are any, sends MACHINE_NAME to Unity as a "calendarEvent" message.
 * Both values are public statics that must be set before a broadcast arrives; the received
 * intent's contents are ignored.
 */
package com.renbevo.plugins;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

public class CatchChangesReceiver extends BroadcastReceiver {

  public static String MACHINE_NAME = "";
  public static long RELEASE_DATE = 0;
  
  private String GAME_OBJECT_NAME = "#gameObjectName";
  private String TAG = "GB: [CatchChangesReceiver]";

  public CatchChangesReceiver() {
  
  }
  
  @Override
  public void onReceive(Context context, Intent intent) {
    //Check number of calendar instances within one day from the release date
    int nEvents = getNumberOfInstances(RELEASE_DATE, context);
    
    if(nEvents > 0){
      calendarCallback();
    }
  
  }
  
  /**
   * Returns 0 below Ice Cream Sandwich, where CalendarContract does not exist, and above Lollipop
   * MR1; otherwise it queries Instances from lastTimeValidated to the same local time one calendar
   * day later.
   */
  private int getNumberOfInstances(long lastTimeValidated, Context context) {
    int nInstances = 0;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      return 0;
    }
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
      return 0;
    }
    long startMillis;
    long endMillis;
    Calendar beginTime = Calendar.getInstance();
    Calendar endTime = Calendar.getInstance();
    beginTime.setTimeInMillis(lastTimeValidated);
    endTime.setTimeInMillis(lastTimeValidated);
    // Adding a calendar DATE keeps the wall-clock time, so across a daylight-saving change the
    // window is 23 or 25 hours rather than 24.
    endTime.add(Calendar.DATE, 1);
    startMillis = beginTime.getTimeInMillis();
    endMillis = endTime.getTimeInMillis();

    ContentResolver cr = context.getContentResolver();
    Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
    // The Instances URI takes the window's begin and end as two appended path segments, in that
    // order.
    ContentUris.appendId(builder, startMillis);
    ContentUris.appendId(builder, endMillis);
    Cursor cur = cr.query(builder.build(), null, null, null, null);
    // A null cursor counts as no events.
    if (cur == null) {
      return 0;
    }
    Log.i(TAG, "getNumberOfInstances > " + cur.getCount());
    nInstances = cur.getCount();
    cur.close();
    return nInstances;
  }
  
  public void calendarCallback(){
    
    Log.i(TAG, "MACHINE_NAME > " + MACHINE_NAME);
    // An empty name means nothing to report, so no message is sent.
    if(!"".equals(MACHINE_NAME)){
      UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, "calendarEvent", MACHINE_NAME);
    }
  }

}
