/*
 * Lists the display names of the device's contacts, one line per item, once the app may read
 * contacts. onCreate lists them at once if READ_CONTACTS is already held, and otherwise asks for
 * it. onRequestPermissionsResult then lists them only when the first result is a grant.
 */
package com.Ixvoro.ringtones.iphone;

import android.Manifest;
import android.app.ListActivity;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.Contacts;

import com.Ixvoro.ringtones.iphone.direct.Contact;

import java.util.ArrayList;

public class Main extends ListActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		SplashActivity.showAd();

		if (checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED)
		{
			listContacts();
		}
		else
		{
			requestPermissions(new String[] { Manifest.permission.READ_CONTACTS }, 0);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		// An empty result array (a cancelled request) or a denial leaves the list with no adapter.
		// The request code is not checked.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
		{
			listContacts();
		}
	}

	private void listContacts()
	{
		ArrayList<Contact> contacts = new ArrayList<>();
		// Only DISPLAY_NAME is projected, so column 0 below is the name. With no selection or sort
		// order, the rows come in the provider's order.
		Cursor cursor = getContentResolver().query(Contacts.CONTENT_URI, new String[] { Contacts.DISPLAY_NAME }, null, null, null);

		while (cursor.moveToNext())
		{
			contacts.add(new Contact(cursor.getString(0)));
		}
		cursor.close();
		setListAdapter(new ListContactsAdapter(this, android.R.layout.simple_list_item_1, contacts));
	}
}
