/*
 * Dialog key listener that returns false for every key, so no event is consumed and the dialog's
 * own key handling still runs.
 */
package com.talsavia.pdk.api;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * <b> 键盘监听 </b>
 */
final class PtNoOpKeyListener implements DialogInterface.OnKeyListener {

	/**
	 * 无键盘响应
	 * 
	 */
	public PtNoOpKeyListener() {

	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent e) {

		return false;
	}

}
