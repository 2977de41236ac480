/*
 * Shows a native loading overlay above the Unity view, with an animation, help text and a
 * tap-for-credits button, and removes it when the game calls hide. Each tap adds credits to the
 * session total and to a count kept in SharedPreferences. Once that stored count reaches the
 * limit, the button is hidden and a lock time is saved, so for eight hours later launches show a
 * countdown instead of the button. The game reads the session total through getTaps, which also
 * ends tapping. onCreate must run first, since it loads the preferences and finds the text views
 * the other methods write to.
 */
package com.renbevo.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrevo.solitaire.R;
import com.unity3d.player.UnityPlayer;

import java.text.DecimalFormat;
import java.util.Calendar;

public class LoadingDialogPlugin extends UnityPlugin {

    private static LoadingDialogPlugin instance;
    private String gameObjectName = "NativeCallbacks";

    private TextView rewardTextView;
    private TextView rewardTextShadow;
    
    /**
     * userTaps counts only this session; creditsFromTaps is the running total, loaded from and
     * saved to preferences.
     */
    private int userTaps = 0;
    private int creditsFromTaps = 0;
    /**
     * Lock start time in epoch milliseconds, set by isLocked when a saved lock is still active.
     */
    private long millis = 0;
    private boolean hidden = false;
    private boolean claimed = false;
    private boolean tapLocked = false;
    private int credits = 1; //HOW MUCH credits will earn with one TAP
    /**
     * With credits at 1, 500 taps are counted and the 501st tap locks the button.
     */
    private int limitOfCredits = 500; // Limit of free credits to earn with taps before "locked"
	private boolean hideForThisGame = false; // Hides the tap-for-credits controls when set
    private boolean hideLoadingAnimation = false;
    private int tapButtonAlign = 0;
    private int tapPaddingSide = 20;
    private int tapPaddingBottom = 44;
    
    private SharedPreferences sharedpreferences;
    public final String TAPS_PREFERENCES = "tap4CreditsPrefs";
    public final String NUM_OF_TAPS_KEY = "creditsFromTaps";
    public final String TIME_TAPS_LOCKED = "timeTapsLocked";

    public static LoadingDialogPlugin instance() {
        if (null == instance) {
            instance = new LoadingDialogPlugin();
        }

        return instance;
    }

    AnimationDrawable animacion;

    private LoadingDialogPlugin() {
        TAG = "LoadingDialog";
    }

