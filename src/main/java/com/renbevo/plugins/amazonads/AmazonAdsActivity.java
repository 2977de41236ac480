/*
 * Shows one 300x250 ad on a black full-screen layout, with a close button in the top-right corner.
 * onCreate registers the key from the launching intent, builds the views and requests the ad. The
 * ad library then calls back into this activity: a failed load finishes it, and a successful load
 * is what makes the close button work. onDestroy releases the ad view.
 */
package com.renbevo.plugins.amazonads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdSize;
import com.amazon.device.ads.AdTargetingOptions;
import com.dorrevo.solitaire.R;

public class AmazonAdsActivity extends Activity implements AdListener, OnClickListener
{
    private static String TAG = "GB: AmazonAdsActivity";

    private ImageButton closeButton;

    private RelativeLayout layout;
    private AdLayout adLayout;

    /******************************************/
    /* Setup
    /******************************************/
    @Override
    protected void onCreate(Bundle savedInstance)
    {
        super.onCreate(savedInstance);
        // This has to come before setContentView, which is why the layout is attached only at the
        // end of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Intent intent = getIntent();
        String amazonApplicationKey = intent.getStringExtra("amazonApplicationKey");

        try
        {
            AdRegistration.setAppKey(amazonApplicationKey);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown: " + e.toString());
            // If the key cannot be registered, the method returns before any view exists, leaving
            // the activity blank and adLayout null.
            return;
        }

        adLayout = new AdLayout(this, AdSize.SIZE_300x250);
        adLayout.setTimeout(7000);

        layout = new RelativeLayout(this);
        layout.setBackgroundColor(Color.BLACK);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.addView(adLayout, lp);

        closeButton = new ImageButton(this);
        closeButton.setImageResource(R.drawable.amazon_ads_close);
        closeButton.setBackgroundColor(Color.TRANSPARENT);
        closeButton.setTag("amazon_ads_close");
        RelativeLayout.LayoutParams bp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        bp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layout.addView(closeButton, bp);

        // The listener is attached before loadAd so that no load callback is missed.
        adLayout.setListener(this);

        AdTargetingOptions adOptions = new AdTargetingOptions();
        adLayout.loadAd(adOptions);

        setContentView(layout);
    }

    /******************************************/
    /* Cleanup
    /******************************************/
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // adLayout is still null here when onCreate returned early after a failed key
        // registration.
        if (adLayout != null)
            adLayout.destroy();
    }

    /******************************************/
    /* Callbacks
    /******************************************/
    @Override
    public void onClick(View view)
    {
        // Tags are compared rather than instances; the close button is the only view given this
        // listener.
        if (view != null && view.getTag().equals(closeButton.getTag()))
            finish();
    }

    @Override
    public void onAdCollapsed(Ad view)
    {
        Log.d(TAG, "Ad collapsed.");
    }

    @Override
    public void onAdFailedToLoad(Ad view, AdError error)
    {
        Log.w(TAG,
                "Ad failed to load. Code: " + error.getCode()
                + ", Message: " + error.getMessage());
        // Finishing on failure keeps the user off a blank black screen whose close button was
        // never wired up.
        finish();
    }

    @Override
    public void onAdLoaded(Ad view, AdProperties adProperties)
    {
        Log.d(TAG, adProperties.getAdType().toString() + " Ad loaded successfully.");

        // Until this runs the close button ignores taps, so the ad cannot be dismissed before it
        // has loaded.
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onAdExpanded(Ad view)
    {
        Log.d(TAG, "Ad expanded.");
    }

    @Override
    public void onAdDismissed(Ad view)
    {
        Log.d(TAG, "Ad dismissed.");
    }
}
