/*
 * Builds zc with Robolectric and checks its first two calls into the native side, read back from
 * the log that ShadowJniTestHelper writes under the cocos2dcpp tag. It also checks the toast that
 * reports the billing init result.
 */
package com.beltenex.zc_fkmm;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/** What reached the native game's stand-in, in order. */
	static List<String> nativeCalls() {
		List<String> calls = new ArrayList<>();
		// Log items come back in the order they were written, so the list keeps the order of the
		// native calls.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cocos2dcpp")) {
			calls.add(item.msg);
		}
		return calls;
	}

	@Test
	public void launchSendsVersionAndNameToNativeAndShowsBillingInit() {
		Robolectric.buildActivity(zc.class).setup();
		List<String> calls = nativeCalls();
		// Indexes 0 and 1 are the first two log entries, so these two calls must come before any
		// other native call during launch.
		assertEquals("setVersionCode(1.0.0, 1)", calls.get(0));
		assertEquals("setGameName(zc)", calls.get(1));
		assertEquals("初始化结果：" + SMSPurchase.getReason(SMSPurchase.INIT_OK),
				ShadowToast.getTextOfLatestToast());
	}
}
