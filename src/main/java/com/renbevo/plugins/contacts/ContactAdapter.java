/*
 * Backs the contact picker list. Each row shows a name, a phone number or an email, and a
 * read-only checkbox, and the list offers an A-Z section index. Every notifyDataSetChanged also
 * recounts checked contacts to update the reward label and the select-all state on the hosting
 * ContactsActivity. For that reason the activity passed to the constructor must be a
 * ContactsActivity.
 */
package com.renbevo.plugins.contacts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dorrevo.solitaire.R;

import java.util.ArrayList;
import java.util.Collection;

public class ContactAdapter extends ArrayAdapter<ContactData> implements SectionIndexer
{
	/**
	 * Section 0 is '#' and sections 1 to 26 are the letters, so section 3 is 'C'.
	 */
	private String sections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	public ArrayList<ContactData> items;

	Activity activity;

	public ContactAdapter(Activity activity, ArrayList<ContactData> items)
	{
		super(activity, R.layout.contact_row, items);
        this.activity = activity;
        this.items = items;
	}

	@Override
	public void notifyDataSetChanged()
	{
		super.notifyDataSetChanged();
		// The reward label and select-all updates run only while REWARD_MULTIPLIER is positive;
		// otherwise allSelected and the button label are left untouched.
		if(ContactsPlugin.REWARD_MULTIPLIER > 0)
		{
			// Calculate Score
			int count = 0;
			for(int i = 0; i < getCount(); i++)
			{
				ContactData c = getItem(i);
				if(c.checked)
				{
					count++;
				}
			}

			// With an empty list, the count of 0 equals getCount, so the list counts as all
			// selected.
			if(count == getCount())
			{
				((ContactsActivity)activity).allSelected = true;
				((ContactsActivity)activity).selectAllButton.setText("Unselect All");
			}
			else
			{
				((ContactsActivity)activity).allSelected = false;
				((ContactsActivity)activity).selectAllButton.setText("Select All");
			}

			// Example: 7 checked at a multiplier of 50 gives 350, which a REWARD_MAX of 300 lowers
			// to 300, shown as "+300 Rewards". A REWARD_MAX of 0 or less disables the cap.
			int score = count * ContactsPlugin.REWARD_MULTIPLIER;
			if(ContactsPlugin.REWARD_MAX > 0)
			{
				score = Math.min(score, ContactsPlugin.REWARD_MAX);
			}

			((ContactsActivity)activity).rewardAmount.setText("+" + score + " " + ContactsPlugin.REWARD_TYPE);
		}
	}

	@Override
    public View getView(final int position, View convertView, ViewGroup parent)
	{
        View row = convertView;

        if(row == null)
        {
            row = activity.getLayoutInflater().inflate(R.layout.contact_row, parent, false);
        }

        TextView tvName = (TextView)row.findViewById(R.id.tvName);
        TextView tvData = (TextView)row.findViewById(R.id.tvData);
        CheckBox cbSelect = (CheckBox)row.findViewById(R.id.cbSelect);

        ContactData contact = getItem(position);

    	tvName.setText(contact.displayName);
    	// A phone number wins over an email when both are set, which matches the send logic in
    	// ContactsActivity.
    	if(!contact.phoneNumber.isEmpty())
    		tvData.setText(contact.phoneNumber);
    	else
    		tvData.setText(contact.email);

    	cbSelect.setChecked(contact.checked);
        // The checkbox only mirrors contact.checked; toggling happens in the list's item click
        // handler.
        cbSelect.setClickable(false);

        return row;
    }

	@Override
	public void addAll(Collection<? extends ContactData> collection)
	{
		// Appends straight to items without notifying, so callers must call notifyDataSetChanged
		// afterwards, as addBuffer does.
		items.addAll(collection);
	}

	@Override
	public void add(ContactData object)
	{
		items.add(object);
	}

	@Override
	public void remove(ContactData object)
	{
		items.remove(object);
		super.remove(object);
	}

	@Override
	public Object[] getSections()
	{
		String tempSections[] = new String[sections.length()];
		for(int i = 0; i < sections.length(); i++)
		{
			tempSections[i] = "" + sections.charAt(i);
		}
		return tempSections;
	}

	@Override
	public int getSectionForPosition(int pos)
	{
		return 0;
	}

	@Override
	public int getPositionForSection(int section)
	{
		if(section == 0)
		{
			// # section
			return 0;
		}
		else
		{
			// Letter section
			for(int i =0; i < getCount(); i++)
			{
				ContactData contact = getItem(i);
				// Returns the first contact whose name starts with exactly that character
				// (case-sensitive), or -1 when no name does.
				if(contact.displayName.charAt(0) == sections.charAt(section))
				{
					return i;
				}
			}
			return -1;
		}
	}
}
