/*
 * Tests the rating prompt's launch and day thresholds against a freshly started game. Rating opens
 * the store link exactly once, and both rating and declining stop any later prompt, which the
 * tests detect because the latest dialog stays the same object.
 */
package com.renbevo.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.dorrevo.solitaire.Plugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterPluginTest {

  private static final String URL = "market://details?id=com.dorrevo.solitaire";

  @Before
  public void setUp() throws Exception {
    Plugins.start(null);
  }

  /**
   * Each call passes the day and launch thresholds. The 500 and the receiver name stay fixed for
   * every test.
   */
  private static void show(int days, int launches) {
    AppRaterPlugin.instance().show("com.dorrevo.solitaire", URL, days, launches, 500, "NativeCallbacks");
  }

  /**
   * The test relies on the dialog content's first child holding the buttons, with rate at index 1
   * and decline at index 2.
   */
  private static ViewGroup buttons(Dialog dialog) {
    return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
  }

  @Test
  public void promptsAfterEnoughLaunchesAndRateOpensTheStoreOnce() {
    // Each show counts as a launch, so with a threshold of 3 the first two calls show nothing and
    // the third prompts.
    show(0, 3);
    show(0, 3);
    assertNull(ShadowDialog.getLatestDialog());

    show(0, 3);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals("Rate Solitaire", shadowOf(dialog).getTitle().toString());

    buttons(dialog).getChildAt(1).performClick();
    assertFalse(dialog.isShowing());
    Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals(URL, store.getDataString());

    // Even a one-launch threshold brings no new dialog after rating.
    show(0, 1);
    assertSame(dialog, ShadowDialog.getLatestDialog());
  }

  @Test
  public void waitsForTheDaysAndNoThanksStopsFurtherPrompts() {
    show(1, 1);
    assertNull(ShadowDialog.getLatestDialog());

    // 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms. The 24L keeps the product in long arithmetic.
    long twoDaysAgo = System.currentTimeMillis() - 2 * 24L * 60 * 60 * 1000;
    // Backdating the stored first-launch time to two days ago meets the one-day threshold on the
    // next call.
    RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).edit().putLong("date_firstlaunch", twoDaysAgo).commit();
    show(1, 1);
    Dialog dialog = ShadowDialog.getLatestDialog();
    buttons(dialog).getChildAt(2).performClick();
    assertFalse(dialog.isShowing());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

    show(0, 1);
    assertSame(dialog, ShadowDialog.getLatestDialog());
  }
}
