/*
 * Stand-in for the MM SMS billing SDK's listener, which can't be had here.
 */
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {
	void onInitFinish(int status);

	void onBillingFinish(int status, HashMap arg1);
}
