/*
 * Caches the six child views of one resource row, so ResourceListAdapter.getView looks them up
 * only once per inflated view.
 */
package com.mc.resources.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 列表项控件的缓存类
 *
 */
class ResourceViewHolder {
	RelativeLayout itemLayout;
	ImageView icon;
	TextView name;
	TextView hiddenLabel;
	TextView sourceLabel;
	Button deleteButton;
	final ResourceListAdapter adapter;

	ResourceViewHolder(ResourceListAdapter adapter) {
		this.adapter = adapter;
	}
}
