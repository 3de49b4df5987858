/*
 * Keeps static item names and prices as parallel arrays, so index i pairs t_tipName[i] with
 * t_Price[i].
 */
package com.evvilio.code;

import android.app.Activity;

public class yhPay {
	static Activity mActivity;
	
	static String[] t_tipName = {"放大镜", "星星", "加时间", "炫彩大礼包" };
	static int[] t_Price = { 200, 400, 200, 800 };
	
	public static void InitPay(Activity _activiy) {
	}

	public static void Pay(int _flag, String _OderID) {
	}
}
