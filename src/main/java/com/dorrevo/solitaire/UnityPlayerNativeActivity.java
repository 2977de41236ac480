/*
 * Hosts the Unity engine view as the activity's whole content. It forwards the lifecycle,
 * new-intent, activity-result, permission-result and click callbacks to the shared ActivityHelper
 * singleton. onCreate must run before any other callback, because it is what hands the activity
 * and its player to the helper.
 */
package com.dorrevo.solitaire;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renbevo.helpers.ActivityHelper;
import com.unity3d.player.UnityPlayer;

/**
 * Each callback delegates to ActivityHelper.instance(), so all plugin behaviour lives in the
 * helper and not here.
 */
public class UnityPlayerNativeActivity extends Activity {

  protected UnityPlayer mUnityPlayer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The player has to exist before setContentView can show it and before init receives it.
    mUnityPlayer = new UnityPlayer(this);
    setContentView(mUnityPlayer);
    ActivityHelper.instance().init(this, mUnityPlayer);
  }

  @Override
  protected void onStart() {
    super.onStart();
    ActivityHelper.instance().onStart();
  }

  @Override
  protected void onStop() {
    super.onStop();
    ActivityHelper.instance().onStop();
  }

  @Override
  protected void onPause() {
    super.onPause();
    ActivityHelper.instance().onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    ActivityHelper.instance().onResume();
  }

  @Override
  protected void onDestroy() {
    // The helper runs before super.onDestroy, the reverse of the other callbacks where super comes
    // first. Plugins therefore clean up before the framework's own destroy step runs.
    ActivityHelper.instance().onDestroy();
    super.onDestroy();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    ActivityHelper.instance().onNewIntent(intent);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ActivityHelper.instance().onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    ActivityHelper.instance().onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  // the loading layout's tap button names this in android:onClick
  public void onClick(View v) {
    ActivityHelper.instance().onClick(v);
  }
}
