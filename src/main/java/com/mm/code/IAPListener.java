/*
 * Receives the SMS purchase SDK's callbacks for the handler and listener built in MmPay.init. When
 * init completes, it posts a what-10000 message carrying the SDK's reason text to the handler and
 * marks the MmPay singleton ready, which lets MmPay.Pay place orders. When billing completes, it
 * reports the outcome to native code through JniTestHelper.SucessCallBack.
 */
package com.mm.code;

import android.app.Activity;
import android.os.Message;
import android.util.Log;

import com.game.jni.JniTestHelper;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class IAPListener implements OnSMSPurchaseListener {
    private final String TAG = "IAPListener";
    private Activity context;
	private IAPHandler iapHandler;

    public IAPListener(Activity context, IAPHandler handler) {
        this.context = context;
        this.iapHandler = handler;
    }

    @Override
    public void onInitFinish(int status) {
        Log.d(TAG, "Init finish, status code = " + status);
        Message msg = iapHandler.obtainMessage(10000);
        String result = "初始化结果：" + SMSPurchase.getReason(status);

        msg.obj = result;
        msg.sendToTarget();
        // Runs for any status, after the message is sent, so MmPay.Pay sends orders from here on.
        MmPay.GetInstace().setInit(true);
    }

    @Override
    public void onBillingFinish(int status, HashMap arg1) {

        Log.d(TAG, "billing finish, status code = " + status);
        String result = "订购结果：订购成功";
        Message msg = iapHandler.obtainMessage(10001);

        // 1001 means the order succeeded
        if (status == 1001) {
            if (null != arg1) {
                // Each extra is appended only when present and not blank, e.g. result then ends
                // with ",Paycode:P,tradeid:T".
                String paycode = (String) arg1.get("Paycode");
                if (paycode != null && paycode.trim().length() != 0)
                    result += ",Paycode:" + paycode;

                String tradeID = (String) arg1.get("TradeID");
                if (tradeID != null && tradeID.trim().length() != 0)
                    result += ",tradeid:" + tradeID;
                
                JniTestHelper.SucessCallBack(true);
            }
        }
        else {
            // Any status other than 1001 reports false to the native side.
            JniTestHelper.SucessCallBack(false);
        }

        System.out.println(result);
    }
}
