/*
 * Handles a tap on a whole MapListAdapter row and ignores rapid repeat taps through CommonUtils.
 * In modes 5, 6 and 7 it opens MapDetailActivity with the tapped Problem under map and the mode
 * under flag.
 */
package com.mc.resources.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mc.resources.MapDetailActivity;
import com.mc.resources.tools.CommonUtils;

/**
 * Item条目的点击
 *
 */
class MapItemClickListener implements View.OnClickListener {
	final MapListAdapter adapter;
	/** 点击对应的position **/
	private final int position;

	/**
	 * The position is fixed when getView binds the row, which is why getView sets a new listener
	 * on every bind.
	 */
	MapItemClickListener(MapListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	/** 点击动作 **/
	@Override
	public void onClick(View view) {
		if (!CommonUtils.isFastDoubleClick()) {
			adapter.problems.get(position).getFlag();

			if (adapter.mode == 4) {
				Bundle bundle = new Bundle();
				bundle.putInt("flag", 4);
				bundle.putString("url", adapter.problems.get(position).getDownload());
				bundle.putString("title", adapter.problems.get(position).getTitle());
			} else if (adapter.mode == 5 || adapter.mode == 7 || adapter.mode == 6) {
				Intent intent = new Intent(adapter.activity, MapDetailActivity.class);
				intent.putExtra("map", adapter.problems.get(position));
				intent.putExtra("flag", adapter.mode);
				adapter.activity.startActivity(intent);
			}
		}
	}
}
