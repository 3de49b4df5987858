/*
 * Sends a purchase through UucunPay with fixed app credentials and the item chosen by index, then
 * passes the callback's paid flag to native code.
 */
package com.nortevex.pay;

import android.app.Activity;

import com.game.jni.JniTestHelper;
import com.uucun.pay.UucunPay;

public class uucPay 
{
	static String[] t_tipName = {"放大镜", "星星", "加时间", "炫彩大礼包",
			"激活正版游戏" };
	static int[] t_Price = { 200, 400, 200, 600, 600 };

	static Activity mActivity;
	/**appkey**/
	static String appKey="YOUR_UUC_APP_KEY";
	static String appPassword="YOUR_UUC_APP_PASSWORD";
	
	public static void InitPay(Activity _activiy) {
		
	}
	
	/**
	 * _id must be 0 to 4; e.g. 3 sends the fourth name with price 600.
	 */
	public static void Pay(Activity _activiy, int _id) {
		UucunPay.pay(_activiy, appKey, appPassword, t_tipName[_id], t_Price[_id],
				new UucunPay.Callback() {
					public void onResult(boolean paid) {
						JniTestHelper.SucessCallBack(paid);
					}
				});
	}
	
	public static void finishPay(Activity _activiy) {
	}
	
}
