/*
 * Stand-in for the UUC SMS payment service, which can't be had here. It answers on the main thread
 * after the call returns, and every payment stays unpaid.
 */
package com.uucun.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UucunPay {
	public interface Callback {
		void onResult(boolean paid);
	}

	public static void pay(Activity activity, String appKey, String appPassword, String name,
			int price, final Callback callback) {
		Log.i("UucunPay", "pay " + price + " for " + name + ": unpaid");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onResult(false);
			}
		});
	}
}
