/*
 * Adds an onReady callback to the inherited cancel, failure and success callbacks.
 */
package com.talsavia.pdk.api;

public interface PtPurchaseListener<T> extends PtResponseListener<T> {

	public void onReady();
}
