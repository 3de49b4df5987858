/*
 * Drives zc's SMS payment paths the way the native game does, through JniTestHelper, and reads
 * each outcome from the logged native calls, the toasts and the shared zc.progressDialog. The
 * default SMSPurchase answers every order unpaid. Tests that need a paid answer put a PaidPurchase
 * into the static instance field. The @After method sets that field back to null, so the next
 * getInstance builds a fresh unpaid one.
 */
package com.beltenex.zc_fkmm;

import static com.beltenex.zc_fkmm.LaunchTest.nativeCalls;
import static com.beltenex.zc_fkmm.ZcJobsTest.fromNative;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;

import com.game.jni.JniTestHelper;
import com.mm.code.MmPay;
import com.mm.code.mm_pay_define;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	/** Billing that answers paid: set by this test alone. */
	static class PaidPurchase extends SMSPurchase {
		/**
		 * Holds the paycodes in call order, so a test can check which code was ordered, or that
		 * nothing was ordered at all.
		 */
		final List<String> orders = new ArrayList<>();

		@Override
		public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener) {
			orders.add(paycode);
			HashMap<String, String> result = new HashMap<>();
			result.put("Paycode", paycode);
			result.put("TradeID", "T1");
			// Answers before smsOrder returns, unlike the default SMSPurchase, which posts its
			// unpaid answer to the main looper.
			listener.onBillingFinish(ORDER_OK, result);
		}
	}

	@After
	public void unpaidBillingAgain() {
		ReflectionHelpers.setStaticField(SMSPurchase.class, "instance", null);
	}

	static void sendSms(int id) {
		// The second argument is 0 in every test here; fromNative drains the main looper
		// afterwards, so any posted billing answer has already run.
		fromNative("sendSms", ClassParameter.from(int.class, id), ClassParameter.from(int.class, 0));
	}

	@Test
	public void mmOrderOfTheIdEndsInSuccessWhenPaid() {
		Robolectric.buildActivity(zc.class).setup();
		PaidPurchase paid = new PaidPurchase();
		ReflectionHelpers.setStaticField(SMSPurchase.class, "instance", paid);
		sendSms(2);
		// Id 2 must map to entry 2 of mm_pay_code and must give exactly one order.
		assertEquals(List.of(mm_pay_define.mm_pay_code[2]), paid.orders);
		assertTrue(nativeCalls().contains("smsSuccessed()"));
	}

	@Test
	public void mmUnpaidAnswerClosesProgressAndFails() {
		zc activity = Robolectric.buildActivity(zc.class).setup().get();
		// Opens the progress dialog directly so the test can see the unpaid answer close it.
		zc.progressDialog = ProgressDialog.show(activity, "支付提示", "短信发送中···", true, false);
		sendSms(0);
		assertFalse(zc.progressDialog.isShowing());
		assertTrue(nativeCalls().contains("smsFail()"));
		assertFalse(nativeCalls().contains("smsSuccessed()"));
	}

	@Test
	public void mmPayBeforeInitAsksToRetryAndOrdersNothing() {
		Robolectric.buildActivity(zc.class).setup();
		// With init cleared, the pay path must show the retry toast and never reach smsOrder on
		// the paid instance.
		MmPay.GetInstace().setInit(false);
		PaidPurchase paid = new PaidPurchase();
		ReflectionHelpers.setStaticField(SMSPurchase.class, "instance", paid);
		sendSms(1);
		assertEquals("初始化未完成，请稍后重试。", ShadowToast.getTextOfLatestToast());
		assertTrue(paid.orders.isEmpty());
	}

	@Test
	public void resultsQueuedBeforeTheGlThreadRunsKeepTheirOwnOutcome() {
		Robolectric.buildActivity(zc.class).setup();
		// Both results are queued before the looper runs; the last two logged calls show that each
		// queued event reports its own outcome, in queue order.
		JniTestHelper.SucessCallBack(true);
		JniTestHelper.SucessCallBack(false);
		shadowOf(Looper.getMainLooper()).idle();
		List<String> calls = nativeCalls();
		assertEquals(List.of("smsSuccessed()", "smsFail()"),
				calls.subList(calls.size() - 2, calls.size()));
	}

	@Test
	public void uucFullGameStaysUnpaidAndClosesItsProgress() {
		Robolectric.buildActivity(zc.class).setup();
		ReflectionHelpers.callStaticMethod(JniTestHelper.class, "sendSmSMsgToHandler",
				ClassParameter.from(int.class, JniTestHelper.SMS_UUC),
				ClassParameter.from(int.class, 4));
		// runOneTask runs a single queued message, so the dialog can be seen open; the rest of the
		// queue, including UucunPay's unpaid answer, runs on the idle below.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertTrue(zc.progressDialog.isShowing());
		assertEquals("支付提示", shadowOf(zc.progressDialog).getTitle());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(zc.progressDialog.isShowing());
		assertTrue(nativeCalls().contains("smsFail()"));
		assertFalse(nativeCalls().contains("smsSuccessed()"));
	}
}
