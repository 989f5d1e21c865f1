/*
 * Shows a list of maps as rows of plain text, each row showing the item's "mapname" value. It
 * inflates the myword layout only for new row views and reuses recycled ones through a
 * NameViewHolder kept in the view's tag.
 */
package com.mc.resources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mc.resources.R;

import java.util.List;
import java.util.Map;

public class NameListAdapter extends BaseAdapter {

	Context context;
	List<Map<String, Object>> items;  // 用list来传递数据
	int []modeCodes = new int[]{ 1, 2, 3};
	
	public NameListAdapter(Context context, List<Map<String, Object>> items) {
		this.context = context;
		this.items = items;
	}
	
	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * A recycled convertView already carries its holder in the tag, so only a new view is inflated
	 * and has its label looked up.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		NameViewHolder holder;
		if (convertView == null) {
			holder = new NameViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.myword, null);

			holder.nameView = (TextView) convertView.findViewById(R.id.world_info1_label);
			convertView.setTag(holder);
		}
		else {
			holder = (NameViewHolder) convertView.getTag();
		}
	
		// The cast needs "mapname" to hold a CharSequence or null; any other type throws
		// ClassCastException.
		holder.nameView.setText((CharSequence) items.get(position).get("mapname"));
		return convertView;
	}
}
