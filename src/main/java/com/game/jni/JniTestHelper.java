/*
 * Connects the native game code with the Android UI thread. The native methods declared here call
 * into the C++ side. The static methods below are called from native code: they wrap a request in
 * a Message, often with a DialogMessage payload, and post it to the Handler stored by init. init
 * must run first, because every posting method dereferences mHandler. SucessCallBack carries a
 * payment result back by queueing smsSuccessed or smsFail onto the GL thread.
 */
package com.game.jni;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.beltenex.zc_fkmm.zc;

import java.util.Calendar;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class JniTestHelper
{
	public JniTestHelper() {
	}

	// //////////////////////////////////////////////////////
	// java call c++
	// //////////////////////////////////////////////////////
	public static native void setVersionCode(String versionName,
			int versionCode);

	public static native void setGps(String gpsinfo);

	public static native void smsSuccessed();

	public static native void smsFail();

	public static native void missingOrder(int fee);

	public static native void setNowDate(int nowDateYear, int nowDateMonth,
			int nowDateDay);

	public static native void setGameName(String gameName);

	public static native void setImeiName(String imeiName);

	public static native void exitApp();

	// //////////////////////////////////////////////////////
	// c++ call java
	// //////////////////////////////////////////////////////
	public static final int SMS_UUC = 11;
	public static final int SMS_MM =  10;
	public static final int SMS_91 =  12;
	////////for 91
	public static final int SHOW_91_PauseView = 50;
	/**
	 * These are Message what codes. The handler in zc acts only on SHOW_DIALOG, SHOW_TIP, SHOW_SMS
	 * and SMS_UUC, and its default branch drops every other code.
	 */
	public static final int SHOW_DIALOG = 0;
	public static final int SHOW_TIP = 1;
	public static final int SHOW_LOCATION = 2;
	public static final int SHOW_SMS = 3;
	public static final boolean[] smsType = {
			true,false,false,
			true, true, true,
			true, true
	};

	/**
	 * Set by init; the posting methods throw NullPointerException while it is still null.
	 */
	private static Handler mHandler;

	public static void init(Handler handler) {
		mHandler = handler;
	}

	/**
	 * The SHOW_DIALOG branch shows a random line from its own list and never reads title or msg.
	 */
	private static void showTipDialog(String title, String msg) {
		Message msgObj = mHandler.obtainMessage();
		msgObj.what = SHOW_DIALOG;
		DialogMessage dlgMsg = new DialogMessage();
		dlgMsg.title = title;
		dlgMsg.msg = msg;
		msgObj.obj = dlgMsg;
		msgObj.sendToTarget();
	}

	private static void startGps() {
		getGPSInfo("ee", "ee");
	}

	static void getGPSInfo(String codeMsg, String madocodeMsg) {
		getLocation();
	}

	public static boolean openGPSSettings() {
		return false;
	}

	public static void getLocation() {
	}

	public static void showTip(String msg) {
		Message msgObj = mHandler.obtainMessage();
		msgObj.what = SHOW_TIP;
		DialogMessage dlgMsg = new DialogMessage();
		dlgMsg.msg = msg;
		msgObj.obj = dlgMsg;
		msgObj.sendToTarget();
	}

	private static void sendMsgToHandler(int InCode) {
		Message msgObj = mHandler.obtainMessage();
		msgObj.what = InCode;
		msgObj.sendToTarget();
	}

	/**
	 * Used with codes such as SMS_UUC, whose handler branch reads only dlgMsg.id.
	 */
	private static void sendSmSMsgToHandler(int InCode, int MsgID) {
		Message msgObj = mHandler.obtainMessage();
		msgObj.what = InCode;
		DialogMessage dlgMsg = new DialogMessage();
		dlgMsg.id = MsgID;
		msgObj.obj = dlgMsg;
		msgObj.sendToTarget();
	}

	private static void GetNowDate() {
		Calendar now = Calendar.getInstance();
		setNowDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
				now.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * The SHOW_SMS branch reads only msgId; price rides along unused by it.
	 */
	private static void sendSms(int msgId, int price) {
		Message msgObj = mHandler.obtainMessage();
		msgObj.what = SHOW_SMS;
		DialogMessage dlgMsg = new DialogMessage();
		dlgMsg.id = msgId;
		dlgMsg.price = price;
		msgObj.obj = dlgMsg;
		msgObj.sendToTarget();
	}

	private static void sendingSms() {
	}

	private static void moreGame() {
		Intent intent = new Intent();
		intent.setData(Uri.parse("http://ad.gamecorp.example/"));
		intent.setAction(Intent.ACTION_VIEW);
		// mPointer is assigned in onCreateView and stays null before that.
		zc.mPointer.startActivity(intent);
	}

	private static void goBBS() {
		sendMsgToHandler(SHOW_91_PauseView);
	}

	/**
	 * The Runnable keeps this call's result, as it runs later on the GL thread. Any progress dialog
	 * opened by the SMS_UUC branch is closed first.
	 */
	public static void SucessCallBack(final boolean sucees) {
		if (zc.progressDialog != null) {
			zc.progressDialog.dismiss();
		}
		Log.i("cocos2d-x debug info", "java enter callback");
		Cocos2dxGLSurfaceView.mCocos2dxGLSurfaceViewForJni
				.queueEvent(new Runnable() {
					@Override
					public void run() {
						if (sucees)
							smsSuccessed();
						else
							smsFail();
					}
				});
	}
}
