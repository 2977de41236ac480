/*
 * Tests the loading overlay's tap-for-credits counter. The count is saved in "tap4CreditsPrefs".
 * Reading it with getTaps hides the button, and going past the limit starts an eight-hour lock
 * stored as a time string, which later starts read in order to show a countdown or the button.
 */
package com.renbevo.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrevo.solitaire.Plugins;
import com.dorrevo.solitaire.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogPluginTest {

  private static SharedPreferences taps() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("tap4CreditsPrefs", Context.MODE_PRIVATE);
  }

  private static String rewardText(Activity activity) {
    return ((TextView) activity.findViewById(R.id.rewardText)).getText().toString();
  }

  @Test
  public void tapsAddCreditsUntilClaimedAndHideRemovesOverlay() throws Exception {
    Activity activity = Plugins.start(null).get();
    // Idling runs the posted work that starts the loading animation.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(((AnimationDrawable) ((ImageView) activity.findViewById(R.id.imageView)).getDrawable()).isRunning());
    assertEquals("Tap for credits: 0", rewardText(activity));

    View tap = activity.findViewById(R.id.tap);
    // Two taps raise both the text and its shadow to 2 and save the count under "creditsFromTaps".
    tap.performClick();
    tap.performClick();
    assertEquals("Tap for credits: 2", rewardText(activity));
    assertEquals("Tap for credits: 2", ((TextView) activity.findViewById(R.id.rewardTextShadow)).getText().toString());
    assertEquals(2, taps().getInt("creditsFromTaps", 0));

    // getTaps returns the count as a string and hides the button; a later tap leaves the count at
    // 2.
    assertEquals("2", LoadingDialogPlugin.instance().getTaps());
    assertEquals(View.INVISIBLE, tap.getVisibility());
    tap.performClick();
    assertEquals("2", LoadingDialogPlugin.instance().getTaps());

    LoadingDialogPlugin.instance().hide();
    assertNull(activity.findViewById(R.id.tap));
    // A second hide after the overlay is gone must not throw.
    LoadingDialogPlugin.instance().hide();
  }

  @Test
  public void tapPastTheLimitLocksForEightHours() throws Exception {
    // 501 stored credits already exceed the limit, so a single tap locks.
    taps().edit().putInt("creditsFromTaps", 501).commit();
    Activity activity = Plugins.start(null).get();
    View tap = activity.findViewById(R.id.tap);

    tap.performClick();

    assertEquals(View.INVISIBLE, tap.getVisibility());
    // The regex allows 7:59:59 because a second can pass between the lock and this read.
    assertTrue(rewardText(activity), rewardText(activity).matches("All Tapped Out: \nGet More in (8:00:00|7:59:59) hrs"));
    assertNotNull(taps().getString("timeTapsLocked", null));
    // The lock resets the saved count to 0.
    assertEquals(0, taps().getInt("creditsFromTaps", -1));
    assertEquals("0", LoadingDialogPlugin.instance().getTaps());
  }

  @Test
  public void startWithinEightHoursOfTheLockShowsCountdownAndNoButton() throws Exception {
    // The lock was set one hour ago, so about 7 hours remain and the countdown reads 6:59:xx.
    long anHourAgo = System.currentTimeMillis() - 60 * 60 * 1000;
    taps().edit().putString("timeTapsLocked", String.valueOf(anHourAgo)).commit();

    Activity activity = Plugins.start(null).get();

    assertEquals(View.INVISIBLE, activity.findViewById(R.id.tap).getVisibility());
    assertTrue(rewardText(activity), rewardText(activity).startsWith("All Tapped Out: \nGet More in 6:59:"));
  }

  @Test
  public void startAfterTheLockHasRunOutShowsTheButton() throws Exception {
    // Nine hours is past the eight-hour lock, so the button shows and the first tap counts 1.
    long nineHoursAgo = System.currentTimeMillis() - 9 * 60 * 60 * 1000;
    taps().edit().putString("timeTapsLocked", String.valueOf(nineHoursAgo)).commit();

    Activity activity = Plugins.start(null).get();
    activity.findViewById(R.id.tap).performClick();

    assertEquals(View.VISIBLE, activity.findViewById(R.id.tap).getVisibility());
    assertEquals("Tap for credits: 1", rewardText(activity));
  }
}
