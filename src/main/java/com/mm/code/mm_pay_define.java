/*
 * Holds the SMS purchase SDK app id and key and nine pay codes, which MmPay.Pay picks by index.
 */
package com.mm.code;

public class mm_pay_define {
	public static final String mm_app_id = "YOUR_MM_APP_ID";
	public static final String mm_app_key = "YOUR_MM_APP_KEY";

	public static String[] mm_pay_code = { "YOUR_MM_PAYCODE_02", "YOUR_MM_PAYCODE_04",
			"YOUR_MM_PAYCODE_03", "YOUR_MM_PAYCODE_10", "YOUR_MM_PAYCODE_01",
			"YOUR_MM_PAYCODE_09", "YOUR_MM_PAYCODE_07", "YOUR_MM_PAYCODE_06",
			"YOUR_MM_PAYCODE_08" };
	 
}