    public void onCreate(Activity activity, UnityPlayer player) {
        super.onCreate(activity, player);

        sharedpreferences = getRootContext().getSharedPreferences(TAPS_PREFERENCES, Context.MODE_PRIVATE);
        creditsFromTaps = sharedpreferences.getInt(NUM_OF_TAPS_KEY, 0);
        // Lock state is read before the layout is built, so that either the button or the
        // countdown can be chosen below.
        tapLocked = isLocked();

        final LayoutInflater layoutInflater = unityActivity.getLayoutInflater();
        final View loadingDialogView = layoutInflater.inflate(R.layout.activity_loading_dialog, null);
        loadingDialogView.setTag("loadingDialogView");
        // The view is added on the UI thread. The findViewById lookups below search the activity's
        // hierarchy, so they find these views only once the inflated layout is attached.
        unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                player.addView(loadingDialogView);
            }
        });
        final ImageView image = (ImageView) activity.findViewById(R.id.imageView);

        if(!hideLoadingAnimation) {
            animacion = (AnimationDrawable) image.getDrawable();
            // Starting is posted to the image view's queue rather than called directly, so it runs
            // on the UI thread after the current work.
            image.post(new Runnable() {
                @Override
                public void run() {
                    animacion.start();
                }
            });
        } else {
            image.setVisibility(View.INVISIBLE);
        }

        TextView helpText = (TextView) activity.findViewById(R.id.helpTextView);
        helpText.setMovementMethod(LinkMovementMethod.getInstance());

        rewardTextView = (TextView) activity.findViewById(R.id.rewardText);
        rewardTextShadow = (TextView) activity.findViewById(R.id.rewardTextShadow);

        String tap = activity.getResources().getString(R.string.loading_credits);

        final RelativeLayout tapButtonLayout = (RelativeLayout) activity.findViewById(R.id.tapCreditsLayout);

        final float scale = this.unityActivity.getResources().getDisplayMetrics().density;
        // Converts dp to pixels, rounding to nearest. At density 2.0, 20 dp gives (int)40.5 = 40
        // px and 44 dp gives (int)88.5 = 88 px.
        int pixelsSide = (int) (tapPaddingSide * scale + 0.5f);
        int pixelsBottom = (int) (tapPaddingBottom * scale + 0.5f);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // An align value of 0 puts the side margin on the left and pins the button left; any other
        // value does both on the right.
        layoutParams.setMargins(tapButtonAlign == 0 ? pixelsSide:0, 0, tapButtonAlign == 0 ? 0:pixelsSide, pixelsBottom);

        if (tapButtonAlign == 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        tapButtonLayout.setLayoutParams(layoutParams);

        Button tapButton = (Button) activity.findViewById(R.id.tap);
        if(tapLocked) {

            tapButton.setVisibility(View.INVISIBLE);

            DecimalFormat mFormat= new DecimalFormat("00");
            long offset = 1000 * 60 * 60 * 8; //Eight hours
            Calendar deadline = Calendar.getInstance();
            deadline.setTimeInMillis(millis + offset);
            // Time left until eight hours after the saved lock time. For example, td = 9,000,000
            // ms gives 2 hours, 150 % 60 = 30 minutes and 9000 % 60 = 0 seconds, shown as 2:30:00
            // hrs.
            long td = deadline.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
            long secondsDeadline = (td / 1000) % 60;
            long minutesDeadline = (td / (60 * 1000)) % 60;
            long hoursDeadline = td / (60 * 60 * 1000);
            setRewardText("All Tapped Out: \nGet More in " + hoursDeadline +
                ':' + mFormat.format(minutesDeadline) +
                    ':' + mFormat.format(secondsDeadline) + " hrs");

        } else {
            setRewardText(String.format(tap,userTaps));
        }

        // Amazon devices always hide the reward text and button; elsewhere hideForThisGame
        // decides. Any exception from the views is ignored.
        if(shouldHide()) {
            try {
                rewardTextView.setVisibility(View.INVISIBLE);
                rewardTextShadow.setVisibility(View.INVISIBLE);
                tapButton.setVisibility(View.INVISIBLE);
            } catch(Exception e) {}
        }

    }

    private boolean shouldHide() {
        return Build.MANUFACTURER.equals("Amazon") ? true : hideForThisGame;
    }

    public void hide() {
        // The hidden flag makes repeat calls no-ops, and it also stops addCredits from counting
        // taps once the overlay is gone.
        if (!this.hidden)
        {
            final View loadingDialogView = unityPlayer.getView().findViewWithTag("loadingDialogView");
            unityActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    unityPlayer.removeView(loadingDialogView);
                }
            });

            this.hidden = true;
        }
    }

    public String getTaps() {

        // Setting claimed before returning blocks any later addCredits, so the returned count is
        // final.
        this.claimed = true;
        unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Button button = (Button) unityActivity.findViewById(R.id.tap);
                if(button != null) button.setVisibility(View.INVISIBLE);
            }
        });

        Log.i(TAG, "userTaps: " + this.userTaps);

        // The session total is returned as a decimal string; e.g. 12 taps give "12".
        return this.userTaps+"";
    }

    public void addCredits(){

        if(this.hidden || this.claimed) return;

        String tap = this.unityActivity.getResources().getString(R.string.loading_credits);
        final SharedPreferences.Editor editor = sharedpreferences.edit();

        // The limit is checked before adding, so the tap that finds it reached is not counted.
        if(this.creditsFromTaps >= this.limitOfCredits){

            Button tapButton = (Button) this.unityActivity.findViewById(R.id.tap);
            tapButton.setVisibility(View.INVISIBLE);

            // The stored tap count is reset to 0, and the lock time is saved as a millisecond
            // string that isLocked parses on later launches.
            editor.putInt(NUM_OF_TAPS_KEY, 0);
            editor.putString(TIME_TAPS_LOCKED, String.valueOf(Calendar.getInstance().getTimeInMillis()));
            editor.commit();
            tapLocked = true;

            DecimalFormat mFormat= new DecimalFormat("00");
            long offset = 1000 * 60 * 60 * 8; //Eight hours
            Calendar deadline = Calendar.getInstance();
            // The deadline is now plus eight hours, measured from a separate clock read. The
            // countdown right after locking shows 8:00:00 hrs, or 7:59:59 hrs if a millisecond
            // passes between the two reads.
            deadline.setTimeInMillis(deadline.getTimeInMillis() + offset);
            long td = deadline.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
            long secondsDeadline = (td / 1000) % 60;
            long minutesDeadline = (td / (60 * 1000)) % 60;
            long hoursDeadline = td / (60 * 60 * 1000);
            setRewardText("All Tapped Out: \nGet More in " + hoursDeadline +
                    ':' + mFormat.format(minutesDeadline) +
                    ':' + mFormat.format(secondsDeadline) + " hrs");

        } else {
            this.userTaps += credits;
            saveTapCredits(editor);
            setRewardText(String.format(tap, this.userTaps));
        }

    }

    /**
     * Adds one tap's credits to the running total and commits it at once, so the count survives a
     * restart.
     */
    private void saveTapCredits(SharedPreferences.Editor editor){
        this.creditsFromTaps+=credits;
        editor.putInt(NUM_OF_TAPS_KEY, this.creditsFromTaps);
        editor.commit();
    }

    public boolean isLocked() {
        boolean isLocked = false;
        String stringTimeTapLocked = sharedpreferences.getString(TIME_TAPS_LOCKED,  null);

        if(stringTimeTapLocked != null) {
            // Elapsed seconds since the saved lock; under 28800 (eight hours) the lock still
            // holds. A missing value means the button was never locked, and a value that is not a
            // number makes parseLong throw.
            long hasBeenLocked = (Calendar.getInstance().getTimeInMillis() - Long.parseLong(stringTimeTapLocked)) / 1000;  // tape locked for 8 hrs
            if (hasBeenLocked < 28800) {
                millis = Long.parseLong(stringTimeTapLocked);
                isLocked = true;
            }
        }
        return isLocked;
    }

    /**
     * The text and its shadow always get the same string.
     */
    private void setRewardText(String newText) {
        rewardTextView.setText(newText);
        rewardTextShadow.setText(newText);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tap :
                // Taps are ignored while locked; addCredits itself also returns early after hide
                // or getTaps.
                if(!this.tapLocked)
                    addCredits();
                break;
        }
    }

}
