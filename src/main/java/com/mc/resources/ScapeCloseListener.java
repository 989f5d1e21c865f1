/*
 * Closes the full-size image screen when its close view is clicked.
 */
package com.mc.resources;

import android.view.View;

class ScapeCloseListener implements View.OnClickListener
{
    ScapeImageActivity activity;
	ScapeCloseListener(ScapeImageActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
