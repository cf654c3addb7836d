/*
 * Callbacks for three outcomes: cancel, failure with an int code and text, or success with data.
 */
package com.talsavia.pdk.api;

public interface PtResponseListener<T> {
	void onCancel();
	void onFailure(int error, String desc);
	void onSuccess(T data);
}
