/*
 * Launches other apps from a Unity game: a share to the Twitter app with text and an optional
 * image, or a new all-day event in the calendar editor. showIntent picks the target by enum name
 * and looks up a matching ACTION_SEND activity through the package manager; startActivity then
 * builds the intent. Calendar details come from fields that calendarParams must fill first. When
 * the WRITE_CALENDAR permission is still needed, the text and file wait in fields until
 * onRequestPermissionsResult resumes the launch.
 */
package com.renbevo.plugins;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

public class IntentPlugin extends UnityPlugin
{
	/**
	 * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
	 * resume the calendar launch.
	 */
	public static final int GAME_REQUEST_WRITE_CALENDAR = 5161086;
	
	private String title;
	private String description;
	private String beginTime;
	private String endTime;
	private String machineName;

	/**
	 * Must be called before a CALENDAR intent, because startActivity reads these fields. Both
	 * times must parse with the MM/dd/yyyy pattern set in the constructor.
	 */
	public void calendarParams(String title, String desc, String beginTimeParam, String endTimeParam, String machineNameParam) {
		this.title = title;
		this.description = desc;
		this.beginTime = beginTimeParam;
		this.endTime = endTimeParam;
		this.machineName = machineNameParam;
	}
	
	// Network enumeration:
	public enum Network {
		TWITTER,
		GOOGLE_PLUS,
		CALENDAR,
	}
	
	/**
	 * network must equal a Network constant name exactly, e.g. "TWITTER"; any other string makes
	 * valueOf throw, and the catch below only logs it. A null network does nothing, and
	 * GOOGLE_PLUS matches no branch.
	 */
	public void showIntent(String network, String text, String img) {
		
		try {
			
			Log.i(TAG,"showIntent <network: "+network+", text:"+text+", img:"+img+" >");
			
			if (network != null) {
				
				File imgFile = (null == img) ? null : new File(img);
				
				// A path that does not exist is dropped, so the share goes out with text only.
				if (imgFile != null && !imgFile.exists()) {
					Log.i(TAG,"File doesn't exists <" + img + ">");
					imgFile = null;
				}
				
				Network theNetwork = Network.valueOf(network);
				
				if (theNetwork == Network.TWITTER) {
					// Twitter opens only when an installed app whose package contains
					// com.twitter.android handles ACTION_SEND; otherwise nothing happens.
					if (isTwitterInstalled()) {
						showTwitterIntent(text, imgFile);
					}
				}
				
				if (theNetwork == Network.CALENDAR) {
					showCalendarIntent(text, imgFile);
				}
				
			}
		} catch (Exception ex) {
			Log.i(TAG,ex.toString());
		}
				
	}
	
	public boolean isTwitterInstalled() {
		return isPackageInstalled(getPackageName(Network.TWITTER));
	}

	public boolean isCalendarInstalled() {
		return isPackageInstalled(getPackageName(Network.CALENDAR));
	}
	
	/**
	 * Any network other than TWITTER and CALENDAR maps to an empty string. Every package name
	 * contains the empty string, so a lookup with it matches the first share target found.
	 */
	private String getPackageName(Network net) {
		return (net == Network.TWITTER) ? 
				"com.twitter.android" 
				: (net == Network.CALENDAR) ? 
						"com.android.calendar" : "";
	}
	
	/**
	 * Returns the class name of the first ACTION_SEND activity whose package contains the
	 * network's package, or an empty string when none matches.
	 */
	private String getActivityName(Network net) {
		
		String networkPackage = getPackageName(net), networkName = "";
		
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("*/*");
		List<ResolveInfo> resolveInfos = unityActivity.getPackageManager().queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY);
		for (ResolveInfo resolveInfo : resolveInfos)
		{
			if (resolveInfo.activityInfo.packageName.contains(networkPackage)) {
				Log.i(TAG,"resolveInfo.activityInfo.packageName: "+ resolveInfo.activityInfo.packageName);
				Log.i(TAG,"resolveInfo.activityInfo.name: "+ resolveInfo.activityInfo.name);
				networkName = resolveInfo.activityInfo.name;
				break;
			}
		}
		
