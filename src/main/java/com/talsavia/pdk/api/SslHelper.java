/*
 * Installs a process-wide default TLS socket factory whose certificate checks go through
 * SystemTrustManager, and exposes a shared hostname verifier that defers to the platform default.
 */
package com.talsavia.pdk.api;

import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

final class SslHelper {

    private static TrustManager[] trustManagers = new SystemTrustManager[] { new SystemTrustManager() };

    public static void trustAllCertificates() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            // Applies to HttpsURLConnection instances created afterwards; any failure is only
            // printed, so the previous default factory stays in place.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static final HostnameVerifier HOSTNAME_VERIFIER = new SystemHostnameVerifier();
}
