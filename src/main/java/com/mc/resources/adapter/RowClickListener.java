/*
 * Sends a click on a whole resource row to ResourceListAdapter.showDialog, the same path a
 * delete-button click takes.
 */
package com.mc.resources.adapter;

import android.view.View;

/**
 * 行的点击响应类
 *
 */
class RowClickListener implements View.OnClickListener {

	final ResourceListAdapter adapter;
	private final int position;
	
	RowClickListener(ResourceListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		adapter.showDialog(position);
	}
}
