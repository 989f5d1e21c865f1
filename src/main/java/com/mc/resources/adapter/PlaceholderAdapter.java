/*
 * Supplies a list with exactly one row, whose view is the fragment_padding layout inflated anew on
 * every getView call. The single item is the string 1, and its id is its position.
 */
package com.mc.resources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mc.resources.R;

/** 
 * 占位用的PlaceholderAdapter 
 */

public class PlaceholderAdapter extends BaseAdapter {

	Context context;
	String[] items = new String[] { "1"};

	public PlaceholderAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		convertView = LayoutInflater.from(context).inflate(R.layout.fragment_padding, null);

		return convertView;
	}
}
