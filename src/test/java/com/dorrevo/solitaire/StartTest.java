/*
 * Starts the game from a view link under a French-Canadian default locale. It then checks the
 * locale stored in the app's preferences, the visible loading overlay, and the link action and
 * parameters that DeeplinkPlugin parsed.
 */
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void startStoresLocaleShowsOverlayAndReadsDeepLink() throws Exception {
    // This is set before start so that the stored "i18n" value reads "fr-CA": language and country
    // joined by a hyphen.
    Locale.setDefault(new Locale("fr", "CA"));

    UnityPlayerActivity activity = Plugins.start(new Intent(Intent.ACTION_VIEW, Uri.parse("game://bonus?a=1"))).get();

    Context app = RuntimeEnvironment.getApplication();
    assertEquals("fr-CA", app.getSharedPreferences(app.getPackageName(), 0).getString("i18n", null));
    // The test expects the UnityPlayer to be the first child of the content frame, where
    // setContentView put it.
    UnityPlayer player = (UnityPlayer) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    assertNotNull(player.findViewWithTag("loadingDialogView"));
    assertEquals(View.VISIBLE, player.findViewById(R.id.tap).getVisibility());
    assertEquals("bonus", DeeplinkPlugin.instance().getAction());
    // The query "a=1" is handed back as "a:1", with the equals sign turned into a colon.
    assertEquals("a:1", DeeplinkPlugin.instance().getActionParameters());
  }
}
