/*
 * Bridges a Unity game to the Facebook Android SDK. It answers a request for the app-scoped user
 * ID, checks for and opens the share and message dialogs, and forwards activity lifecycle calls to
 * a UiLifecycleHelper. The ID result goes back to Unity through UnitySendMessage, addressed to the
 * game object whose name the caller last passed in; that name is kept in one shared field. The
 * lifecycle methods and shareDialog all use uiHelper, so onCreate has to run before any of them.
 */
package com.renbevo.plugins;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AppEventsLogger;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphObject;
import com.facebook.widget.FacebookDialog;
import com.unity3d.player.UnityPlayer;

public class FacebookPlugin extends UnityPlugin
{
    private static String TAG = "FacebookPlugin";
    private String appId = "YOUR_FACEBOOK_APP_ID";
	private String GAME_OBJECT_NAME;
	
	private FacebookPlugin() {
	}

    private static FacebookPlugin instance = null;
	
	/**
	 * Lazily creates the one shared instance on the first call; later calls return the same object
	 * and only log.
	 */
	public static FacebookPlugin instance() {
		if (null == instance) {
			instance = new FacebookPlugin();
		}
		Log.i(TAG, "FacebookPlugin::instance()");
		return instance;
	}
	
	/**
	 * The reply always goes to the method OnFacebookRequestAppUserId on objName. When appId still
	 * equals the literal it was initialized with, the reply is "fail" at once, with no network
	 * call.
	 */
	public void requestAppUserId(String objName) {
		GAME_OBJECT_NAME = objName;
		if (appId.equals("YOUR_FACEBOOK_APP_ID")) {
			UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, "OnFacebookRequestAppUserId", "fail");
		} else {
			requestIdAsync();
		}
	}
	
	private void requestIdAsync() {
		
		 // The request runs on an AsyncTask worker so that the blocking executeAndWait below stays
		 // off the UI thread.
		 new AsyncTask<Void, Void, String>() {
			 
			 @Override
		    protected String doInBackground(Void... params) {
				 
					try {
						Request request = Request.newCustomAudienceThirdPartyIdRequest(null, getRootContext(), appId,new Request.Callback() {
							
							@Override
							public void onCompleted(Response response) {
								// Starts as "fail" so that a response without a graph object still
								// yields a reply Unity can recognise.
								String app_user_id = "fail";
								GraphObject go = response.getGraphObject();
							
								if(go!=null) {
									// success
									Log.i(TAG,"2jhtw34m it worked the first time " + app_user_id);
									// The ID is read from the custom_audience_third_party_id
									// property of the returned graph object and cast to String.
									app_user_id = (String) go.getProperty("custom_audience_third_party_id");
								}
								
								UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, "OnFacebookRequestAppUserId", app_user_id);
							
							}
						});
						
						// already off the UI thread: a request made async from here has no looper to answer on
						request.executeAndWait();
					
					} catch(Exception e){
						// If building or running the request throws, only this log line is written
						// and the game object gets no reply at all.
						Log.i(TAG,"Couldnt request facebook app id, no errors though");
					}
				    return "done";
		    }

		    @Override
		    protected void onPostExecute(String msg) {
		    		Log.i(TAG,"Done getting the Id");
		    }
		   
		 }.execute(null, null, null);
	}
	
	/**
	 * Returns exactly what FacebookDialog.canPresentShareDialog reports for the basic share dialog
	 * feature, and logs the outcome.
	 */
	public boolean canShareDialog() {
		boolean canShareDiag = true;
		Log.i(TAG,"FacebookPlugin::canShareDialog()");
		
		if (FacebookDialog.canPresentShareDialog(unityActivity.getApplicationContext(),
		           FacebookDialog.ShareDialogFeature.SHARE_DIALOG)) {
			Log.i(TAG,"canPresentShareDialog -> true");
		} else {
			Log.i(TAG,"canPresentShareDialog -> false");
			canShareDiag = false;
		}
		
		return canShareDiag;
	}
	
	/**
	 * Returns true once the dialog has been presented, not when the user finishes sharing. False
	 * means the share dialog cannot be shown, and nothing is opened.
	 */
	public boolean shareDialog(String objName, String linkURL, String imageURL) {
		GAME_OBJECT_NAME = objName;
		Log.i(TAG,"FacebookPlugin::shareDialog( "+objName+", "+linkURL+", "+imageURL+" )");
		
		boolean result = false;
		
		if (canShareDialog()) {
			Log.i(TAG,"FacebookPlugin::SHARING!");
			FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(unityActivity)
			.setLink(linkURL)
			.setPicture(imageURL)
			.build();
			// Registering the pending call lets uiHelper match the result that later arrives
			// through onActivityResult to this dialog.
			uiHelper.trackPendingDialogCall(shareDialog.present());
			result = true;
		} 
		
		return result;
	}
	
	public boolean canMessageDialog() {
		boolean canMessageDiag = true;
		Log.i(TAG,"FacebookPlugin::canMessageDialog()");
		
		if (FacebookDialog.canPresentMessageDialog(unityActivity.getApplicationContext(),
		           FacebookDialog.MessageDialogFeature.MESSAGE_DIALOG)) {
			Log.i(TAG,"canMessageDialog -> true");
		} else {
			Log.i(TAG,"canMessageDialog -> false");
			canMessageDiag = false;
		}
		
		return canMessageDiag;
	}
	
	public boolean messageDialog(String objName, String linkURL, String imageURL) {
		GAME_OBJECT_NAME = objName;
		Log.i(TAG,"FacebookPlugin::messageDialog( "+objName+", "+linkURL+", "+imageURL+" )");
		
		boolean result = false;
		
		if (canMessageDialog()) {
			Log.i(TAG,"FacebookPlugin::MESSAGING!");
			FacebookDialog messageDialog = new FacebookDialog.MessageDialogBuilder(unityActivity)
			.setLink(linkURL)
			.setPicture(imageURL)
			.build();
			// Unlike shareDialog, this presented call is not handed to uiHelper for tracking.
			messageDialog.present();
			result = true;
		} 
		
		return result;
	}
	
	/* FB Sharing */
	private UiLifecycleHelper uiHelper;
	
    public void onCreate(Activity activity, UnityPlayer player) {
    	super.onCreate(activity, player);
    	
    	// The helper is built with no session callback and given a null saved state. Every other
    	// lifecycle method here depends on this field being set.
    	uiHelper = new UiLifecycleHelper(activity, null);
        uiHelper.onCreate(null);
    }
    
    public void onResume() {
        uiHelper.onResume();
        
        try
        {
            // Reports an app activation for appId on each resume. A failure is logged and does not
            // stop the resume.
            AppEventsLogger.activateApp(unityActivity, appId);
        }
        catch (Exception e)
        {
            Log.e(TAG, "com.facebook.AppEventsLogger.activateApp failed " + e.getMessage());
        }
    
    }
    
    public void onPause() {
    	uiHelper.onPause();
    }
    
    public void onDestroy() {
    	uiHelper.onDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both callbacks only log; the dialog result is not passed on to Unity.
        uiHelper.onActivityResult(requestCode, resultCode, data, new FacebookDialog.Callback() {
        	
            @Override
            public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
            	
            	Log.i(TAG,"uiHelper.onActivityResult - ERROR!");
                Log.e(TAG, String.format("Error: %s", error.toString()));
                
            }

            @Override
            public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
            	
            	Log.i(TAG,"uiHelper.onActivityResult - Success!");
            	
            }
        });
    }
	
}
