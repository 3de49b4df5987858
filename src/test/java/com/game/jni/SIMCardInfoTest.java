/*
 * Checks SIMCardInfo against Robolectric's TelephonyManager: the provider code for a set of
 * subscriber ids, then the provider name and the default phone number.
 */
package com.game.jni;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SIMCardInfoTest {
	@Test
	public void providerCodeAndNameFollowThePrefixAndNumberDefaultsToZero() {
		Context context = RuntimeEnvironment.getApplication();
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		SIMCardInfo info = new SIMCardInfo(context);
		String[] ids = { null, "", "460001234", "460021234", "460071234", "460011234",
				"460031234", "310261234" };
		// The arrays pair by index. Null and empty ids give 0, 46000, 46002 and 46007 give 1,
		// 46001 gives 2, 46003 gives 3, and 31026 gives 0.
		int[] codes = { 0, 0, 1, 1, 1, 2, 3, 0 };
		for (int i = 0; i < ids.length; i++) {
			shadowOf(tm).setSubscriberId(ids[i]);
			// The id is the assertion message, so a failure names its input.
			assertEquals(ids[i], codes[i], info.getProvidersCode());
		}
		shadowOf(tm).setSubscriberId("460071234");
		assertEquals("中国移动", info.getProvidersName());
		assertEquals("0", info.getNativePhoneNumber());
	}
}
