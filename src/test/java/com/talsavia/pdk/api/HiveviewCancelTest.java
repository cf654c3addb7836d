/*
 * Checks that a canceled result from the Hiveview pay app, delivered to the game's activity mid,
 * reaches the purchase listener as a single onCancel.
 */
package com.talsavia.pdk.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hl.ttdhd_putao.Play;

import org.junit.Test;

public class HiveviewCancelTest extends Play {

	@Test
	public void cancelFromThePayAppReachesTheListenerThroughMid() {
		launch();
		PtFacadeTest.Listener<PtReceipt> listener = new PtFacadeTest.Listener<PtReceipt>();
		PtFacade.callHiveviewPayment(PtFacade.getInstance(), "20", "medals", "medals", "0", "P", "TK",
				"com.hl.ttdhd_putao", "x", listener);
		Intent request = shadowOf(mid).getNextStartedActivityForResult().intent;
		assertEquals("com.hiveview.pay.cashpay", request.getAction());
		// receiveResult hands the canceled result and its JSON extra to mid, so the listener hears
		// it only if mid passes the result on.
		shadowOf(mid).receiveResult(request, Activity.RESULT_CANCELED,
				new Intent().putExtra("payCashResult", "{\"code\":\"E000014\"}"));
		assertEquals("[cancel]", listener.calls.toString());
	}
}
