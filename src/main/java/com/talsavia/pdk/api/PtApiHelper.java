/*
 * Wraps the err_desc message from a JSON server error response, and offers static helpers for
 * talking to a payment service. The only instances come from parseError, because the constructor
 * is private. signWithPrivateKey and verifySignature use SHA1withRSA with base64 key text: a
 * PKCS#8 private key for signing and an X.509 public key for checking. buildPaymentEntity turns
 * order fields into a URL-encoded POST body, and createHttpClient supplies a client with 30 second
 * timeouts to send such bodies.
 */
package com.talsavia.pdk.api;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <b> 服务请求与解析类 </b>
 */
final class PtApiHelper {

	/**
	 * 异常信息描述
	 */
	private String errorDesc;

	/**
	 * 构造
	 * 
	 */
	private PtApiHelper(String errorDesc) {
		this.errorDesc = errorDesc;
	}

	/**
	 * 构建错误响应信息描述对象
	 * 
	 * @param responseText
	 *            服务响应信息
	 * @return PtApiHelper 异常
	 */
	protected static PtApiHelper parseError(String responseText) {
		// Stays null if the response cannot be parsed, so callers must check for null before
		// calling getErrorDesc.
		PtApiHelper result = null;

		String errorDesc;
		try {
			JSONObject jsonObject = new JSONObject(responseText);
			// Both getString calls throw JSONException when their key is absent. A response
			// missing either err_desc or error therefore yields null; the value of error is read
			// only for this check.
			errorDesc = jsonObject.getString("err_desc");
			jsonObject.getString("error");
			result = new PtApiHelper(errorDesc);
		} catch (JSONException e) {
			// The exception is printed, not rethrown; the null result is the only signal of
			// failure.
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 对数据进行签名
	 * 
	 * @param data
	 *            需要签名的数据
	 * @param privateKey
	 *            签名私钥
	 * @return String 签名串
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchProviderException
	 * @throws SignatureException
	 * @throws InvalidKeySpecException
	 */
	public static String signWithPrivateKey(byte[] data, String privateKey) throws InvalidKeyException,
			NoSuchAlgorithmException, NoSuchProviderException, SignatureException, InvalidKeySpecException {
		// privateKey must be base64 text of DER PKCS#8 bytes. A null key fails at getBytes inside
		// decodeBase64.
		byte[] keyBytes = decodeBase64(privateKey);
		PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
		// Asks for the "BC" provider by name, so NoSuchProviderException is thrown where it is not
		// registered; verifySignature uses the default provider instead.
		KeyFactory keyFactory = KeyFactory.getInstance("RSA", "BC");
		PrivateKey key = keyFactory.generatePrivate(pkcs8KeySpec);
		Signature instance = Signature.getInstance("SHA1WithRSA");
		instance.initSign(key);
		instance.update(data);
		// The signature is as long as the key modulus, e.g. 128 bytes for a 1024-bit key.
		byte[] singByte = instance.sign();

		// Base64.DEFAULT wraps lines at 76 characters and ends with a newline, so 128 bytes give
		// 172 characters split 76/76/20, with line breaks.
		return new String(Base64.encode(singByte, Base64.DEFAULT));
	}

	/**
	 * 获取post参数的url格式编码
	 * 
	 * @param app
	 *            应用
	 * @param appendAttr
	 *            透传参数,为null时不提交
	 * @param token
	 *            token
	 * @param product
	 *            产品
	 * @param count
	 *            购买数量
	 * @param version
	 *            版本
	 * @param timestamp
	 *            时间戳
	 * @param serial
	 *            交易流水
	 * @param source
	 *            来源
	 * @param sign
	 *            签名
	 * @param signType
	 *            签名类型
	 * @return HttpEntity 已进行url编码的post参数实体,编码失败时为null
	 */
	protected static HttpEntity buildPaymentEntity(String app, String appendAttr, String token, String product,
			int count, String version, String timestamp, String serial, String source, String sign,
			String signType) {
		// Pairs are encoded in the order they are added here.
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("app", app));

		// appendAttr is left out entirely when null, while the other fields are added even if
		// their value is null.
		if (appendAttr != null) {
			list.add(new BasicNameValuePair("appendAttr", appendAttr));
		}
		list.add(new BasicNameValuePair("token", token));
		list.add(new BasicNameValuePair("product", product));
		list.add(new BasicNameValuePair("count", String.valueOf(count)));
		// version is already a String, so this returns it as is, or the text "null" when it is
		// null.
		list.add(new BasicNameValuePair("version", String.valueOf(version)));
		list.add(new BasicNameValuePair("timestamp", timestamp));
		list.add(new BasicNameValuePair("serial", serial));
		list.add(new BasicNameValuePair("source", source));
		list.add(new BasicNameValuePair("sign", sign));
		list.add(new BasicNameValuePair("sign_type", signType));
		UrlEncodedFormEntity urlEncodedFormEntity = null;
		try {
			// On UnsupportedEncodingException the method returns null rather than a body.
			urlEncodedFormEntity = new UrlEncodedFormEntity(list);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return urlEncodedFormEntity;
	}

	/**
	 * 验证签名
	 * 
	 * @param data
	 *            签名的原始数据
	 * @param svrPubKey
	 *            公钥
	 * @param sign
	 *            签名内容
	 * @return boolean 验证结果
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws SignatureException
	 * @throws InvalidKeySpecException
	 */
	public static boolean verifySignature(byte[] data, String svrPubKey, String sign) throws InvalidKeyException,
			NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {

		byte[] keyBytes;
		// svrPubKey must be base64 text of a DER X.509 SubjectPublicKeyInfo.
		keyBytes = decodeBase64(svrPubKey);
		X509EncodedKeySpec keSpec = new X509EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		PublicKey key = keyFactory.generatePublic(keSpec);
		Signature signature = Signature.getInstance("SHA1WithRSA");
		signature.initVerify(key);
		signature.update(data);
		// sign is base64 decoded before checking. A mismatch returns false, while a malformed
		// signature can throw SignatureException.
		return signature.verify(decodeBase64(sign));
	}

	/**
	 * 创建http请求模板
	 * 
	 * @return HttpClient http请求模板
	 */
	public static HttpClient createHttpClient() {

		HttpParams params = new BasicHttpParams();

		// 连接与读取超时均为30秒
		HttpConnectionParams.setConnectionTimeout(params, 30 * 1000);
		// Values are in milliseconds: 30000 caps both connecting and waiting between reads.
		HttpConnectionParams.setSoTimeout(params, 30 * 1000);
		// false leaves Nagle's algorithm on, so small writes may be batched.
		HttpConnectionParams.setTcpNoDelay(params, false);

		// 内容编码
		HttpProtocolParams.setContentCharset(params, "UTF-8");

		HttpClient httpclient = new DefaultHttpClient(params);
		// The cookie policy is applied to the client's own params after construction, not to the
		// params passed in.
		HttpClientParams.setCookiePolicy(httpclient.getParams(), CookiePolicy.BROWSER_COMPATIBILITY);


		return httpclient;
	}

	/**
	 * base64解码
	 * 
	 * @param encoded
	 *            已经进行base64编码的字符串
	 * @return byte[] base64解码后的字节数组
	 */
	private static byte[] decodeBase64(String encoded) {
		// Decodes the platform-default bytes of the text; a null argument throws
		// NullPointerException.
		return Base64.decode(encoded.getBytes(), Base64.DEFAULT);
	}

	/*
	 * Getter
	 * 
	 */
	public final String getErrorDesc() {
		return errorDesc;
	}

}
