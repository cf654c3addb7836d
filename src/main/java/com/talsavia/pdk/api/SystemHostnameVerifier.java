/*
 * Hostname verifier that forwards each check to the platform's default verifier, so results match
 * HttpsURLConnection's default behaviour.
 */
package com.talsavia.pdk.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class SystemHostnameVerifier implements HostnameVerifier {
	// Platform default verifier, captured when this class is loaded.
	private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

	@Override
	public final boolean verify(String hostname, SSLSession session) {
		// Later calls to setDefaultHostnameVerifier do not change which verifier is used here.
		return PLATFORM_VERIFIER.verify(hostname, session);
	}
}
