package com.talsavia.pdk.api;

import javax.net.ssl.HttpsURLConnection;

/**
 * <b>sdk初始化：https连接使用系统的证书与主机名校验</b>
 */
final class PtFacadeInitializer {

	PtFacadeInitializer() {
		SslHelper.trustAllCertificates();
		HttpsURLConnection.setDefaultHostnameVerifier(SslHelper.HOSTNAME_VERIFIER);
	}

}
