/*
 * Derives an uppercase hex SHA-1 fingerprint from a serial string and caches it. It hashes the
 * serial, hashes its byte-reversed form, appends the reversed second hash to the first, and hashes
 * that joined string.
 */
package com.talsavia.pdk.api;

final class DigestUtil {

	private static String cachedDigest = null;

	public static String digest(String mSerial) {
		// The cache ignores the argument. After the first call, every call returns the first
		// computed digest, whatever serial is passed.
		if (cachedDigest == null) {
            String macDigest = Sha1Digest.hash(mSerial.getBytes());
            String appDigest = Sha1Digest.hash((reverseString(mSerial)).getBytes());
            String digest = new StringBuilder(String.valueOf(macDigest)).append(reverseString(appDigest)).toString();
            cachedDigest = Sha1Digest.hash(digest.getBytes());
        }
		return cachedDigest;
	}

	/**
	 * Reverses the string's default-charset bytes, not its characters.
	 */
	private static String reverseString(final String text) {
		byte[] array = text.getBytes();
		int i = 0;
		for (i = 0; i < array.length / 2; ++i) {
			final byte temp = array[i];
			array[i] = array[array.length - 1 - i];
			array[array.length - 1 - i] = temp;
		}
		final String reversedString = new String(array);
		System.out.println("Reversed String : " + reversedString);
		return reversedString;
	}

}
