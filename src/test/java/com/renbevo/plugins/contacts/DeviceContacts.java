/*
 * Serves a fixed list of contact data rows for the contacts authority, so the picker can be tested
 * without a real address book. install registers the provider, and query filters its rows by
 * mimetype.
 */
package com.renbevo.plugins.contacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;

/** Test helper: the device's contacts, the host's part, as data rows served for the contacts authority. */
public class DeviceContacts extends ContentProvider {

  public static final String PHONE = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
  public static final String EMAIL = ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE;

  /**
   * Each row matches query's columns: _id, display name, mimetype, data1.
   */
  private final List<Object[]> rows = new ArrayList<Object[]>();

  /** Registers the provider; each row is display name, mimetype, data1. */
  public static void install(String... rowFields) {
    // Each call builds a new provider with its own empty rows, so earlier installs do not carry
    // over.
    DeviceContacts contacts = Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
    for (int i = 0; i < rowFields.length; i += 3) {
      // Fields are read in threes, so a count not divisible by three throws; the third triple (i =
      // 6) gets _id 3.
      contacts.rows.add(new Object[] {i / 3 + 1, rowFields[i], rowFields[i + 1], rowFields[i + 2]});
    }
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "display_name", "mimetype", "data1"});
    for (Object[] row : rows) {
      // Only selectionArgs is used, as the set of wanted mimetypes. A row is kept when its
      // mimetype is in that set, and null args throw.
      if (Arrays.asList(selectionArgs).contains(row[2])) {
        cursor.addRow(row);
      }
    }
    return cursor;
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
