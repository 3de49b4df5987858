/*
 * Checks zc's work outside payment: the wake lock and the isAppForeground flag across lifecycle
 * steps, and the jobs the native game asks for through JniTestHelper. These jobs include the exit
 * dialog, the tip toast, the view intent for more games, the dropped forum request, the
 * two-character ids and today's date. fromNative makes the call as native code would and then
 * drains the main looper, so anything the call posted has run before the assertions.
 */
package com.beltenex.zc_fkmm;

import static com.beltenex.zc_fkmm.LaunchTest.nativeCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.game.jni.JniTestHelper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ZcJobsTest {
	/** Calls JniTestHelper as the native game does, then runs what it posted. */
	static void fromNative(String method, ClassParameter<?>... args) {
		// callStaticMethod finds the static method by name and by the declared types of the args,
		// whatever its visibility.
		ReflectionHelpers.callStaticMethod(JniTestHelper.class, method, args);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void wakeLockFollowsResumeAndPauseAndStopInBackgroundClearsForeground() {
		ActivityController<zc> controller = Robolectric.buildActivity(zc.class).setup();
		// The wake lock is held after setup and released after pause, and the test checks both
		// states against the same latest wake lock.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		controller.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		controller.resume();
		assertTrue(controller.get().isAppForeground);
		ActivityManager am = (ActivityManager) controller.get()
				.getSystemService(Context.ACTIVITY_SERVICE);
		// With no running processes reported, the pause and stop that follow must clear
		// isAppForeground.
		shadowOf(am).setProcesses(Collections.<RunningAppProcessInfo>emptyList());
		controller.pause().stop();
		assertFalse(controller.get().isAppForeground);
	}

	@Test
	public void exitDialogConfirmExitsAndCancelOnlyCloses() {
		Robolectric.buildActivity(zc.class).setup();
		// Negative comes first, then positive. exitApp is checked absent before each click, so it
		// can only come from the positive button's click.
		for (int button : new int[] { AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE }) {
			fromNative("showTipDialog", ClassParameter.from(String.class, "t"),
					ClassParameter.from(String.class, "m"));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("提示", shadowOf(dialog).getTitle());
			// The expected title is a fixed one, not the t passed in, and the message must be one
			// of the entries of zc.t_tip.
			assertTrue(Arrays.asList(zc.t_tip).contains(shadowOf(dialog).getMessage().toString()));
			assertFalse(nativeCalls().contains("exitApp()"));
			dialog.getButton(button).performClick();
			// Anything the click posted runs before the dialog is checked closed.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
		}
		assertTrue(nativeCalls().contains("exitApp()"));
	}

	@Test
	public void tipShowsItsText() {
		Robolectric.buildActivity(zc.class).setup();
		fromNative("showTip", ClassParameter.from(String.class, "过关了"));
		assertEquals("过关了", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreGameOpensTheUrl() {
		zc activity = Robolectric.buildActivity(zc.class).setup().get();
		fromNative("moreGame");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://ad.gamecorp.example/", intent.getDataString());
	}

	@Test
	public void bbsRequestIsDropped() {
		Robolectric.buildActivity(zc.class).setup();
		// Clears the dialogs left by setup, so a null latest dialog means goBBS opened none.
		ShadowDialog.reset();
		fromNative("goBBS");
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void idsArePaddedAndFallBackWhenMissing() {
		zc activity = Robolectric.buildActivity(zc.class).setup().get();
		// Both ids are two characters here; once the metadata is removed below, the same getters
		// return fallback values instead.
		assertEquals("07", activity.ZPayGetGameID());
		assertEquals("03", activity.ZPayGetChannelId());
		// Nulls metaData on the package info that the shadow package manager holds, so the next id
		// lookups find no metadata.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(
				activity.getPackageName()).applicationInfo.metaData = null;
		assertEquals("02", activity.ZPayGetGameID());
		assertEquals("00", activity.ZPayGetChannelId());
	}

	@Test
	public void nowDateGivesTodayToNative() {
		Robolectric.buildActivity(zc.class).setup();
		// Calendar months start at 0, so 1 is added: March gives 3 in the expected setNowDate
		// text.
		Calendar today = Calendar.getInstance();
		fromNative("GetNowDate");
		assertTrue(nativeCalls().contains("setNowDate(" + today.get(Calendar.YEAR) + ", "
				+ (today.get(Calendar.MONTH) + 1) + ", " + today.get(Calendar.DAY_OF_MONTH) + ")"));
	}
}
