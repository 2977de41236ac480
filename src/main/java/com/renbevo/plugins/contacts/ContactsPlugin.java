/*
 * Unity's entry point for the contact invite flow. selectContacts stores the reward and message
 * settings in static fields that ContactAdapter and ContactsActivity read, then either asks for
 * READ_CONTACTS or opens the picker. A granted permission result also opens the picker. When the
 * picker finishes, it calls onActivityResult here, which turns the invite counts into a small JSON
 * string sent to a Unity game object. checkForContacts is a separate query Unity can call
 * beforehand to learn whether any contacts exist.
 */
package com.renbevo.plugins.contacts;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.renbevo.plugins.UnityPlugin;
import com.unity3d.player.UnityPlayer;

public class ContactsPlugin extends UnityPlugin
{
	// Plugin Variables
    private static ContactsPlugin	instance;	// Plugin instance
    private static final String 	RECEIPT_GAME_OBJECT = "SocialReceipt";
    private static final String 	RECEIPT_METHOD_NAME = "inviteResult";

    // Activity Variables
    public static final int 		contactsActivityRequestCode = 411411411;
    
    // Reward Multiplier per contact
    public static int 				REWARD_MULTIPLIER 	= 1;
    /**
     * A REWARD_MAX of 0 or less disables the cap. A REWARD_MULTIPLIER of 0 or less turns off the
     * adapter's reward label and select-all bookkeeping.
     */
    public static int				REWARD_MAX			= 1000;
    public static String			REWARD_TYPE			= "Rewards";
    public static String			INVITE_MESSAGE		= "Invite Friends!";
    /**
     * These static defaults are overwritten on every selectContacts call and are shared by the
     * picker's classes.
     */
    public static String 			SMS_MESSAGE			= "SMS Message";
    public static String 			EMAIL_SUBJECT		= "Email Subject";
    public static String 			EMAIL_BODY			= "Email Body";
    
    // SELECT ALL CHECKED FLAG
    public static final String 		CHECK_ALL 			= "CHECK_ALL";
    
    // RETURN VALUES TO UNITY
    public static final String 		NO_CONTACTS			= "noContacts";
    /**
     * Intent extra keys the picker uses to report back; NO_CONTACTS marks an empty contact query.
     */
    public static final String 		SMS_INVITED_COUNT 	= "smsInvitedCount";
    public static final String 		EMAIL_INVITED_COUNT	= "emailInvitedCount";
    
    // PERMISSIONS
    public static final int 		GAME_REQUEST_READ_CONTACTS	= 8161086;
    
    // Private Variables
    private boolean 				checkAll 			= false;
    
    /************************************************/
	/* Setup
	/************************************************/
    private ContactsPlugin()
    {
    	TAG = "ContactsPlugin";
    }
    
    /**
     * Lazily creates the single instance; ContactsActivity reaches the plugin through it.
     */
    public static ContactsPlugin instance()
	{
		if (instance == null) 
			instance = new ContactsPlugin();
		
		return instance;
    }
    
    @Override
    public void onCreate(Activity unityActivity, UnityPlayer unityPlayer)
    {
    	Log.i(TAG, "ContactsPlugin::onCreate");
    	super.onCreate(unityActivity, unityPlayer);
    }
    
    /************************************************/
	/* Permissions
	/************************************************/
    private boolean checkContactsPermissions()
    {
        // Passes on SDK 22 (LOLLIPOP_MR1) or below, or when READ_CONTACTS is already granted.
        return ( allowedSDK(Build.VERSION_CODES.LOLLIPOP_MR1) || (ContextCompat.checkSelfPermission(unityActivity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) );
    }
    
    /************************************************/
	/* Callable from Unity
	/************************************************/
    public boolean checkForContacts()
    {
    	// Starts true, so without permission the method answers true without querying; the
    	// picker's own query handles the empty case later.
    	boolean contactsExist = true;

        if(checkContactsPermissions())
        {
            Log.i(TAG, "ContactsPlugin::checkForContacts");

        	try
        	{
        		// Query for contacts with email or phone number
                Uri uri = ContactsContract.Data.CONTENT_URI;
                String[] projection = new String[] {
                        ContactsContract.Data._ID,
                        ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                };
                String selection = ContactsContract.Data.MIMETYPE + "=? OR " + ContactsContract.Data.MIMETYPE + "=?";
                String[] selectionArgs = new String[] { ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE };
                // The same query the picker runs, LIMIT 200 included; only whether any row exists
                // matters here.
                String sortOrder = ContactsContract.Data.DISPLAY_NAME + " COLLATE LOCALIZED ASC LIMIT 200";

                Context context = unityActivity.getApplicationContext();
                ContentResolver contentResolver = context.getContentResolver();
                Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);

                // Contacts Exist
                Log.i(TAG,"ContactsPlugin::checkForContacts result: " + cursor.getCount());
                contactsExist = (cursor.getCount() > 0);
                cursor.close();
        	}
        	catch(Exception e)
        	{
        		// Not able to read Contacts
        		Log.e(TAG, "ContactsPlugin::not able to read contacts from device!");
        		// Any failure during the query is reported as no contacts.
        		contactsExist = false;
        	}
        }

    	return contactsExist;
    }

