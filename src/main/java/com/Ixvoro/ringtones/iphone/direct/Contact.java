/*
 * Holds one contact's name, which Main fills from the display-name column.
 */
package com.Ixvoro.ringtones.iphone.direct;

public class Contact
{
	private String name;

	public Contact(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
