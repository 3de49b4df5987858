/*
 * Lazily created singleton that keeps the Activity given to init, which both meta-data getters
 * need. The getters read gameid and channelid from the app's manifest meta-data and normalize each
 * to at least two characters. Pay shows a non-cancelable progress dialog on zc's activity. It then
 * composes an id from the GameID and ChannelID fields, which start as "0", plus four random
 * digits.
 */
package com.pay.zh;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.beltenex.zc_fkmm.zc;

import java.util.Random;

public class ZhPay {
	public static ZhPay mPay = null;
	Activity mActivity;	
	String ChannelID = "0";
	String GameID = "0";

	public static ZhPay GetInstace() {
		if (null == mPay) {
			mPay = new ZhPay();
			
		}
		return mPay;
	}
	public String ZPayGetGameID(){
		String msgRET="04";
		try {
		    // A failed lookup, including a null metaData bundle, is caught and keeps the default
		    // "04".
		    ApplicationInfo appInfo = mActivity.getPackageManager().
		            getApplicationInfo(mActivity.getPackageName(),
		                    PackageManager.GET_META_DATA);
		    msgRET =appInfo.metaData.getString("gameid");
		} catch (Exception e) {
		    e.printStackTrace();
		}
		Log.v("sms","GameIdmsgRET="+msgRET);
		// Missing or empty ids fall back to the default; single digits get a leading zero
		if(msgRET==null){
			msgRET="04";
		}
		else if(msgRET.length()<=0){
			msgRET="04";
		}
		else if(msgRET.length()==1){
			String NewNum = "0";
			NewNum = NewNum + msgRET;
			msgRET = NewNum;
	    }
		Log.v("sms","GameIdReturn="+msgRET);
		return msgRET;
	}
	
	public String ZPayGetChannelId(){
		String msgRET="00";
		try {
		    ApplicationInfo appInfo = mActivity.getPackageManager()
		            .getApplicationInfo(mActivity.getPackageName(),
		                    PackageManager.GET_META_DATA);
		    // Same rules as the game id, with "00" as the default and the padding value.
		    msgRET =appInfo.metaData.getString("channelid");
		} catch (Exception e) {
		    e.printStackTrace();
		}
		Log.v("sms","ChannelIdmsgRET="+msgRET);
		if(msgRET==null){
			msgRET="00";
		}
		else if(msgRET.length()<=0){
			msgRET="00";
		}
		else if(msgRET.length()==1){
			String NewNum = "0";
			NewNum = NewNum + msgRET;
			msgRET = NewNum;
	    }
		Log.v("sms","ChannelIdReturn="+msgRET);
		return msgRET;
	}
	
	public void init(Activity _activity) {
		mActivity = _activity;
	}
	
	public void Pay(Activity _activiy, int _price) {
		// e.g. _price 2 gives 200.
		int t_price = _price * 100;
		Log.v("Log_ZC","price is :" + t_price);
		// Needs zc.mPointer already set; the dialog is indeterminate, cannot be cancelled, and is
		// kept in zc.progressDialog.
		zc.progressDialog = ProgressDialog.show(zc.mPointer, "支付提示",
				"短信发送中···", true,false);
		Random mRandom = new Random();
		String exiD = "";
		exiD = exiD + GameID + ChannelID;
		// nextInt(9) gives 0 to 8, one character each; with both fields "0" the id looks like
		// "003817".
		exiD = exiD + mRandom.nextInt(9);
		exiD = exiD + mRandom.nextInt(9);
		exiD = exiD + mRandom.nextInt(9);
		exiD = exiD + mRandom.nextInt(9);
	}
}
