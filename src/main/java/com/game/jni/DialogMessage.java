/*
 * Plain carrier for the id, price and texts posted to the UI handler.
 */
package com.game.jni;

public class DialogMessage
{
	public int id;
	public int price;
	public String title;
	public String msg;
}
