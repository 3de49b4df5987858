/*
 * Stand-in for the native game, libcocos2dcpp, which can't be had here. Robolectric runs these in
 * place of JniTestHelper's natives that Java calls; each logs its call under the tag cocos2dcpp.
 */
package com.game.jni;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JniTestHelper.class)
public class ShadowJniTestHelper {
	static final String TAG = "cocos2dcpp";

	@Implementation
	protected static void setVersionCode(String versionName, int versionCode) {
		Log.i(TAG, "setVersionCode(" + versionName + ", " + versionCode + ")");
	}

	@Implementation
	protected static void setGameName(String gameName) {
		Log.i(TAG, "setGameName(" + gameName + ")");
	}

	@Implementation
	protected static void setNowDate(int nowDateYear, int nowDateMonth, int nowDateDay) {
		Log.i(TAG, "setNowDate(" + nowDateYear + ", " + nowDateMonth + ", " + nowDateDay + ")");
	}

	@Implementation
	protected static void smsSuccessed() {
		Log.i(TAG, "smsSuccessed()");
	}

	@Implementation
	protected static void smsFail() {
		Log.i(TAG, "smsFail()");
	}

	@Implementation
	protected static void exitApp() {
		Log.i(TAG, "exitApp()");
	}
}
