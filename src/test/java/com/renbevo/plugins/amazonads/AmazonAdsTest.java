/*
 * Checks the interstitial ad screen under Robolectric. Each test builds AmazonAdsActivity from the
 * intent made by interstitial, then drives its lifecycle and reads its views. The ad view posts
 * its loaded callback to the main looper, so pausing that looper lets a test see the screen both
 * before and after the ad loads. The drawing test renders the close button to bitmaps and compares
 * pixels.
 */
package com.renbevo.plugins.amazonads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import org.robolectric.annotation.GraphicsMode;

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
    // With no key set, showInterstitial must queue no activity start, which getNextStartedActivity
    // reports as null.
    Plugins.start(null);
    AmazonAds.instance().showInterstitial();
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  @Test
  public void closeButtonWorksOnceTheAdHasLoaded() {
    // Pausing the main looper holds back the loaded callback that the ad view posts from loadAd,
    // so the first click happens before the ad has loaded.
    shadowOf(Looper.getMainLooper()).pause();
    AmazonAdsActivity activity = interstitial("app-key").create().get();
    ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(Color.BLACK, ((ColorDrawable) layout.getBackground()).getColor());
    assertTrue(layout.getChildAt(0) instanceof AdLayout);
    View close = layout.findViewWithTag("amazon_ads_close");

    close.performClick();
    assertFalse(activity.isFinishing());

    // Running the queued callback delivers onAdLoaded, and only after that does the same click
    // finish the activity.
    shadowOf(Looper.getMainLooper()).idle();
    close.performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void failedLoadClosesAndAnEmptyKeyLeavesABlankScreen() {
    AmazonAdsActivity activity = interstitial("app-key").setup().get();
    // A failed load is reported straight to the activity, with no ad, and must finish it.
    activity.onAdFailedToLoad(null, new AdError("NO_FILL", "No ad to show"));
    assertTrue(activity.isFinishing());

    ActivityController<AmazonAdsActivity> blank = interstitial("").setup();
    // An empty key leaves the content view with no children at all, not even the black layout.
    assertEquals(0, ((ViewGroup) blank.get().findViewById(android.R.id.content)).getChildCount());
    // The blank activity is taken down too, so its teardown runs without an ad view.
    blank.pause().stop().destroy();
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void closeButtonShowsItsWordAndDarkensWhilePressed() {
    // Native graphics mode makes draw produce real pixels, and visible() attaches the window so
    // the button has a size to render.
    View close = interstitial("app-key").setup().visible().get().getWindow().getDecorView()
        .findViewWithTag("amazon_ads_close");
    Bitmap normal = render(close);
    close.setPressed(true);
    Bitmap pressed = render(close);

    // Left of the word, inside the image, is the button's face; the word itself is white.
    int faceX = close.getPaddingLeft() + 2, faceY = close.getHeight() / 2;
    // The face must differ from the black background and must change when the button is pressed.
    assertNotEquals(Color.BLACK, normal.getPixel(faceX, faceY));
    assertNotEquals(normal.getPixel(faceX, faceY), pressed.getPixel(faceX, faceY));
    assertTrue(whitePixels(normal) > 50);
    assertTrue(whitePixels(pressed) > 50);
  }

  private static Bitmap render(View view) {
    // createBitmap throws for a zero width or height, so the view must already be laid out.
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  /**
   * Counts only exact opaque white pixels, so the word's blended edges do not count toward the 50
   * the test needs.
   */
  private static int whitePixels(Bitmap bitmap) {
    int count = 0;
    for (int x = 0; x < bitmap.getWidth(); x++)
      for (int y = 0; y < bitmap.getHeight(); y++)
        if (bitmap.getPixel(x, y) == Color.WHITE)
          count++;
    return count;
  }
}
