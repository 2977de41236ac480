/*
 * Fans the host activity's lifecycle and result callbacks out to a fixed list of plugin singletons
 * held in one lazily created ActivityHelper. Building the helper registers every plugin in a set
 * order, and each forwarding method visits them in that same order. init stores the device locale
 * tag in the package-named preferences and then hands each plugin the activity and player through
 * onCreate, so it should run before the other forwarded callbacks.
 */
package com.renbevo.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.renbevo.plugins.AmplitudeExtensionPlugin;
import com.renbevo.plugins.AppRaterPlugin;
import com.renbevo.plugins.DeeplinkPlugin;
import com.renbevo.plugins.DeviceIdPlugin;
import com.renbevo.plugins.DeviceProperties;
import com.renbevo.plugins.FacebookPlugin;
import com.renbevo.plugins.GameCircleHelper;
import com.renbevo.plugins.HelpshiftPlugin;
import com.renbevo.plugins.InstalledAppsPlugin;
import com.renbevo.plugins.IntentPlugin;
import com.renbevo.plugins.LoadingDialogPlugin;
import com.renbevo.plugins.LocalNotificationsPlugin;
import com.renbevo.plugins.PinterestPlugin;
import com.renbevo.plugins.UnityPlugin;
import com.renbevo.plugins.amazonads.AmazonAds;
import com.renbevo.plugins.contacts.ContactsPlugin;
import com.renbevo.plugins.webview.WebviewPlugin;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Locale;

public class ActivityHelper {

  public static String TAG = "ActivityHelper";
  private static ActivityHelper instance;
  private String gameObjectName = "GAME_OBJECT_NAME";
  /**
   * Holds the plugins in the order the constructor registers them; every forwarding method walks
   * this list front to back.
   */
  private ArrayList<UnityPlugin> plugins;
  private UnityPlayer unityPlayer;
  private Activity unityActivity;

  private String githubLog = "05e5dec JD - unclogging purchases\n5b80567 [localization-bot] Auto Updating Localization Files\n9aac0e8 Merge branch 'qa' of git.example:studio/cards-unity into qa\naab26ad JD - fixing resumed purchases\n5eee6f9 KL - test fix for force update [SOL-933]\n3611a37 KL - hid achievement button for kindle [SOL-931]\n289bcd3 KL - possilbe shake.cs iTween fix [SOL-928]\n6e6b079 [localization-bot] Auto Updating Localization Files\n0f5595d KL - fix for next LTO cheat [SOL-914][SOL-930]\nec255a5 Merge branch 'qa' of git.example:studio/cards-unity into qa\n5e6e08b KL - localization file rename because of bot\nad147e0 KL - localization fixes [SOL-913][SOL-929]\nfce4bfe JD - fixing localization\n1a8bd86 JD - removing shit\na09615d Updated localisation text\nf46f284 Merge branch 'qa' of git.example:studio/cards-unity into qa\n386cdd8 KL - fix for loading screen assets not disappearing [SOL-917]\nc773ffe Rowan - Allowed Devices: Added new Singapore devices.\nb5f4747 Merge branch 'qa' of git.example:studio/cards-unity into qa\n272a553 KL - fix for winnings pop up vfx [SOL-919]\n";

  /**
   * Created on the first call, and that first call also runs each registered plugin's instance()
   * through the constructor.
   */
  public static ActivityHelper instance() {
    if (instance == null) {
      instance = new ActivityHelper();
    }
    return instance;
  }

  private ActivityHelper() {
    plugins = new ArrayList<UnityPlugin>();
    addPlugin(PinterestPlugin.instance());
    addPlugin(LocalNotificationsPlugin.instance());
    addPlugin(LoadingDialogPlugin.instance());
    addPlugin(InstalledAppsPlugin.instance());
    addPlugin(HelpshiftPlugin.instance());
    addPlugin(GameCircleHelper.instance());
    addPlugin(DeviceProperties.instance());
    addPlugin(DeviceIdPlugin.instance());
    addPlugin(DeeplinkPlugin.instance());
    addPlugin(AppRaterPlugin.instance());
    addPlugin(AmplitudeExtensionPlugin.instance());
    addPlugin(WebviewPlugin.instance());
    addPlugin(FacebookPlugin.instance());
    addPlugin(IntentPlugin.instance());
    addPlugin(ContactsPlugin.instance());
    addPlugin(AmazonAds.instance());
  }

  public void init(Activity unityActivity, UnityPlayer unityPlayer) {
    this.unityActivity = unityActivity;
    String localeLanguage = Locale.getDefault().getLanguage();
    String localeCountry = Locale.getDefault().getCountry();
    
    // The tag is the language alone or language, hyphen, country: English in the United States
    // gives "en-US", while a locale with no country gives "en".
    if (!localeCountry.equals("")) {
      localeLanguage += "-" + localeCountry;
    }
    
    SharedPreferences settings = unityActivity.getSharedPreferences(unityActivity.getPackageName(), Context.MODE_PRIVATE);
    
    // A single space comes back when nothing is saved yet; the tag is written only when it differs
    // from the saved one, so an unchanged locale causes no write.
    String oldLocaleLanguage = settings.getString("i18n", " ");

    if (!localeLanguage.equals(oldLocaleLanguage))
    {
      SharedPreferences.Editor editor = settings.edit();
    
      editor.putString("i18n", localeLanguage);
      // commit writes synchronously, so the tag is stored before any plugin's onCreate runs below.
      editor.commit();
    }
    
   
    // Plugins receive the activity and player only here; a plugin added through addPlugin after
    // init never gets onCreate.
    for (UnityPlugin u : plugins) {
      u.onCreate(this.unityActivity, unityPlayer);
    }
  }

  public void onClick(View v) {
    for (UnityPlugin u : plugins) {
      u.onClick(v);
    }

  }

  public void onDestroy() {
    for (UnityPlugin u : plugins) {
      u.onDestroy();
    }

  }

  public void onPause() {
    for (UnityPlugin u : plugins) {
      u.onPause();
    }
  }

  public void onResume() {
    for (UnityPlugin u : plugins) {
      u.onResume();
    }

  }

  public void onStart() {
    for (UnityPlugin u : plugins) {
      u.onStart();
    }

  }

  public void onStop() {
    for (UnityPlugin u : plugins) {
      u.onStop();
    }

  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    for (UnityPlugin u : plugins) {
      u.onActivityResult(requestCode, resultCode, data);
    }
  }
  
  public void onNewIntent(Intent intent) {
    for (UnityPlugin u : plugins) {
      u.onNewIntent(intent);
    }
  }
  
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
    Log.i(TAG, "onRequestPermissionsResult");
    for (UnityPlugin u : plugins) {
      u.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  /**
   * There is no duplicate check, so a plugin added twice receives every forwarded callback twice.
   */
  public void addPlugin(UnityPlugin u) {
    plugins.add(u);
  }
  
  /**
   * Returns the fixed githubLog text; nothing in this class changes it.
   */
  public String getGitHubLog(){
    return githubLog;
  }
}
