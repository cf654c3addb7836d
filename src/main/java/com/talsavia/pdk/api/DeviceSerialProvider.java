/*
 * Produces a device identifier string and caches it for the rest of the process. It first tries
 * the hardware address of the first wlan or eth interface that reports one, written as lowercase
 * hex with no separators. If that gives null or an empty string, it uses ANDROID_ID instead. It
 * replaces ANDROID_ID with a random 64-bit hex value when the ID is null, equals one listed
 * constant or is shorter than 15 characters.
 */
package com.talsavia.pdk.api;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.SecureRandom;
import java.util.Enumeration;

final class DeviceSerialProvider {

	private Context         context;

	/**
	 * Created lazily without locking; the context from the first call is kept for all later
	 * callers.
	 */
	private static DeviceSerialProvider instance;

	/**
	 * Static and shared by all callers; once it holds a non-empty value it is never recomputed.
	 */
	private static String cachedSerial = null;

	private DeviceSerialProvider(Context context) {
		this.context = context;
	}

	public static DeviceSerialProvider getInstance(Context context) {
		if (instance == null) {
			instance = new DeviceSerialProvider(context);
		}
		return instance;
	}

	/**
	 * Returns null only when listing the interfaces throws, and an empty string when no matching
	 * interface reports an address.
	 */
	private static String readMacAddress() {
		String macAddress = null;
		Enumeration<NetworkInterface> nwinterfaces = null;
		try {
			nwinterfaces = NetworkInterface.getNetworkInterfaces();
		} catch (SocketException e1) {
			e1.printStackTrace();
			return macAddress;
		}
		// empty when no wlan/eth interface is found
		macAddress = "";
		while (nwinterfaces.hasMoreElements()) {
			NetworkInterface nwinterface = nwinterfaces.nextElement();
			String interfaceName = nwinterface.getName().toLowerCase();
			// Names are lowercased first, so "ETH0" matches, while names such as "lo" are skipped.
			if (!interfaceName.startsWith("wlan")
					&& !interfaceName.startsWith("eth")) {
				continue;
			}
			byte[] mac = null;
			try {
				mac = nwinterface.getHardwareAddress();
			} catch (SocketException e) {
				e.printStackTrace();
			}
			if (mac == null) {
				continue;
			}
			macAddress = "";
			for (int j = 0; j < mac.length; j++) {
				// Each byte becomes two hex digits. For 0x0a, (b & 15) == b holds, giving "0" +
				// "a". A negative byte such as 0xab sign-extends to "ffffffab", and substring(6,
				// 8) keeps "ab". A byte such as 0x3c already gives "3c".
				if ((mac[j] & 15) == mac[j]) {
					macAddress = new StringBuilder(String.valueOf(macAddress)).append("0").append(
							Integer.toHexString(mac[j])).toString();
				} else if ((mac[j] & 128) != 0) {
					macAddress = new StringBuilder(String.valueOf(macAddress)).append(
							Integer.toHexString(mac[j]).substring(6, 8)).toString();
				} else {
					macAddress = new StringBuilder(String.valueOf(macAddress)).append(Integer.toHexString(mac[j])).toString();
				}

			}

			// Stops at the first matching interface that has an address.
			break;
		}
		return macAddress;
	}
	


	public final String getDeviceSerial() {
		String mSerial = null;
		if (cachedSerial == null) {
			cachedSerial = readMacAddress();
		}
		if (cachedSerial == null || "".equals(cachedSerial) || "" == cachedSerial) {
			String android_id = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
			String deviceId = android_id;
			if (deviceId == null || deviceId.equals("9774d56d682e549c") || deviceId.length() < 15) {
				SecureRandom random = new SecureRandom();
				// The hex string may have fewer than 16 digits, because leading zeros are dropped.
				deviceId = new BigInteger(64, random).toString(16);
			}
			// Cached here so the random fallback stays the same on every later call.
			cachedSerial = deviceId;
		}
		mSerial = cachedSerial;
		
		return mSerial;
	}



}
