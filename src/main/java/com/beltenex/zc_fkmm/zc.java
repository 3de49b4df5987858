/*
 * Hosts the native game in a GL view and serves the requests that native code posts through
 * JniTestHelper. onCreateView publishes this instance in mPointer and hands the UI-thread Handler
 * to JniTestHelper.init. handleMessage then switches on the message code to show the exit dialog,
 * show a toast, or start a payment. onCreate reports the version and app name to native code and
 * reads the provider code. The wake lock is held only while the activity is resumed. Two helpers
 * read the game and channel ids from manifest meta-data and pad them to two digits.
 */
package com.beltenex.zc_fkmm;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import com.game.jni.DialogMessage;
import com.game.jni.JniTestHelper;
import com.game.jni.SIMCardInfo;
import com.mm.code.MmPay;
import com.umeng.analytics.MobclickAgent;
import com.nortevex.pay.uucPay;

import java.util.List;
import java.util.Random;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class zc extends Cocos2dxActivity {
	PowerManager powerManager = null;
	PowerManager.WakeLock wakeLock = null;
	public static zc mPointer;
	public static ProgressDialog progressDialog;
	final static boolean _isPayMode = true;
	static String[] t_tip =
    {
		"亲！你真的要退出么？",
		"少年请留步!",
		"你真的想好要退出了么",
		"亲~ 在玩一会吧",
    };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		wakeLock = powerManager.newWakeLock(
				PowerManager.FULL_WAKE_LOCK, "My Lock");
		// Not reference-counted, so one release in onPause undoes however many acquire calls came
		// before it.
		wakeLock.setReferenceCounted(false);
		PackageManager pm = getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
			mVersionName = pi.versionName;
			mVersionCode = pi.versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		// If the package lookup failed, the field defaults "V1.0.0" and 1 are sent instead.
		JniTestHelper.setVersionCode(mVersionName, mVersionCode);
		JniTestHelper.setGameName(getString(R.string.app_name));
		
		SIMCardInfo siminfo = new SIMCardInfo(zc.this);
		// Replaces the field default 5 with a value from 0 to 3 derived from the subscriber-ID
		// prefix.
		provider_code = siminfo.getProvidersCode();
		MmPay.GetInstace().init(this);
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		wakeLock.acquire();
		MobclickAgent.onResume(this);
		Log.v("zc", "enter onResume");
	}
	@Override
	protected void onPause() 
	{
		super.onPause();
		wakeLock.release();
		MobclickAgent.onPause(this);
		Log.v("zc", "enter onPause");
	}	
	
	/**
	 * Scans the running processes for one named like the package with foreground importance. A
	 * null process list counts as background.
	 */
	public boolean isAppOnForeground() {
	    // Returns a list of application processes that are running on the
	    // device

	    ActivityManager activityManager = (ActivityManager) getApplicationContext()
	            .getSystemService(Context.ACTIVITY_SERVICE);
	    String packageName = getApplicationContext().getPackageName();

	    List<RunningAppProcessInfo> appProcesses = activityManager
	            .getRunningAppProcesses();
	    if (appProcesses == null)
	        return false;

	    for (RunningAppProcessInfo appProcess : appProcesses) {
	        // The name of the process that this object is associated with.
	        if (appProcess.processName.equals(packageName)
	                && appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
	            return true;
	        }
	    }
	    return false;
	}
	
	@Override
	protected void onStop() 
	{
		super.onStop();
		if(!isAppOnForeground())
			isAppForeground = false;
	}

	@Override
	protected void onRestart() 
	{
		super.onRestart();
		Log.v("zc", "enter onRestart");
	}	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		wakeLock.release();
		Log.v("zc", "enter onDestroy");
	}
	
	static {
		// Loads the native library when the class is initialized, before onCreate calls the native
		// methods of JniTestHelper.
		System.loadLibrary("cocos2dcpp");
	}

	String mVersionName = "V1.0.0";
	int mVersionCode = 1;
	public boolean isAppForeground = true;
	/**
	 * Created along with the activity on the main thread, so handleMessage runs there, where the
	 * dialog, toast and progress dialog calls must run.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			DialogMessage dialogMsg = (DialogMessage) msg.obj;
			switch (msg.what) {
			case JniTestHelper.SHOW_DIALOG:
			{
				Random r = new Random();
		       	  // nextInt can be negative, so the remainder ranges from -3 to 3 and abs folds it
		       	  // into 0 to 3. For example, -7 % 4 is -3, which gives index 3.
		       	  int t_index=Math.abs(r.nextInt()%t_tip.length);
				new AlertDialog.Builder(mPointer).setTitle("提示")
				.setIcon(R.drawable.tip_ico)
				.setMessage(t_tip[t_index])
				.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						})
				.setPositiveButton("确认",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								JniTestHelper.exitApp();
							}
						}).create().show();
				break;
			}
			case JniTestHelper.SHOW_TIP:
			{
				Toast.makeText(mPointer, dialogMsg.msg, Toast.LENGTH_SHORT)
				.show();
				break;
			}
			case JniTestHelper.SHOW_SMS:
			{
				MmPay.GetInstace().Pay(mPointer, dialogMsg.id);
				break;				
			}
			case JniTestHelper.SMS_UUC:
			{
				// The dialog is indeterminate and cannot be cancelled;
				// JniTestHelper.SucessCallBack dismisses it when the payment result arrives.
				progressDialog = ProgressDialog.show(mPointer, "支付提示",
						"短信发送中···", true,false);
				uucPay.Pay(mPointer, dialogMsg.id);
				break;
			}
			default: {
				break;
			}
			}
		}
	};

	public Cocos2dxGLSurfaceView onCreateView() {
		mPointer = this;
		JniTestHelper.init(mHandler);
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Red, green, blue and alpha bits are 5, 6, 5 and 0, with a 16-bit depth buffer and an
		// 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	int provider_code = 5;

	/**
	 * Falls back to "02" when the lookup throws, for instance when the app has no meta-data
	 * bundle, or when the gameid value is null or empty. A one-character value such as "7" becomes
	 * "07", and longer values pass through unchanged.
	 */
	public String ZPayGetGameID() {
		String msgRET = "02";
		try {
			ApplicationInfo appInfo = this.getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			msgRET = appInfo.metaData.getString("gameid");
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.v("sms", "GameIdmsgRET=" + msgRET);
		if (msgRET == null) {
			msgRET = "02";
		} else if (msgRET.length() <= 0) {
			msgRET = "02";
		} else if (msgRET.length() == 1)// 如果是单位数，就补零
		{
			String NewNum = "0";
			NewNum += msgRET;
			msgRET = NewNum;
		}
		Log.v("sms", "GameIdReturn=" + msgRET);
		return msgRET;
	}

	/**
	 * Follows the same steps as ZPayGetGameID, using the key channelid and the default "00", so
	 * "3" becomes "03".
	 */
	public String ZPayGetChannelId() {
		String msgRET = "00";
		try {
			ApplicationInfo appInfo = this.getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			msgRET = appInfo.metaData.getString("channelid");
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.v("sms", "ChannelIdmsgRET=" + msgRET);
		if (msgRET == null) {
			msgRET = "00";
		} else if (msgRET.length() <= 0) {
			msgRET = "00";
		} else if (msgRET.length() == 1)// 如果是单位数，就补零
		{
			String NewNum = "0";
			NewNum += msgRET;
			msgRET = NewNum;
		}
		Log.v("sms", "ChannelIdReturn=" + msgRET);
		return msgRET;
	}
}
