package com.renbevo.plugins.amazonads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.dorrevo.solitaire.Plugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AmazonAdsTest {

  /** A controller for AmazonAdsActivity, launched as showInterstitial launches it, with the given key. */
  private static ActivityController<AmazonAdsActivity> interstitial(String key) {
    Intent toLaunch = new Intent(RuntimeEnvironment.getApplication(), AmazonAdsActivity.class)
        .putExtra("amazonApplicationKey", key).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return Robolectric.buildActivity(AmazonAdsActivity.class, toLaunch);
  }

  @Test
  public void showInterstitialDoesNothingWhileTheKeyIsUnset() throws Exception {
    Plugins.start(null);
    AmazonAds.instance().showInterstitial();
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  @Test
  public void closeButtonWorksOnceTheAdHasLoaded() {
    shadowOf(Looper.getMainLooper()).pause();
    AmazonAdsActivity activity = interstitial("app-key").create().get();
    ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(Color.BLACK, ((ColorDrawable) layout.getBackground()).getColor());
    assertTrue(layout.getChildAt(0) instanceof AdLayout);
    View close = layout.findViewWithTag("amazon_ads_close");

    close.performClick();
    assertFalse(activity.isFinishing());

    shadowOf(Looper.getMainLooper()).idle();
    close.performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void failedLoadClosesAndAnEmptyKeyLeavesABlankScreen() {
    AmazonAdsActivity activity = interstitial("app-key").setup().get();
    activity.onAdFailedToLoad(null, new AdError("NO_FILL", "No ad to show"));
    assertTrue(activity.isFinishing());

    ActivityController<AmazonAdsActivity> blank = interstitial("").setup();
    assertEquals(0, ((ViewGroup) blank.get().findViewById(android.R.id.content)).getChildCount());
    blank.pause().stop().destroy();
  }
}
