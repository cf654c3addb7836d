/*
 * Central singleton that an app drives after init. init stores the activity, the signing key and
 * the secret, and picks a target package from the installed payment apps. Each request method then
 * builds a key=value string from the package name, version, device serial and a digest token,
 * signs it with the stored key, and hands a params object to a task on a new thread. Purchases can
 * also start a payment-window thread and a 300 ms poll timer, which the dismiss methods and
 * shutdown tear down. Payment can be routed to one external app through an intent and to another
 * through a library call, and cancellation comes back through cancelCallBack.
 */
package com.talsavia.pdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.WindowManager;

import com.coocaa.ccapi.CcApi;
import com.coocaa.ccapi.OrderData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class PtFacade {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null, but the instance
	 * cannot serve requests until init sets the context.
	 */
	private static PtFacade instance = new PtFacade();
	/**
	 * Every request method passes this key to PtApiHelper.signWithPrivateKey; it stays null until
	 * init runs.
	 */
	private static String signKey = null;
	
	static String appSecret = null;
	
	/**
	 * init checks these in order and the last installed entry wins; a target equal to index 0 also
	 * turns on the payCancelled handling.
	 */
	static String[] knownPackages = new String[]{
			"com.hiveview.user",
			"com.coocaa.sky.ccapi"
	};
	
	/**
	 * requestPurchase chooses from these by target: index 0 for defaultPackage, 1 for
	 * knownPackages[0], 2 for knownPackages[1].
	 */
	static String[] channelNames = new String[]{
		"putao",
		"damai",
		"chuangwei"
	};
	
	static String defaultPackage = "com.talsavia.pdk";

	/**
	 * Each call starts a new, unpooled thread, so results reach listeners off the calling thread.
	 */
	private static void runInBackground(Runnable task) {
		Thread thread = new Thread(task);
		thread.start();
	}

	Context context;
	Activity activity;
	PtPurchaseListener<PtReceipt> purchaseListener;
	WindowManager windowManager = null;
	PtPaymentView purchaseView = null;
	PtLoadingView loadingView = null;
    private PtPurchaseThread purchaseThread = null;
	boolean loadingDone = false;
	int loadingCounter = 0;
	private Timer pollTimer = null;
	long lastPollTime = 0;
	/**
	 * Default of 60000 ms, that is one minute.
	 */
	long timeoutMillis = 60000;
	/**
	 * init sets this to one of knownPackages or to defaultPackage; the routing in requestPurchase
	 * and requestReceipts compares against it.
	 */
	String targetPackage = null;
	
	/**
	 * Set when the external app reports a cancellation; while it is set and the target is
	 * knownPackages[0], requestReceipts returns at once, and requestPurchase clears it for that
	 * target.
	 */
	private boolean payCancelled = false;

	PtFacade() {
		new PtFacadeInitializer();
	}

	/**
	 * Copies the order fields one for one into the library's OrderData and starts the purchase;
	 * the outcome goes to PtCcPurchaseCallback, which is given the app, order and version.
	 */
	static void callCoocaaPayment(PtFacade facade, String app, String order, String version, PtPurchaseListener listener, PtOrder orderInfo) {
		CcApi ccApi = new CcApi(facade.context);
		OrderData orderData = new OrderData();
		orderData.setappcode(orderInfo.getAppCode());
		orderData.setProductName(orderInfo.getProductName());
		orderData.setProductType(orderInfo.getProductType());
		orderData.setTradeId(orderInfo.getTradeId());
		orderData.setamount(orderInfo.getAmount());
		orderData.setSpecialType(orderInfo.getSpecialType());
		ccApi.purchase(orderData, new PtCcPurchaseCallback(facade, app, order, version, listener));
	}

	static void callHiveviewPayment(PtFacade facade, String cashAmt, String productName, String chargingName, String chargingDuration,
				String partnerId, String token, String packageName, String appendAttr, PtPurchaseListener listener) {
		// Stored so that cancelCallBack can notify this listener when the payment activity
		// returns.
		facade.purchaseListener = listener;
		Intent intent = new Intent();
		intent.setAction("com.hiveview.pay.cashpay");
		intent.addCategory("android.intent.category.DEFAULT");
		intent.putExtra("cashAmt", String.valueOf(cashAmt));
		intent.putExtra("productName", productName);
		intent.putExtra("chargingName", chargingName);
		intent.putExtra("chargingDuration", chargingDuration);
		intent.putExtra("partnerId", partnerId);
		intent.putExtra("token", token);
		intent.putExtra("packageName", packageName);
		intent.putExtra("appendAttr", appendAttr);
		// Without an activity the intent is never sent, and the listener gets no callback from
		// this path.
		if (facade.activity != null) {
			facade.activity.startActivityForResult(intent, 6);
		}
	}

	/**
	 * Synchronized so two purchases cannot interleave resetting loadingDone and replacing
	 * purchaseThread. Any purchase view still shown is removed first, then the purchase thread
	 * starts and the order check is sent alongside it.
	 */
	final synchronized void startPurchase(String appPackage, String orderId, String version, PtProduct product, int quantity, 
				Bitmap wechat, Bitmap alipay, PtPurchaseListener<PtReceipt> listener) {
		dismissPurchaseView();
		loadingDone = false;
		this.purchaseThread = new PtPurchaseThread(this, wechat, alipay, product, quantity, listener);
		purchaseThread.start();
		requestReceipts(appPackage, orderId, version, listener);
	}

	/**
	 * Joins the lines without their line breaks, which JSON parsing tolerates; on a read error it
	 * returns the text read so far, or an empty string.
	 */
	static String readJsonFromStream(InputStream is) {
		StringBuffer json = new StringBuffer();
		try {
			Reader reader = new InputStreamReader(is, "utf-8");
			BufferedReader br = new BufferedReader(reader);
			String line = null;
			while ((line = br.readLine()) != null) {
				json.append(line);
			}
			reader.close();
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * Treats a NameNotFoundException as not installed: the stack trace is printed and false is
	 * returned.
	 */
	private boolean isPackageInstalled(String packageName) {
		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (packageInfo == null) {
			return false;
		}
		return true;
	}

	// 最多重试3次
	static InputStream getImageStreamWithRetry(String imgUrlString) {
		// One first attempt plus up to three retries 300 ms apart, so at most four connections and
		// about 900 ms of sleeping; returns null if every attempt fails.
		int retry = 0;
		InputStream is = openImageStream(imgUrlString);
		while (retry < 3 && is == null) {
			retry++;
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			is = openImageStream(imgUrlString);
		}
		return is;
	}

	/**
	 * Returns the response stream of an HTTPS GET, or null on IOException.
	 */
	private static InputStream openImageStream(String imgUrlString) {
		InputStream is = null;
		try {
			URL url = new URL(imgUrlString);
			HttpsURLConnection httpsConn = (HttpsURLConnection) url.openConnection();
			httpsConn.setRequestMethod("GET");
			httpsConn.setRequestProperty("Content-Type", "text/xml"); // 指定请求内容的类型
			is = httpsConn.getInputStream();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return is;
	}

	public static PtFacade getInstance() {
		return instance;
	}

	/**
	 * Looks the app up by its own package name, so the result equals context.getPackageName()
	 * unless the lookup fails, in which case null is returned.
	 */
	private String getAppPackageName() {
		PackageManager pm = context.getPackageManager();
		PackageInfo packageInfo = null;
		String packageName = null;
		try {
			packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
			packageName = packageInfo.packageName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return packageName;
	}

	/**
	 * Returns 0 if the lookup fails.
	 */
	private int getAppVersionCode() {
		int version = 0;
		PackageManager pm = context.getPackageManager();
		PackageInfo packageInfo;
		try {
			packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
			version = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}
	
	/**
	 * Sets loadingDone; startPurchase clears it and shutdown sets it too.
	 */
	protected final void markFinished() {
		loadingDone = true;
	}

	/**
	 * Removes the loading view and resets its counter only if both the view and the window manager
	 * exist, but cancels the poll timer on its own, so the timer stops even when no view was
	 * added.
	 */
	protected final void dismissLoading() {
		
		if (windowManager != null && loadingView != null ) {
			windowManager.removeView(loadingView);
			loadingCounter = 0;
			loadingView = null;
		}
		if (null != pollTimer) {
			pollTimer.cancel();
		}
	}

	protected final void dismissPurchaseView() {

		if (windowManager != null && purchaseView != null) {
			windowManager.removeView(purchaseView);
			if (purchaseView != null) {
				purchaseView = null;
			}

		}
	}
	
	public void cancelCallBack(int requestCode, int resultCode, Intent data){
		// Expects the returned intent to carry a payCashResult JSON string; if that string does
		// not parse, code stays null and nothing is reported.
		String payCashResult = data.getStringExtra("payCashResult");
		String code = null;
		try {
			JSONObject jOb = new JSONObject(payCashResult);
			code = jOb.getString("code");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if(purchaseListener != null &&  code!= null)
		{
			// Only code E000014 counts as a cancellation: it sets payCancelled so a pending
			// receipt check is skipped, then calls onCancel.
			if("E000014".equals(code)){
				payCancelled = true;
				purchaseListener.onCancel();
			}
		}
	}

	public Context getContext() {
		return context;
	}

	/**
	 * Must run before any request, because every request reads context and signKey; the activity
	 * also serves as the context.
	 */
	public void init(Activity activity, String appCode, String key, String secret) {
		this.activity = activity;
		this.context = activity;
		
		signKey = key;
		appSecret = secret;
		
		// The loop has no break, so if both packages are installed the later one,
		// com.coocaa.sky.ccapi, becomes the target.
		for( int i=0;i< knownPackages.length; i++){
			String name = knownPackages[i];
			if(isPackageInstalled(name)){
				targetPackage = name;
			}
		}
		
		if(targetPackage==null){
			targetPackage = defaultPackage;
		}
		
	}

	/**
	 * Returns false after shutdown, because shutdown clears the context.
	 */
	public boolean isInitialized() {
		return context != null;
	}

	public void requestProductList(String product, PtResponseListener<ArrayList<PtProduct>> listener) {
		String packageName = getAppPackageName();
		int version = getAppVersionCode();
		String serial = DeviceSerialProvider.getInstance(context).getDeviceSerial();
		// The token is the digest of the upper-cased serial, so the same device always yields the
		// same token.
		String token = DigestUtil.digest(serial.toUpperCase());
		
		// Keys appear in alphabetical order; the signature covers these exact bytes, so any change
		// in order or spelling changes the signature.
		String plain = "app=" + packageName + "&product=" + product + "&serial=" + serial + "&token=" + token+"&version="+version;
		String sign = plain;
		try {
			// If signing throws, sign keeps the plain text and is sent as it is.
			sign = PtApiHelper.signWithPrivateKey(plain.getBytes(), signKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		ProductQueryParams params = new ProductQueryParams(packageName, product, serial, version, sign, "rsa", token);
		
		runInBackground(new ProductQueryTask(this, params, listener));
		
	}

	public void requestPurchase(PtProduct product, int count, PtPurchaseListener<PtReceipt> listener) {
		requestPurchase(product, null, count, listener, false);
	}
	
	/**
	 * With gameCoolApi false, the payment-window thread and poll timer start before the order
	 * request is sent; with true, only the order request is made.
	 */
	public void requestPurchase(PtProduct product, String attach, int count, PtPurchaseListener<PtReceipt> listener, boolean gameCoolApi) {
		
		//重新进入购买界面，清空取消标志
		if(knownPackages[0].equals( targetPackage)){
			payCancelled = false;
		}
		
		new StringBuilder("PtFacade requestPurchase ;product:").append(product.getProductId()).append(" ;count:").append(count);
		if(!gameCoolApi){
			// 支付界面
			Thread thread = new Thread(new PtWindowStarter(this));
			thread.start();
			pollTimer = new Timer(true);
			// Daemon timer, so it does not keep the process alive; it first runs after 300 ms and
			// then every 300 ms until dismissLoading cancels it.
			pollTimer.schedule(new PtTimeoutTask(this, listener), 300, 300);
		}
		String packageName = getAppPackageName();
		int version = getAppVersionCode();
		// Millisecond timestamp, so two requests made in the same millisecond get the same value.
		String timestamp = String.valueOf(System.currentTimeMillis());
		String serial = DeviceSerialProvider.getInstance(context).getDeviceSerial();
		
		String token = DigestUtil.digest(serial.toUpperCase());
		
		String plain = null;
		// Picks the channel name from the target. For example, if only com.hiveview.user is
		// installed, init sets it as the target and the order is built with channelNames[1].
		if(defaultPackage.equals( targetPackage)){
			plain = OrderParams.buildOrderParams(packageName, attach, count, product.getProductId(), serial, channelNames[0]
				, timestamp, token, String.valueOf(version));
		}else if( knownPackages[0].equals(targetPackage)){
			plain = OrderParams.buildOrderParams(packageName, attach, count, product.getProductId(), serial, channelNames[1]
					, timestamp, token, String.valueOf(version));
		}else if( knownPackages[1].equals(targetPackage)){
			plain = OrderParams.buildOrderParams(packageName, attach, count, product.getProductId(), serial, channelNames[2]
					, timestamp, token, String.valueOf(version));
		}
		
		String sign = plain;
		try {
			sign = PtApiHelper.signWithPrivateKey(plain.getBytes(), signKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		OrderParams params = new OrderParams(packageName, attach, token, product.getProductId(), count, String.valueOf(version), timestamp, serial, sign, "rsa");
		
		runInBackground(new PurchaseRequestTask(this, params, product, listener));
		
	}

	public void requestReceipteList(PtResponseListener<ArrayList<PtReceipt>> listener) {
		String packageName = getAppPackageName();
		int version = getAppVersionCode();
		String serial = DeviceSerialProvider.getInstance(context).getDeviceSerial();
		String token = DigestUtil.digest(serial.toUpperCase());
		String plain = "app=" + packageName + "&serial=" + serial + "&token=" + token+"&version="+version;

		String sign = plain;
		try {
			sign = PtApiHelper.signWithPrivateKey(plain.getBytes(), signKey);
		} catch (Exception e) {
			e.printStackTrace();
		}

		ReceiptParams params = new ReceiptParams(packageName, serial, token, version, sign, "rsa");
		runInBackground(new ReceiptQueryTask(this, params, listener));
	}
	
	public void requestReceipts(String appPackage, String orderId, String version, PtPurchaseListener<PtReceipt> listener) {
		// After a cancellation in the knownPackages[0] app, this returns without any order check.
		if(knownPackages[0].equals( targetPackage)){
			if(payCancelled){
				return;
			}
		}
		String serial = DeviceSerialProvider.getInstance(context).getDeviceSerial();
		
		String token = DigestUtil.digest(serial.toUpperCase());

		// Unlike the other requests, the package and version here come from the caller, not from
		// this app's package info.
		String plain = "app=" + appPackage + "&order=" + orderId + "&serial=" + serial + "&token=" + token+"&version="+version;
		String sign = plain;
		try {
			sign = PtApiHelper.signWithPrivateKey(plain.getBytes(), signKey);
		} catch (Exception e) {
			e.printStackTrace();
		}

		OrderCheckParams params = new OrderCheckParams(appPackage, orderId, version, serial, sign, "rsa", token);
		runInBackground(new OrderCheckTask(this, params, listener));
	}

	public void requestUserInfo(PtResponseListener<PtUser> listener) {
		String packageName = getAppPackageName();
		int version = getAppVersionCode();
		String serial = DeviceSerialProvider.getInstance(context).getDeviceSerial();
		String token = DigestUtil.digest(serial.toUpperCase());
		String v = String.valueOf(version);
		String plain = "app=" + packageName + "&serial=" + serial + "&token=" + token+"&version="+v;
		String sign = plain;
		try {
			sign = PtApiHelper.signWithPrivateKey(plain.getBytes(), signKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		GamerParams params = new GamerParams(packageName, token, serial, String.valueOf(version), sign, "rsa");
		runInBackground(new GamerQueryTask(this, params, listener));
	}

	/**
	 * Clears the context, marks loading done, removes the loading view and timer, and drops the
	 * window manager; the purchase view is left to dismissPurchaseView.
	 */
	public void shutdown() {
		if (context != null) {
			context = null;
		}
		loadingDone = true;
		dismissLoading();
		
		if (windowManager != null) {
			windowManager = null;
		}
	}

}
