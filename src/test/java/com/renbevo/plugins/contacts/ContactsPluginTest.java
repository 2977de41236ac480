/*
 * Drives the contacts invite flow end to end. DeviceContacts serves device rows, selectContacts is
 * called as the game calls it, the permission answer is given through Plugins, and the picker
 * activity is built from the intent that was started. Tests then tap rows and buttons and check
 * the reward label, the started SMS and email intents, and the messages recorded for Unity. The
 * AsyncTask executor is set per test, so the picker's loader either runs at once or never runs.
 */
package com.renbevo.plugins.contacts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrevo.solitaire.Plugins;
import com.dorrevo.solitaire.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ContactsPluginTest {

  private Application app;
  private Activity game;

  @Before
  public void setUp() throws Exception {
    // game is the running activity that the permission answer is given to.
    game = Plugins.start(null).get();
    app = RuntimeEnvironment.getApplication();
    // the picker's loader runs where the test can wait for it
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
  }

  @After
  public void tearDown() {
    // Clears the override so the synchronous or dropping executor does not leak into other tests.
    ShadowPausedAsyncTask.overrideExecutor(null);
  }

  /** selectContacts as the game calls it, the player's answer to the permission, and the picker it opens. */
  private ContactsActivity select(boolean checkAll, int multiplier, int max, int answer) {
    ContactsPlugin.instance().selectContacts(checkAll, multiplier, max, "Coins", "Invite!", "Join me", "Hi", "Play with me");
    // The answer is given to the game activity, and only a granted answer leads to a started
    // picker.
    Plugins.answerPermission(game, Manifest.permission.READ_CONTACTS, answer);
    return openPicker();
  }

  private ContactsActivity openPicker() {
    Intent picker = shadowOf(app).getNextStartedActivity();
    // Returns null when nothing was started, which is how a denied permission shows; setup runs
    // create, start and resume.
    return picker == null ? null : Robolectric.buildActivity(ContactsActivity.class, picker).setup().get();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static void tapRow(ContactsActivity picker, int position) {
    ListView list = (ListView) picker.findViewById(R.id.contactsListView);
    // No row view is passed, and the position doubles as the row id.
    list.performItemClick(null, position, position);
  }

  @Test
  public void invitesCheckedContactsBySmsAndEmail() {
    DeviceContacts.install("Ann", DeviceContacts.PHONE, "111", "Bob", DeviceContacts.PHONE, "222",
        "Cid", DeviceContacts.EMAIL, "cid@example.com");
    // While the permission is granted, checkForContacts sees the rows; it is then denied again so
    // that selectContacts goes through the request path.
    shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    assertTrue(ContactsPlugin.instance().checkForContacts());
    shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);

    ContactsActivity picker = select(true, 10, 25, PackageManager.PERMISSION_GRANTED);

    ListView list = (ListView) picker.findViewById(R.id.contactsListView);
    assertEquals(3, list.getAdapter().getCount());
    View row = list.getAdapter().getView(2, null, list);
    assertEquals("Cid", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
    assertEquals("cid@example.com", ((TextView) row.findViewById(R.id.tvData)).getText().toString());
    // All three rows start checked at 10 each, which gives 30, capped by the max of 25.
    assertEquals("+25 Coins", text(picker, R.id.rewardAmount));
    tapRow(picker, 0);
    // Unchecking Ann leaves two rows, 2 × 10 = 20, under the cap; the next tap checks her again.
    assertEquals("+20 Coins", text(picker, R.id.rewardAmount));
    tapRow(picker, 0);

    picker.findViewById(R.id.sendButton).performClick();

    // The email intent comes first, carried inside the started intent's EXTRA_INTENT and addressed
    // only to the email row.
    Intent email = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertArrayEquals(new String[] {"cid@example.com"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    assertEquals("Hi", email.getStringExtra(Intent.EXTRA_SUBJECT));
    assertEquals("Play with me", email.getStringExtra(Intent.EXTRA_TEXT));
    Intent sms = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, sms.getAction());
    // Both phone rows go in one SMS, with the numbers joined by semicolons.
    assertEquals("111;222", sms.getStringExtra("address"));
    assertEquals("Join me", sms.getStringExtra("sms_body"));
    // The result counts each channel's recipients: two by SMS and one by email.
    assertEquals(Arrays.asList("UnitySendMessage SocialReceipt.inviteResult({\"sms\":2,\"email\":1})"), Plugins.sentToUnity());
    assertTrue(picker.isFinishing());
  }

  @Test
  public void selectAllFlipsEveryRowAndTheFilterNarrowsByName() {
    DeviceContacts.install("Ann", DeviceContacts.PHONE, "111", "Bob", DeviceContacts.PHONE, "222",
        "Cid", DeviceContacts.EMAIL, "cid@example.com");
    // Here rows start unchecked and max is 0, which the next assertions show does not cap the
    // reward.
    ContactsActivity picker = select(false, 10, 0, PackageManager.PERMISSION_GRANTED);
    assertEquals("Select All", text(picker, R.id.selectAllButton));

    picker.findViewById(R.id.selectAllButton).performClick();
    assertEquals("Unselect All", text(picker, R.id.selectAllButton));
    // Three rows at 10 each give 30, with no cap applied.
    assertEquals("+30 Coins", text(picker, R.id.rewardAmount));
    picker.findViewById(R.id.selectAllButton).performClick();
    assertEquals("Select All", text(picker, R.id.selectAllButton));
    assertEquals("+0 Coins", text(picker, R.id.rewardAmount));

    ((TextView) picker.findViewById(R.id.filterText)).setText("B");
    // Idling the main looper lets the filter's result reach the list.
    shadowOf(Looper.getMainLooper()).idle();
    ListView list = (ListView) picker.findViewById(R.id.contactsListView);
    assertEquals(1, list.getAdapter().getCount());
    assertEquals("Bob", ((ContactData) list.getAdapter().getItem(0)).displayName);
  }

  @Test
  public void cancelSendsNothingAndNoContactsAreReported() {
    DeviceContacts.install("Ann", DeviceContacts.PHONE, "111");
    ContactsActivity picker = select(true, 10, 0, PackageManager.PERMISSION_GRANTED);
    picker.findViewById(R.id.cancelButton).performClick();
    assertTrue(picker.isFinishing());
    assertEquals(Collections.emptyList(), Plugins.sentToUnity());

    // A new provider with no rows replaces the contacts, so checkForContacts turns false.
    DeviceContacts.install();
    assertFalse(ContactsPlugin.instance().checkForContacts());
    // granted by now, so the picker opens at once
    ContactsPlugin.instance().selectContacts(true, 10, 0, "Coins", "Invite!", "Join me", "Hi", "Play with me");
    picker = openPicker();
    // With no rows, the picker finishes at once and reports no_contacts instead of counts.
    assertTrue(picker.isFinishing());
    assertEquals(Arrays.asList("UnitySendMessage SocialReceipt.inviteResult({\"no_contacts\":1})"), Plugins.sentToUnity());
  }

  @Test
  public void selectAllAndSendWorkBeforeTheFirstRowsArrive() {
    DeviceContacts.install("Ann", DeviceContacts.PHONE, "111");
    // This executor drops the loader, so the list never gets rows.
    ShadowPausedAsyncTask.overrideExecutor(loader -> { });
    ContactsActivity picker = select(false, 10, 0, PackageManager.PERMISSION_GRANTED);

    picker.findViewById(R.id.selectAllButton).performClick();
    picker.findViewById(R.id.sendButton).performClick();

    // Select all and send on an empty list still report zero counts and close the picker.
    assertEquals(Arrays.asList("UnitySendMessage SocialReceipt.inviteResult({\"sms\":0,\"email\":0})"), Plugins.sentToUnity());
    assertTrue(picker.isFinishing());
  }

  @Test
  public void deniedPermissionOpensNothing() {
    DeviceContacts.install("Ann", DeviceContacts.PHONE, "111");
    assertNull(select(true, 10, 0, PackageManager.PERMISSION_DENIED));
    assertEquals(Collections.emptyList(), Plugins.sentToUnity());
  }
}
