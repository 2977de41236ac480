package com.renbevo.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.unity3d.player.UnityPlayer;

/**
 * Use this plugin to write Unity-callable plugins for Android
 * A single instance of a plugin class will be instantiated by calling
 * public static PluginName instance() {}
 * 
 */
public class UnityPlugin {
    protected String TAG = "UnityPlugin";
    protected Activity unityActivity;
    protected UnityPlayer unityPlayer;
    protected boolean hd = false;

    protected UnityPlugin() {
    }

    // Call this when you have access to the Unity Activity
    // I.e. onCreate() from Unity
    public void onCreate(Activity activity, UnityPlayer player) {
        this.unityActivity = activity;
        this.unityPlayer = player;
        determineHD();
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onClick(View v) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    // Activity call back onActivityResult()
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // Activity call back onRequestPermissionsResult()
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    }

    public void onNewIntent(Intent intent) { }

    private void determineHD() {
        // determine if we're in hd world
        hd = unityActivity.getClass().getPackage().getName().endsWith(".hd");
    }

    public boolean isHD() {
        return hd;
    }

    protected Context getRootContext() {
        Activity ac;
        if (unityActivity == null) {
            Log.w(TAG, "UnityActivity is null, can't getRootContext()");
            ac = null;
        } else {
            ac = unityActivity;
            while (ac.getParent() != null) {
                ac = ac.getParent();
            }
        }
        return ac;
    }

    // returns true if the current version is <= targetSDK
    protected boolean allowedSDK(int targetSDK) {
        return Build.VERSION.SDK_INT <= targetSDK;
    }

}
