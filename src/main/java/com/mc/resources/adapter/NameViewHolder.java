/*
 * Keeps the label of one inflated name row so getView can skip repeated view lookups.
 */
package com.mc.resources.adapter;

import android.widget.TextView;

/**
 * 列表项控件的缓存类
 *
 */
class NameViewHolder {
	TextView nameView;
	final NameListAdapter adapter;

	NameViewHolder(NameListAdapter adapter) {
		this.adapter = adapter;
	}
}