		return networkName;
	}
	
	private void showTwitterIntent(String text, File imgFile) {
		
		Log.i(TAG,"begin showTwitterIntent!!");
		
		startActivity(text, imgFile,this.getPackageName(Network.TWITTER),getActivityName(Network.TWITTER));

		Log.i(TAG,"end showTwitterIntent!!");

	}
	private String intentText;
	private File intentFile;
	private void showCalendarIntent(String text, File imgFile) {

		// Permission is requested only when allowedSDK rejects LOLLIPOP_MR1 and WRITE_CALENDAR is
		// not yet granted. In that case the launch is deferred and its arguments are stashed for
		// onRequestPermissionsResult.
		if (!allowedSDK(Build.VERSION_CODES.LOLLIPOP_MR1)&& ContextCompat.checkSelfPermission(unityActivity,
				Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
		
			this.intentText = text;
			this.intentFile= imgFile;
			// permission has not been granted.
			ActivityCompat.requestPermissions(unityActivity, new String[]{Manifest.permission.WRITE_CALENDAR}, GAME_REQUEST_WRITE_CALENDAR);
		} else {
				
			Log.i(TAG,"begin showCalendarIntent!!");
			startActivity(text, imgFile,this.getPackageName(Network.CALENDAR),getActivityName(Network.CALENDAR));
			Log.i(TAG,"end showCalendarIntent!!");
			// permission has been granted, continue as usual.
		}
		
		
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Log.i(TAG,"onRequestPermissionsResult");
		switch (requestCode) {
			case GAME_REQUEST_WRITE_CALENDAR:
				// A denial or an empty result array leaves the calendar closed, with no further
				// prompt.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Log.i(TAG, "onRequestPermissionsResult PERMISSION_GRANTED");
					startActivity(this.intentText, this.intentFile, this.getPackageName(Network.CALENDAR), getActivityName(Network.CALENDAR));
				}
				
				break;
		}
	}
	
	private void startActivity(String text, File imgFile,String networkPackage, String activityName) {

		// For the calendar, the text and image arguments are ignored; the event is built from the
		// calendarParams fields.
		if (networkPackage.equals(this.getPackageName(Network.CALENDAR))) {
			try {
				Intent intent = new Intent(Intent.ACTION_EDIT);
				intent.setType("vnd.android.cursor.item/event");
				// sdf parses the begin and end strings to epoch milliseconds. A string that does
				// not match, such as the empty default, throws; the catch below only logs it, so
				// the editor does not open.
				intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, sdf.parse(beginTime).getTime());
				intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, sdf.parse(endTime).getTime());
				intent.putExtra(CalendarContract.Events.ALL_DAY, true);
				intent.putExtra(CalendarContract.Events.TITLE, title);
				intent.putExtra(CalendarContract.Events.DESCRIPTION, description);

				// CatchChangesReceiver's static fields receive the machine name and the begin time
				// before the editor opens.
				CatchChangesReceiver.MACHINE_NAME = machineName;
				CatchChangesReceiver.RELEASE_DATE = sdf.parse(beginTime).getTime();

				unityActivity.startActivity(intent);
			} catch (Exception ex) {
				Log.i(TAG, ex.toString());
			}
		} else {
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("*/*");
			sendIntent.putExtra(Intent.EXTRA_TEXT, text);
			if (imgFile != null) {
				Uri uri = Uri.fromFile(imgFile);
				sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
			}
			// The intent is explicit, naming both package and activity, so it goes straight to
			// that app instead of a chooser.
			sendIntent.setClassName(networkPackage, activityName);
			unityActivity.startActivity(sendIntent);
		}
	}
	
	/**
	 * Runs the same ACTION_SEND query as getActivityName, but only reports whether a matching
	 * package was found.
	 */
	private boolean isPackageInstalled(String networkPackage) {
		
		boolean isInstalled = false;
		
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("*/*");
		List<ResolveInfo> resolveInfos = unityActivity.getPackageManager().queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY);
		for (ResolveInfo resolveInfo : resolveInfos)
		{
			if (resolveInfo.activityInfo.packageName.contains(networkPackage)) {
				Log.i(TAG,"resolveInfo.activityInfo.packageName: "+ resolveInfo.activityInfo.packageName);
				Log.i(TAG,"resolveInfo.activityInfo.name: "+ resolveInfo.activityInfo.name);
				isInstalled = true;
				break;
			}
		}
		
		return isInstalled;
	}

    public static IntentPlugin instance() {
        if (instance == null) {
            instance = new IntentPlugin();
        }
        return instance;
    }

    private static IntentPlugin instance;

    private IntentPlugin() {
        TAG = "GB: [IntentPlugin]";
		this.title = "";
		this.description = "";
		this.beginTime = "";
		this.endTime = "";
		// The single formatter used to read beginTime and endTime; months come first, then days,
		// then a four-digit year.
		this.sdf = new SimpleDateFormat("MM/dd/yyyy");
    }

    @Override
    public void onCreate(Activity activity, UnityPlayer player) {
        super.onCreate(activity, player);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    private SimpleDateFormat sdf;

}
