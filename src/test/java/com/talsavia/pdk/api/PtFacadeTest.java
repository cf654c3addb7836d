/*
 * Unit tests for the PDK payment layer: the order query builder, the JSON parsers and the query
 * strings built from them for signing, Parcel round trips, RSA signature checks, and the failure
 * paths of network and Coocaa requests. Listener records every callback in order and counts down
 * on the first failure, so asynchronous tests wait on it instead of sleeping. The offline test
 * expects each request to end in onFailure and no thread to die.
 */
package com.talsavia.pdk.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Parcel;
import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PtFacadeTest {

	/** 记下每个回调，失败时数一次 */
	static class Listener<T> implements PtPurchaseListener<T> {
		/**
		 * Count of one: the first onFailure opens it and later ones change nothing; the other
		 * callbacks never touch it.
		 */
		final CountDownLatch failed = new CountDownLatch(1);
		/**
		 * Callbacks in arrival order, compared as a list string such as "[failure 1000]".
		 */
		final List<String> calls = new ArrayList<String>();

		public void onCancel() {
			calls.add("cancel");
		}

		public void onFailure(int error, String desc) {
			calls.add("failure " + error);
			failed.countDown();
		}

		public void onSuccess(T data) {
			calls.add("success");
		}

		public void onReady() {
			calls.add("ready");
		}

		void awaitFailure() throws InterruptedException {
			// Waits up to 60 seconds and on timeout fails with every callback seen so far in the
			// message.
			assertTrue("no onFailure: " + calls, failed.await(60, TimeUnit.SECONDS));
		}
	}

	@Test
	public void orderPlainTextIsSortedAndLeavesOutANullAppendAttr() {
		// Keys come out in alphabetical order joined by & with no encoding; a null appendAttr
		// drops that pair entirely, while "x" puts it between app and count.
		assertEquals("app=com.hl&count=1&product=ttdhd01&serial=SN&source=putao&timestamp=17&token=TK&version=3",
				OrderParams.buildOrderParams("com.hl", null, 1, "ttdhd01", "SN", "putao", "17", "TK", "3"));
		assertEquals("app=com.hl&appendAttr=x&count=2&product=p&serial=SN&source=damai&timestamp=17&token=TK&version=3",
				OrderParams.buildOrderParams("com.hl", "x", 2, "p", "SN", "damai", "17", "TK", "3"));
	}

	@Test
	public void parsesTheSdkJson() {
		PtOrder order = PtOrder.fromJson("{\"appCode\":\"A1\",\"tradeId\":\"T9\",\"productName\":\"medals\","
				+ "\"productType\":\"1\",\"specialType\":\"0\",\"amount\":20.5}");
		assertEquals("A1", order.getAppCode());
		assertEquals("T9", order.getTradeId());
		assertEquals("medals", order.getProductName());
		assertEquals(20.5, order.getAmount(), 0);

		PtOrder2 order2 = PtOrder2.fromJson("{\"order\":\"O7\",\"amount\":2000,\"currency\":\"CNY\","
				+ "\"create_time\":\"2026\",\"extra\":\"[]\",\"sign_type\":\"rsa\",\"sign\":\"S\"}");
		assertEquals("O7", order2.getOrder());
		assertEquals("S", order2.getSign());
		// sign and sign_type stay out of the verify string, and the other fields are sorted by
		// key: amount, create_time, currency, extra, order.
		assertEquals("amount=2000&create_time=2026&currency=CNY&extra=[]&order=O7", PtOrder2.buildVerifyData(order2));
		// The weixin URL comes first and alipay second, although the input lists alipay first.
		assertArrayEquals(new String[] { "https://w", "https://a" }, PtOrder2.parsePayUrls(
				"[{\"kind\":\"alipay\",\"pay_url\":\"https://a\"},{\"kind\":\"weixin\",\"pay_url\":\"https://w\"}]"));
		// A JSON object lacking the other fields yields null rather than a partial order.
		assertEquals(null, PtOrder2.fromJson("{\"order\":\"O7\"}"));

		PtReceipt receipt = PtReceipt.parseReceipt("{\"product_id\":\"ttdhd01\",\"currency\":\"CNY\",\"price\":2000,"
				+ "\"count\":1,\"purchase_date\":5,\"generate_date\":4,\"status\":2,\"uuid\":\"U\",\"gamer_id\":\"G\","
				+ "\"sign_type\":\"rsa\",\"sign\":\"S\"}");
		// The receipt query follows the same rule: sign fields left out, keys sorted, numbers
		// written as plain integers.
		assertEquals("count=1&currency=CNY&gamer_id=G&generate_date=4&price=2000&product_id=ttdhd01&purchase_date=5"
				+ "&status=2&uuid=U", PtReceipt.receiptToQuery(receipt));

		PtChargeInfo charge = PtChargeInfo.fromJson("{\"chargingDuration\":\"0\",\"productName\":\"medals\","
				+ "\"token\":\"TK\",\"appendAttr\":\"x\",\"partnerId\":\"P\",\"chargingName\":\"C\",\"cashAmt\":\"20\"}");
		assertEquals("20", charge.getCashAmt());
		assertEquals("P", charge.getPartnerId());
		assertEquals("x", charge.getAppendAttr());
	}

	@Test
	public void userAndReceiptComeBackFromAParcel() {
		Parcel parcel = Parcel.obtain();
		parcel.writeParcelable(PtUser.parseUser("{\"uuid\":\"U\",\"user_name\":\"N\",\"sign_type\":\"rsa\",\"sign\":\"S\"}"), 0);
		parcel.writeParcelable(PtReceipt.parseReceipt("{\"product_id\":\"ttdhd01\",\"currency\":\"CNY\",\"price\":2000,"
				+ "\"count\":1,\"purchase_date\":5,\"generate_date\":4,\"status\":2,\"uuid\":\"U\",\"gamer_id\":\"G\","
				+ "\"sign_type\":\"rsa\",\"sign\":\"S\"}"), 0);
		// Rewind before reading, or readParcelable would start past the written data; values come
		// back in write order, user then receipt.
		parcel.setDataPosition(0);
		PtUser user = parcel.readParcelable(PtUser.class.getClassLoader());
		assertEquals("U", user.getUuid());
		assertEquals("N", user.getUserName());
		assertEquals("S", user.getSign());
		PtReceipt receipt = parcel.readParcelable(PtReceipt.class.getClassLoader());
		assertEquals("count=1&currency=CNY&gamer_id=G&generate_date=4&price=2000&product_id=ttdhd01&purchase_date=5"
				+ "&status=2&uuid=U", PtReceipt.receiptToQuery(receipt));
		parcel.recycle();
	}

	@Test
	public void verifySignatureAcceptsTheKeysSignatureOnly() throws Exception {
		// A fresh key pair each run, so the test needs no stored key; the signature is SHA1WithRSA
		// over the bytes, Base64-encoded like the public key.
		KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		Signature signer = Signature.getInstance("SHA1WithRSA");
		signer.initSign(pair.getPrivate());
		byte[] data = "amount=2000&order=O7".getBytes();
		signer.update(data);
		String sign = Base64.encodeToString(signer.sign(), Base64.DEFAULT);
		String pub = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);

		assertTrue(PtApiHelper.verifySignature(data, pub, sign));
		// Changing one value in the data makes the same signature fail.
		assertFalse(PtApiHelper.verifySignature("amount=1&order=O7".getBytes(), pub, sign));
	}

	@Test
	public void offlineRequestsEndInTheirListeners() throws Exception {
		final List<Throwable> deaths = new ArrayList<Throwable>();
		// Exceptions thrown on background threads do not fail the test by themselves; collecting
		// them here lets the final assertion catch a worker that died.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) {
				deaths.add(e);
			}
		});
		try {
			// The placeholder key is not a usable private key, so signing must throw.
			PtApiHelper.signWithPrivateKey("app=x".getBytes(), "YOUR_PRIVATE_KEY");
			fail("the placeholder key signs nothing");
		} catch (Exception e) {
			// PtFacade 于是以原文代替签名
		}
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PtFacade facade = PtFacade.getInstance();
		facade.init(activity, "app", "YOUR_PRIVATE_KEY", "secret");

		Listener<PtReceipt> purchase = new Listener<PtReceipt>();
		// All four requests start before any wait, so they run side by side; each listener is then
		// awaited for its onFailure in turn.
		facade.requestPurchase(new PtProduct("ttdhd01", "n", "d", "CNY", 2000, 1000, 1.0, 1), "x", 1, purchase, false);
		Listener<ArrayList<PtProduct>> products = new Listener<ArrayList<PtProduct>>();
		facade.requestProductList("ttdhd01", products);
		Listener<ArrayList<PtReceipt>> receipts = new Listener<ArrayList<PtReceipt>>();
		facade.requestReceipteList(receipts);
		Listener<PtUser> user = new Listener<PtUser>();
		facade.requestUserInfo(user);

		purchase.awaitFailure();
		products.awaitFailure();
		receipts.awaitFailure();
		user.awaitFailure();
		facade.shutdown();
		assertEquals("[]", deaths.toString());
	}

	@Test
	public void coocaaPurchaseAnswersUnpaid() throws Exception {
		Listener<PtReceipt> listener = new Listener<PtReceipt>();
		PtFacade.callCoocaaPayment(PtFacade.getInstance(), "app", "O7", "1", listener, PtOrder.fromJson(
				"{\"appCode\":\"A1\",\"tradeId\":\"T9\",\"productName\":\"m\",\"productType\":\"1\",\"specialType\":\"0\",\"amount\":3}"));
		listener.awaitFailure();
		// The Coocaa stub answers status 1 for every purchase, and the facade turns that into
		// onFailure with code 1000 and nothing else.
		assertEquals("[failure 1000]", listener.calls.toString());
	}
}
