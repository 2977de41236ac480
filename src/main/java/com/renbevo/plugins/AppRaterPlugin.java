/*
 * Shows a rate-this-app dialog once enough launches and days have passed, keeping its counters in
 * the "apprater" preferences. Each call to show counts one launch, records the first-launch time
 * if none is stored, and opens the dialog when both thresholds are met. Either dialog button sets
 * "dontshowagain", after which show returns at once; the rate button also opens the supplied URL.
 * onCreate must run first, because show reads preferences through the context it sets.
 */
package com.renbevo.plugins;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrevo.solitaire.R;
import com.unity3d.player.UnityPlayer;

public class AppRaterPlugin extends UnityPlugin {

  private static AppRaterPlugin instance;
  protected static String TAG = "AppRater";
  
  private String GAME_OBJECT_NAME;

  /*SHARED PREF*/
  private Context theContext;

  /*RATER VARS*/
  private String APP_URL = "lol";
  /**
   * These defaults hold only until show overwrites them with the caller's values.
   */
  private int DAYS_UNTIL_PROMPT = 1;
  private int LAUNCHES_UNTIL_PROMPT = 2;
  private int CREDITS_TO_AWARD = 500;

  private AppRaterPlugin() {

  }

  public static AppRaterPlugin instance() {
    if (instance == null) {
      instance = new AppRaterPlugin();
    }
    return instance;
  }

  @Override
  public void onCreate(Activity unityActivity, UnityPlayer unityPlayer) {
    super.onCreate(unityActivity, unityPlayer);
    instance.setTheContext(getRootContext());
  }

  /**
   * packageName is only logged; the other arguments replace the stored fields for this call and
   * for the dialog it may open.
   */
  public void show(String packageName, String appUrl, int daysUntilPrompt, int launchesUntilPrompt,
                   int creditsToAward, String gameObjectName) {
    
    this.APP_URL = appUrl;
    this.DAYS_UNTIL_PROMPT = daysUntilPrompt;
    this.LAUNCHES_UNTIL_PROMPT = launchesUntilPrompt;
    this.CREDITS_TO_AWARD = creditsToAward;
    this.GAME_OBJECT_NAME = gameObjectName;
    
    Log.i(TAG, "show " + packageName + " " + appUrl + " daysUntilPrompt " + daysUntilPrompt + 
    " launchesUntilPrompt " + launchesUntilPrompt + " creditsToAward " + creditsToAward);

    final SharedPreferences preferences = theContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
    if (preferences.getBoolean("dontshowagain", false)) {
      return;
    }

    SharedPreferences.Editor editor = preferences.edit();

    // Increment launch counter
    long launch_count = preferences.getLong("launch_count", 0) + 1;
    editor.putLong("launch_count", launch_count);

    // Get date of first launch
    Long date_firstLaunch = preferences.getLong("date_firstlaunch", 0);
    // Zero means no first-launch time is stored yet, so this call's time starts the waiting
    // period.
    if (date_firstLaunch == 0) {
      date_firstLaunch = System.currentTimeMillis();
      editor.putLong("date_firstlaunch", date_firstLaunch);
    }

    // Wait at least n days before opening
    if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
      // The 24L makes the product long, so large day counts cannot overflow int. Example: with
      // launchesUntilPrompt 2 and daysUntilPrompt 1, the first call shows nothing; the second call
      // shows the dialog if at least 86,400,000 ms have passed since the first.
      if (System.currentTimeMillis() >= date_firstLaunch +
          (DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000)) {
        showRateDialog(theContext, editor);
      }
    }

    // Saves the new count and first-launch time; the dialog is built later on the UI thread and
    // commits its flag through this same editor.
    editor.commit();
  }
  
  private void showRateDialog(final Context context, final SharedPreferences.Editor editor){
    // Views and dialogs must be created on the UI thread, so building is posted there and show
    // returns without waiting for it.
    unityActivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
    
          final Dialog dialog = new Dialog(context);
          
          String dialogTitle, dialogName;
          
          dialogTitle = unityActivity.getString(R.string.rate_game);
          dialogName = unityActivity.getString(R.string.solitaire_free_app_name);
          String dialogContent = unityActivity.getString(R.string.rate_game_description);
          String dialogClose = unityActivity.getString(R.string.rate_game_no_thanks);
          // rate_game is used as a format string with the app name as its argument; the result
          // titles the dialog and also labels the rate button.
          String rateGame = String.format(dialogTitle, dialogName);
          
          dialog.setTitle(rateGame);
    
          LinearLayout ll = new LinearLayout(context);
          ll.setOrientation(LinearLayout.VERTICAL);
    
          TextView tv = new TextView(context);
          tv.setText(dialogContent);
          // setWidth takes pixels, so this width does not scale with screen density.
          tv.setWidth(240);
          tv.setPadding(4, 0, 4, 10);
          ll.addView(tv);
    
          Button rateButton = new Button(context);
          rateButton.setText(rateGame);
          rateButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (editor != null) {
                  editor.putBoolean("dontshowagain", true);
                  editor.commit();
                }
    
                // APP_URL is read when the button is pressed, so a later show call with a new URL
                // changes what this opens.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(APP_URL)));
                dialog.dismiss();
              }
    
          });
          ll.addView(rateButton);
    
          Button closeButton = new Button(context);
          closeButton.setText(dialogClose);
          closeButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Declining also sets the flag, so pressing either button ends all future prompts;
                // closing the dialog any other way leaves it unset.
                if (editor != null) {
                  editor.putBoolean("dontshowagain", true);
                  editor.commit();
                }
                dialog.dismiss();
              }
    
          });
          ll.addView(closeButton);
    
          dialog.setContentView(ll);
          dialog.show();
        }
    });  
  }

  private void setTheContext(Context ctx) {
    theContext = ctx;
  }

}
