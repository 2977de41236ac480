/*
 * Reads a push sender ID from the app's string resources when the Unity activity is created, and
 * records whether one is configured. It keeps a single lazily created instance, which also stores
 * the root context.
 */
package com.renbevo.plugins;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dorrevo.solitaire.R;
import com.unity3d.player.UnityPlayer;

public class HelpshiftPlugin extends UnityPlugin
{
	
	protected static String TAG = "GB: HelpshiftPlugin";
	
	// Helpshift variables:
	String senderId;
	String regid;
	private static boolean initialized;

	public static HelpshiftPlugin instance() {
		if (null == instance) {
			instance = new HelpshiftPlugin();
		}
		return instance;
	}
	
	public String getRegid() {
		return regid;
	}
	
    private Context theContext;
	private HelpshiftPlugin() {
	}
	private static HelpshiftPlugin instance = null;
	
	@Override
    public void onCreate(Activity activity, UnityPlayer player) {
    	
    	Log.i(TAG,"onCreate!");
    	super.onCreate(activity, player);
        // Stores the root context on the shared singleton rather than through this.
        instance.setTheContext(getRootContext());
        // Grab the Sender ID from the resources.
        senderId = unityActivity.getResources().getString(R.string.com_helpshift_push_gcm_sender_id);
        Log.i(TAG,"onCreate - senderId > "+ senderId);
        // initialized becomes true only for a non-empty sender ID; an empty resource leaves it
        // false.
        if (!senderId.equals("")) {
            initialized = true;
        }
    }

    private void setTheContext(Context context) {
        this.theContext = context;
    }
}
