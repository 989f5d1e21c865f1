/*
 * Keeps at most one indeterminate, cancelable spinner: show closes any earlier one first, and
 * remove may be called when none is showing.
 */
package com.mc.resources.tools;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinner with a message, shown until remove().
 */
public class MyProgressDialog {
	ProgressDialog dialog;

	public void show(Context context, String message) {
		remove();
		dialog = ProgressDialog.show(context, null, message, true, true);
	}

	public void remove() {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		dialog = null;
	}
}
