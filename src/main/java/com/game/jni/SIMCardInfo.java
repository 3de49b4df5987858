/*
 * Reads the SIM's line number and subscriber ID through TelephonyManager and maps the ID's leading
 * digits to a provider name or a numeric code.
 */
package com.game.jni;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SIMCardInfo {
	private String IMSI;
	private TelephonyManager telephonyManager;

	public SIMCardInfo(Context context) {
		telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * Returns "0" in place of a null or empty number, so callers always get a non-empty string.
	 */
	public String getNativePhoneNumber() {
		String NativePhoneNumber = telephonyManager.getLine1Number();
		if (NativePhoneNumber == null || NativePhoneNumber.equals("")) {
			NativePhoneNumber = "0";
		}
		return NativePhoneNumber;
	}

	public String getProvidersName() {
		String ProvidersName = null;
		IMSI = telephonyManager.getSubscriberId();
		System.out.println(IMSI);
		if (IMSI == null) {
			return ProvidersName;
		}
		if (IMSI.startsWith("46000") || IMSI.startsWith("46002")
				|| IMSI.startsWith("46007")) {
			ProvidersName = "中国移动";
		} else if (IMSI.startsWith("46001")) {
			ProvidersName = "中国联通";
		} else if (IMSI.startsWith("46003")) {
			ProvidersName = "中国电信";
		}

		return ProvidersName;
	}

	/**
	 * Returns 0 when no subscriber ID is available or when its prefix matches none of the checked
	 * ones. For example, an ID starting with 46001 gives 2. Each call rereads the ID and
	 * overwrites the IMSI field.
	 */
	public int getProvidersCode() {
		IMSI = telephonyManager.getSubscriberId();
		int ret = 0;

		if (null == IMSI || IMSI.equals("")) {
			return ret;
		}

		System.out.println(IMSI);
		if (IMSI.startsWith("46000") || IMSI.startsWith("46002")
				|| IMSI.startsWith("46007")) {
			// 中国移动
			ret = 1;
		} else if (IMSI.startsWith("46001")) {
			// 中国联通
			ret = 2;
		} else if (IMSI.startsWith("46003")) {
			// 中国电信
			ret = 3;
		}

		return ret;
	}
}
