/*
 * Lets the user pick device contacts that have a phone number or email, hands the picked ones to
 * the messaging app and an email chooser, and reports how many were invited. A background task
 * reads up to 200 contact data rows and passes them to the UI thread in batches of about 10
 * through addBuffer, which creates the adapter on first use. Checked state lives on each
 * ContactData and is toggled by list taps or the select-all button. Results go back through a
 * direct call to ContactsPlugin's onActivityResult with its request code, not through setResult.
 */
package com.renbevo.plugins.contacts;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrevo.solitaire.R;

import java.util.ArrayList;
import java.util.Iterator;

public class ContactsActivity extends Activity
{
	// Components
	ListView contactsListView;
	Button cancelButton;
	Button sendButton;
	Button selectAllButton;
	public TextView rewardAmount;
	EditText filterText;

	// Adapter
	ContactAdapter contactsAdapter = null;

	// Public Variables
	public boolean allSelected = false;

	/************************************************/
	/* On Create
	/************************************************/
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contacts);

		// The extra seeds allSelected, which the loader applies to each contact as it arrives;
		// without the extra it stays false.
		if(getIntent().hasExtra(ContactsPlugin.CHECK_ALL))
			allSelected = getIntent().getBooleanExtra(ContactsPlugin.CHECK_ALL, allSelected);

		// initUI must run first because both setUI and the loader's UI posts use the views it
		// looks up.
		initUI();
		showContacts();
		setUI();
	}

	/****************************************************/
	/* Init UI
	/****************************************************/
	private void initUI()
	{
		contactsListView = (ListView)findViewById(R.id.contactsListView);

		cancelButton = (Button)findViewById(R.id.cancelButton);
		sendButton = (Button)findViewById(R.id.sendButton);
		selectAllButton = (Button)findViewById(R.id.selectAllButton);
		rewardAmount = (TextView)findViewById(R.id.rewardAmount);
		filterText = (EditText)findViewById(R.id.filterText);
	}

	/****************************************************/
	/* Set UI
	/****************************************************/
	private void setUI()
	{
		// On Item List Clicked Listener
		contactsListView.setClickable(true);
		contactsListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int pos, long id)
			{
				Log.i("ContactsPlugin", "ON ITEM CLICKED! " + pos);
				// pos indexes the adapter's current rows, which may be a filtered subset.
				ContactData contact = contactsAdapter.getItem(pos);

				// Toggle Checked Flag
				contact.checked = !contact.checked;

				// Redraws the checkbox and recomputes the reward label and the select-all state.
				contactsAdapter.notifyDataSetChanged();
			}
		});

		// Cancel Button
		cancelButton.setOnClickListener(new View.OnClickListener() {
			// Reports a cancel to the plugin, which ignores anything but RESULT_OK, so Unity gets
			// no message on this path.
			@Override
			public void onClick(View v) {
				// Return to Unity
				ContactsPlugin.instance().onActivityResult(ContactsPlugin.contactsActivityRequestCode, RESULT_CANCELED, null);
				finish();
			}
		});

		// Send Button
		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

            // Walks the adapter's items list, the same list that addBuffer appends to; before the
            // first loaded row has been posted there is no adapter, and so nobody to invite.
            ArrayList<ContactData> results = contactsAdapter == null ? new ArrayList<ContactData>() : contactsAdapter.items;
            Iterator<ContactData> resultsIter = results.iterator();

            SmsManager.getDefault();

            // SMS
            ArrayList<String> phoneNumbers = new ArrayList<String>();

            // EMAIL
            ArrayList<String> emailAddresses = new ArrayList<String>();

            // Return Values
            int smsInvitedCount = 0;
            int emailInvitedCount = 0;

            while(resultsIter.hasNext())
            {
                ContactData contact = resultsIter.next();
                if(contact.checked)
                {
                    // A contact with both a phone and an email is invited by SMS only; a contact
                    // with neither is skipped and not counted.
                    if(!contact.phoneNumber.isEmpty())
                    {
                        // SMS
                        phoneNumbers.add(contact.phoneNumber);
                        smsInvitedCount++;
                    }
                    else if(!contact.email.isEmpty())
                    {
                    	// EMAIL
                    	emailAddresses.add(contact.email);
                    	emailInvitedCount++;
                    }
                }
            }

            if(!phoneNumbers.isEmpty())
            {
            	// Send SMS's
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                String[] phoneNumbersArray = phoneNumbers.toArray(new String[phoneNumbers.size()]);

                StringBuilder tempPhoneNumbers = new StringBuilder();
                // Index 0 exists because the list was checked to be non-empty. Numbers are joined
                // with semicolons, so "111" and "222" become "111;222" in the address extra.
                tempPhoneNumbers.append(phoneNumbersArray[0]);
                for(int numPos = 1; numPos < phoneNumbersArray.length; numPos++)
                {
                    tempPhoneNumbers.append(";");
                    tempPhoneNumbers.append(phoneNumbersArray[numPos]);
                }

                String tempPhoneNumbersStr = tempPhoneNumbers.toString();
                Log.i("ContactsPlugin", tempPhoneNumbersStr);

                smsIntent.putExtra("sms_body", ContactsPlugin.SMS_MESSAGE);
                smsIntent.putExtra("address", tempPhoneNumbersStr);
                // ACTION_VIEW with this type is aimed at the system messaging app.
                smsIntent.setType("vnd.android-dir/mms-sms");

                startActivity(smsIntent);
            }


            if(!emailAddresses.isEmpty())
            {
            	// Send Emails
            	Intent emailIntent = new Intent(Intent.ACTION_SEND);
            	String[] emailAddressesArray = emailAddresses.toArray(new String[emailAddresses.size()]);

            	emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddressesArray);
            	emailIntent.putExtra(Intent.EXTRA_SUBJECT, ContactsPlugin.EMAIL_SUBJECT);
            	emailIntent.putExtra(Intent.EXTRA_TEXT, ContactsPlugin.EMAIL_BODY);
            	emailIntent.setType("message/rfc822");
            	// One tap can launch both the messaging app and the email chooser; the chooser
            	// lets the user pick which mail app gets the addresses.
            	startActivity(Intent.createChooser(emailIntent, "Choose your email client:"));
            }

            // Invites Complete; Return to Unity
        	Intent data = new Intent();
        	// The counts are contacts selected, not messages confirmed as sent, since the launched
        	// apps report nothing back.
        	data.putExtra(ContactsPlugin.SMS_INVITED_COUNT, smsInvitedCount);
        	data.putExtra(ContactsPlugin.EMAIL_INVITED_COUNT, emailInvitedCount);
        	data.putExtra(ContactsPlugin.NO_CONTACTS, false);
        	// Delivered straight to the plugin singleton, which turns it into the JSON message for
        	// Unity; the picker closes right after.
        	ContactsPlugin.instance().onActivityResult(ContactsPlugin.contactsActivityRequestCode, RESULT_OK, data);
        	ContactsActivity.this.finish();
			}
		});

		// If we've selected all, toggle the select all button
		if(allSelected)
			selectAllButton.setText("Unselect All");

		// Select All Button
		selectAllButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The adapter exists only after the first loaded row has been posted, so a tap
				// before that is ignored, as typing in the filter is.
				if(contactsAdapter == null)
					return;

				// Select All Contacts
				ArrayList<ContactData> results = contactsAdapter.items;
				Iterator<ContactData> resultsIter = results.iterator();
				while(resultsIter.hasNext())
				{
					ContactData contact = resultsIter.next();
					// Sets every contact to the opposite of allSelected. The adapter's notify then
					// flips allSelected and the button label, but only while REWARD_MULTIPLIER is
					// positive.
					contact.checked = !allSelected;
				}
				contactsAdapter.notifyDataSetChanged();
			}
		});

		// Filter
		filterText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The adapter exists only after the first loaded row has been posted, so typing
				// before that is ignored.
				if(contactsAdapter != null)
				{
					Log.i("ContactsPlugin", s.toString());
					// The text is lowercased before it reaches the ArrayAdapter filter.
					contactsAdapter.getFilter().filter(s.toString().toLowerCase());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

			@Override
			public void afterTextChanged(Editable s) { }
		});
	}

	/****************************************************/
	/* Show Contacts
	/****************************************************/
	private void showContacts()
	{
		AsyncTask<Object, Integer, Object> showContacts = new AsyncTask<Object, Integer, Object>()
		{
			@Override
			protected Object doInBackground(Object... params)
			{
				Uri uri = ContactsContract.Data.CONTENT_URI;
				String[] projection = new String[] {
						ContactsContract.Data._ID,
						ContactsContract.Contacts.DISPLAY_NAME,
						ContactsContract.Data.MIMETYPE,
						ContactsContract.CommonDataKinds.Phone.NUMBER
						};
			    // Only email and phone data rows are read, one row per address, so a person with
			    // both shows up twice.
			    String selection = ContactsContract.Data.MIMETYPE + "=? OR " + ContactsContract.Data.MIMETYPE + "=?";
			    String[] selectionArgs = new String[] { ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE};
			    // LIMIT 200 is appended to the sort order to cap the number of rows returned.
			    String sortOrder = ContactsContract.Data.DISPLAY_NAME + " COLLATE LOCALIZED ASC LIMIT 200";

			    ContentResolver cr = getContentResolver();
				Cursor people = cr.query(uri, projection, selection, selectionArgs, sortOrder);

				ArrayList<ContactData> bufferContacts = new ArrayList<ContactData>();

				Log.i("ContactsPlugin", "Count: " + people.getCount());

				if(people.moveToFirst())
				{
					int contactCount = 0;

					do
					{
						String contactID = "" + people.getInt(people.getColumnIndex(ContactsContract.Data._ID));
						String contactName = people.getString(people.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
						String contactMimeType = people.getString(people.getColumnIndex(ContactsContract.Data.MIMETYPE));
					    String contactNumber = "";
					    String contactEmail = "";

					    // check if current contact is an email
					    String emailMimeType = "email";
					    // A row counts as email when its MIME type contains "email", ignoring
					    // case; every other row is treated as a phone row.
					    if (contactMimeType.toLowerCase().contains(emailMimeType.toLowerCase())) {
					    	// Email rows read the same column as phone rows, because Phone.NUMBER
					    	// and the email address share the generic data1 column.
					    	contactEmail = people.getString(people.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
					    } else {
					    	contactNumber = people.getString(people.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
					    }


						contactCount++;
						Log.i("ContactsPlugin", "Count: " + contactCount);

						// Each contact starts with the current allSelected as its checked state;
						// addBuffer applies the value again at flush time.
						ContactData contactData = new ContactData(contactID, contactName, contactNumber, contactEmail, allSelected);
						// bufferContacts is filled here on the background thread and drained by
						// addBuffer on the UI thread, through the post that follows each row; both
						// hold the activity's lock.
						synchronized(ContactsActivity.this)
						{
							bufferContacts.add(contactData);
						}

						// Flush the buffer to the adapter in chunks of 10
						ContactsActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Whichever post runs first creates an empty adapter and attaches
								// it to the list.
								if(contactsAdapter == null)
								{
									ArrayList<ContactData> contacts = new ArrayList<ContactData>();
									contactsAdapter = new ContactAdapter(ContactsActivity.this, contacts);
									contactsListView.setAdapter(contactsAdapter);
								}

								// Flushes once a post finds at least 10 buffered contacts;
								// anything left below that is added by the final post after the
								// loop.
								if(bufferContacts.size() >= 10)
								{
									addBuffer(bufferContacts);
								}
							}
						});

						people.moveToNext();
					}
					while(!people.isAfterLast());
				}
				else
				{
					// With no rows at all, the picker reports noContacts with zero counts and
					// closes without ever showing a list.
					Log.i("ContactsPlugin", "0 CONTACTS! RETURN TO UNITY!");

					// Return to Unity
					Intent data = new Intent();
					data.putExtra(ContactsPlugin.SMS_INVITED_COUNT, 0);
					data.putExtra(ContactsPlugin.EMAIL_INVITED_COUNT, 0);
					data.putExtra(ContactsPlugin.NO_CONTACTS, true);
					ContactsPlugin.instance().onActivityResult(ContactsPlugin.contactsActivityRequestCode, RESULT_OK, data);
					ContactsActivity.this.finish();
				}

				people.close();

				// Posted after every per-row post, so it runs after them and adds whatever
				// fewer-than-10 contacts remain.
				ContactsActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(bufferContacts.size() > 0)
						{
							addBuffer(bufferContacts);
						}
					}
				});
				return null;
			}
		};
		startTask(showContacts, (Object[]) null);
	}

	/**
	 * Must run on the UI thread, after contactsAdapter has been created. It holds the activity's
	 * lock, as the loader does while it adds, so no contact lands between addAll and clear.
	 */
	public synchronized void addBuffer(ArrayList<ContactData> bufferContacts)
	{
		// Select All if required
		for(int i = 0; i < bufferContacts.size(); i++)
		{
			ContactData data = bufferContacts.get(i);
			// Applies the current allSelected to every contact in the batch, so pressing
			// select-all while loading also covers later batches.
			data.checked = allSelected;
			bufferContacts.set(i, data);
		}

		// Add and Notify!
		contactsAdapter.addAll(bufferContacts);
		// addAll above appended without notifying; this call redraws the list and updates the
		// reward label.
		contactsAdapter.notifyDataSetChanged();
		// Clearing keeps the next flush from adding the same contacts again.
		bufferContacts.clear();
	}

	/****************************************************/
	/* Start Task
	/****************************************************/
    private void startTask(AsyncTask asynctask, Object... params)
    {
        // Runs doInBackground off the UI thread; params is null and unused here.
        asynctask.execute(params);
    }
}
