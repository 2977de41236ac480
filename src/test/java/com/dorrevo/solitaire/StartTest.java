package com.dorrevo.solitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.renbevo.plugins.DeeplinkPlugin;
import com.unity3d.player.UnityPlayer;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Before
  public void setUp() throws Exception {
    Plugins.reset();
  }

  @Test
  public void startStoresLocaleShowsOverlayAndReadsDeepLink() {
    Locale.setDefault(new Locale("fr", "CA"));
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("game://bonus?a=1"));
    link.setClass(RuntimeEnvironment.getApplication(), UnityPlayerActivity.class);

    UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class, link).setup().get();

    Context app = RuntimeEnvironment.getApplication();
    assertEquals("fr-CA", app.getSharedPreferences(app.getPackageName(), 0).getString("i18n", null));
    ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
    UnityPlayer player = (UnityPlayer) content.getChildAt(0);
    assertNotNull(player.findViewWithTag("loadingDialogView"));
    assertEquals(View.VISIBLE, player.findViewById(R.id.tap).getVisibility());
    assertEquals("bonus", DeeplinkPlugin.instance().getAction());
    assertEquals("a:1", DeeplinkPlugin.instance().getActionParameters());
  }
}
