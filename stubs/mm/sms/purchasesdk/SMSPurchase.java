/*
 * Stand-in for the MM SMS billing SDK, which can't be had here. It answers on the main thread after
 * the call returns, as the SDK does: init finishes, and every order stays unpaid.
 */
package mm.sms.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class SMSPurchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 1001;
	public static final int ORDER_UNPAID = 1002;

	static SMSPurchase instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String appId;

	protected SMSPurchase() {
	}

	public static SMSPurchase getInstance() {
		if (instance == null) {
			instance = new SMSPurchase();
		}
		return instance;
	}

	public static String getReason(int status) {
		switch (status) {
		case INIT_OK:
			return "初始化成功";
		case ORDER_OK:
			return "订购成功";
		case ORDER_UNPAID:
			return "订购未完成";
		default:
			return "未知状态 " + status;
		}
	}

	public void setAppInfo(String appId, String appKey, int mode) {
		this.appId = appId;
	}

	public void smsInit(Context context, final OnSMSPurchaseListener listener) {
		handler.post(new Runnable() {
			public void run() {
				listener.onInitFinish(INIT_OK);
			}
		});
	}

	public void smsOrder(Context context, String paycode, final OnSMSPurchaseListener listener) {
		Log.i("SMSPurchase", "order " + paycode + " for app " + appId + ": unpaid");
		handler.post(new Runnable() {
			public void run() {
				listener.onBillingFinish(ORDER_UNPAID, null);
			}
		});
	}
}
