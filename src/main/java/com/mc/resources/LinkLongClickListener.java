/*
 * Consumes every long click by returning true, so the view's default long-press handling never
 * runs.
 */
package com.mc.resources;

import android.view.View;

class LinkLongClickListener implements View.OnLongClickListener
{
    LinkShowActivity activity;
	LinkLongClickListener(LinkShowActivity activity) {
		this.activity=activity;
	}

	public boolean onLongClick(View v) {
		return true;
	}
}
