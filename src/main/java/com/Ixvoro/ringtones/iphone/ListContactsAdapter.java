/*
 * Shows each Contact's name as one row of a list by building a new styled TextView for every row.
 * getView looks up the contact at the given position and puts its name on a view made by
 * getGenericView. A recycled row passed in only gets its background set; the row returned is
 * always new.
 */
package com.Ixvoro.ringtones.iphone;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.Ixvoro.ringtones.iphone.direct.Contact;
import com.cyledex.ranat.hnod.R;

import java.util.ArrayList;

public class ListContactsAdapter extends ArrayAdapter<Contact>
{
	private Context context;
	/**
	 * Same list reference handed to the ArrayAdapter superclass, so getView reads the entries the
	 * adapter holds.
	 */
	private ArrayList<Contact> contacts;

	public ListContactsAdapter(Context context, int textViewResourceId , ArrayList<Contact> objects)
	{
		super(context, textViewResourceId, objects);
		this.context = context;
		this.contacts = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if(convertView != null)
		{
			convertView.setBackgroundResource(R.drawable.list_selector);
		}

		TextView text1 = getGenericView();

		text1.setBackgroundResource(R.drawable.list_selector);

		text1.setText(contacts.get(position).getName());


		return text1;
	}




	public TextView getGenericView()
	{

		// Row height is 70 pixels, not density-scaled.
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 70);
		TextView textView = new TextView(context);

		textView.setLayoutParams(lp);


		textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

		// Left padding of 16 pixels keeps the name off the row edge.
		textView.setPadding(16, 0, 0, 0);

		// The single-argument setTextSize takes scaled pixels, so 18 follows the user's font
		// scale.
		textView.setTextSize(18);
		textView.setShadowLayer(1.0f, 1.0f, 1.0f, Color.BLACK);

		// Opaque light grey, with the black shadow above for contrast.
		textView.setTextColor(0xFFEEEEEE);

		return textView;
	}
}
