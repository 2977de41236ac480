/*
 * Checks FacebookPlugin in an environment where the share and message dialogs are unavailable, so
 * all four calls return false. It also runs the full activity lifecycle through the plugin without
 * error, and checks that the app-user-id request answers "fail" to the named receiver.
 */
package com.renbevo.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dorrevo.solitaire.Plugins;
import com.dorrevo.solitaire.UnityPlayerActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FacebookPluginTest {

  @Test
  public void dialogsNeedTheFacebookAppAndLifecycleRunsWithTheGame() throws Exception {
    ActivityController<UnityPlayerActivity> game = Plugins.start(null);
    FacebookPlugin facebook = FacebookPlugin.instance();

    assertFalse(facebook.canShareDialog());
    assertFalse(facebook.shareDialog("Share", "https://example.com/game", "https://example.com/card.png"));
    assertFalse(facebook.canMessageDialog());
    assertFalse(facebook.messageDialog("Share", "https://example.com/game", "https://example.com/card.png"));

    // This walks the plugin through every lifecycle step up to destroy; the test passes if none of
    // them throws.
    game.pause().resume().pause().stop().destroy();
  }

  @Test
  public void appUserIdRequestAnswersFailWhileTheAppIdIsThePlaceholder() throws Exception {
    Plugins.start(null);

    FacebookPlugin.instance().requestAppUserId("FacebookReceiver");

    // The answer goes to the receiver object named in the request, with method
    // OnFacebookRequestAppUserId.
    assertEquals(Arrays.asList("UnitySendMessage FacebookReceiver.OnFacebookRequestAppUserId(fail)"), Plugins.sentToUnity());
  }
}
