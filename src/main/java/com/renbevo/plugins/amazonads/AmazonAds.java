/*
 * Launches a full-screen ad activity when Unity asks for one, passing along the application key
 * held by a lazily created singleton. The TAG and unityActivity fields it uses come from the
 * plugin base class.
 */
package com.renbevo.plugins.amazonads;

import android.content.Context;
import android.content.Intent;

import com.renbevo.plugins.UnityPlugin;

public class AmazonAds extends UnityPlugin
{
    private static AmazonAds instance;
    private String amazonApplicationKey = "TODO-SET-THIS";

    /******************************************/
    /* Setup
    /******************************************/
    private AmazonAds()
    {
    	this.TAG = "AmazonAds";
    }

    public static AmazonAds instance()
    {
        if (instance == null) 
            instance = new AmazonAds();
        return instance;
    }

    /******************************************/
    /* Methods that Unity will call
    /******************************************/
    public void showInterstitial()
    {
        // The launch is skipped entirely while the key still equals its initial value, so calls do
        // nothing until the key is changed.
        if(!amazonApplicationKey.equals("TODO-SET-THIS")) {
            Context context = unityActivity.getApplicationContext();
            Intent toLaunch = new Intent(context, AmazonAdsActivity.class);
            toLaunch.putExtra("amazonApplicationKey", amazonApplicationKey);
            // Needed because the activity is started from the application context rather than from
            // an Activity.
            toLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(toLaunch);
        }
    }
}