    public void selectContacts(boolean checkAll, int rewardMultiplier, int rewardMax, String rewardType, String inviteMessage, String smsMessage, String emailSubject, String emailBody)
    {
    	Log.i(TAG, "ContactsPlugin::selectContacts(" +checkAll+", "+rewardMultiplier+","+rewardMax+", "+rewardType+", "+smsMessage+", "+emailSubject+", "+emailBody+")");
    	
    	// Stored on the instance because the permission callback may open the picker later and
    	// must still pass this flag.
    	this.checkAll = checkAll;
    	REWARD_MULTIPLIER 	= rewardMultiplier;
    	REWARD_MAX			= rewardMax;
    	REWARD_TYPE			= rewardType;
    	INVITE_MESSAGE		= inviteMessage;
    	SMS_MESSAGE			= smsMessage;
    	EMAIL_SUBJECT 		= emailSubject;
    	EMAIL_BODY			= emailBody;

        if(!checkContactsPermissions())
        {
            // The picker is not opened here; onRequestPermissionsResult opens it if the user
            // grants the permission.
            ActivityCompat.requestPermissions(unityActivity, new String[] {Manifest.permission.READ_CONTACTS}, GAME_REQUEST_READ_CONTACTS);
        }
        else
        {
            startContactsActivity();
        }
    }

    private void startContactsActivity()
    {
        Context context = unityActivity.getApplicationContext();
        Intent toLaunch = new Intent(context, ContactsActivity.class);
        // Started with plain startActivity, so results come back through ContactsActivity's direct
        // call rather than the platform's result mechanism.
        toLaunch.putExtra(CHECK_ALL, checkAll);
        unityActivity.startActivity(toLaunch);
        Log.i(TAG, "ACTIVITY STARTED!");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        Log.i(TAG, "onRequestPermissionsResult");
        switch(requestCode)
        {
            case GAME_REQUEST_READ_CONTACTS:
                // A denial, or an empty results array, leaves the picker closed and sends nothing
                // to Unity.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    Log.i(TAG, "onRequestPermissionsResult PERMISSION_GRANTED");
                    startContactsActivity();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Nothing is sent to Unity unless the permission check passes.
        if(checkContactsPermissions())
        {
            Log.i(TAG, "ACTIVITY RESULT!");

            // INVITE COMPLETE
            if (requestCode == contactsActivityRequestCode && resultCode == Activity.RESULT_OK && data != null)
            {
                // Reached only for RESULT_OK with non-null data under the picker's request code;
                // cancels, which carry RESULT_CANCELED and null data, send nothing.
                int emailInvitedCount = data.getIntExtra(EMAIL_INVITED_COUNT, 0);
                int smsInvitedCount = data.getIntExtra(SMS_INVITED_COUNT, 0);
                boolean noContacts = data.getBooleanExtra(NO_CONTACTS,false);

                String jsonReturnString;
                // Example: 3 SMS and 1 email invite give {"sms":3,"email":1}; an empty contact
                // list gives {"no_contacts":1} instead.
                if (noContacts)
                    jsonReturnString = "{\"no_contacts\":1}";
                else
                    jsonReturnString = "{\"sms\":" + smsInvitedCount + ",\"email\":" + emailInvitedCount + "}";

                Log.i(TAG, jsonReturnString);
                UnityPlayer.UnitySendMessage(RECEIPT_GAME_OBJECT, RECEIPT_METHOD_NAME, jsonReturnString);
            }
        }
    }
}
