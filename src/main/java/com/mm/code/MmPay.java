/*
 * Wraps the SMS purchase SDK in a lazily created singleton. init builds the handler and listener
 * and starts the SDK's asynchronous init. The listener's onInitFinish then calls setInit(true),
 * and only after that does Pay place an order; before that, Pay posts a retry notice to the
 * handler.
 */
package com.mm.code;

import android.app.Activity;
import android.os.Message;
import android.util.Log;

import mm.sms.purchasesdk.SMSPurchase;

public class MmPay {
	public static MmPay mPay = null;
	IAPHandler mIAPHandler;
	IAPListener mIAPListener;
	boolean isInit = false;

	public static MmPay GetInstace() {
		if (null == mPay) {
			mPay = new MmPay();
		}
		return mPay;
	}

	public void init(Activity _activity) {
		mIAPHandler = new IAPHandler(_activity);
		mIAPListener = new IAPListener(_activity, mIAPHandler);	
		SMSPurchase.getInstance().setAppInfo(mm_pay_define.mm_app_id,
				mm_pay_define.mm_app_key, 2);
		// Completion arrives in mIAPListener.onInitFinish, not on return from this call.
		SMSPurchase.getInstance().smsInit(_activity, mIAPListener);
	}

	public void Pay(Activity _activity, final int _id) {
		if (isInit) {
			// _id indexes mm_pay_code, so it must be 0 to 8 or the array access throws.
			Log.v("lszj_sms", "mm pay code:" + mm_pay_define.mm_pay_code[_id]);
			SMSPurchase.getInstance().smsOrder(_activity,
					mm_pay_define.mm_pay_code[_id], mIAPListener);
		}
		else{
			// Needs init to have run first, since mIAPHandler is created there.
			Message msg = mIAPHandler.obtainMessage(10000);
			String result = "初始化未完成，请稍后重试。";
			msg.obj = result;
			msg.sendToTarget();
		}
	}
	
	public void setInit(boolean _ret){
		isInit = _ret;
	}
}
