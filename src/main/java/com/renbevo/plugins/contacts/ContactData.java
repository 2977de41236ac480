/*
 * One contact data row for the picker: a phone number or an email (the other stays empty), and
 * whether the row is checked. toString gives the display name, which the adapter's filter matches.
 */
package com.renbevo.plugins.contacts;

public class ContactData
{
	public String id;
	public String displayName;
	public String phoneNumber;
	public String email;
	public boolean checked;

	public ContactData(String id, String displayName, String phoneNumber, String email, boolean checked)
	{
		this.id = id;
		this.displayName = displayName;
		this.phoneNumber = phoneNumber;
		this.email = email;
		this.checked = checked;
	}

	@Override
	public String toString()
	{
		return displayName;
	}
}
