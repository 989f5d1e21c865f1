/*
 * Hands a delete-button click to ResourceListAdapter.showDialog, using the row position fixed when
 * the row was bound.
 */
package com.mc.resources.adapter;

import android.view.View;

/**
 * 删除按钮的点击响应类
 *
 */
class DeleteClickListener implements View.OnClickListener {

	final ResourceListAdapter adapter;
	private final int position;
	
	DeleteClickListener(ResourceListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		adapter.showDialog(position);
	}
}
