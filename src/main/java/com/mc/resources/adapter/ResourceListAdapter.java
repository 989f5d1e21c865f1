/*
 * Lists resources from a list of maps and picks which map key gives the row name by a mode value
 * fixed at construction. Every row shows the same fixed source text and default icon. Each bind
 * sets new listeners on the row and on its delete button, and both call showDialog, which opens a
 * MyDialog for that position. Row views are recycled through a ResourceViewHolder stored in the
 * view tag.
 */
package com.mc.resources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mc.resources.R;
import com.mc.resources.view.MyDialog;

import java.util.List;
import java.util.Map;

public class ResourceListAdapter extends BaseAdapter {

	Context context;
	List<Map<String, Object>> items;  // 用list来传递数据
	int []modeCodes = new int[]{ 1, 2, 3};
	/**
	 * Modes 0, 1 and 2 read the keys "mapname", "jsname" and "materialname". With any other value,
	 * a recycled row keeps the name text it had before, and showDialog does nothing.
	 */
	int mode = 1;
	
	public ResourceListAdapter(Context context, List<Map<String, Object>> items, int mode) {
		this.context = context;
		this.mode = mode;
		this.items = items;
	}
	
	/**
	 * Passes the mode plus one to MyDialog, so mode 1 opens the dialog with 2.
	 */
	public void showDialog(int position){
		if(mode == 0){
			new MyDialog(context ,R.style.MyDialog,items,position,1).show();
		}
		else if(mode == 1){
			new MyDialog(context ,R.style.MyDialog,items,position,2).show();
		}
		else if(mode == 2){
			new MyDialog(context ,R.style.MyDialog,items,position,3).show();
		}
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

	public View getView(final int position, View convertView, ViewGroup parent) {
		ResourceViewHolder holder;
		if (convertView == null) {
			holder = new ResourceViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.listviewitem, null);

			holder.icon = (ImageView) convertView.findViewById(R.id.world_icon_img);
			holder.name = (TextView) convertView.findViewById(R.id.world_info1_label);
			holder.hiddenLabel = (TextView) convertView.findViewById(R.id.world_info2_label);
			holder.sourceLabel = (TextView) convertView.findViewById(R.id.world_info3_label);
			holder.deleteButton = (Button) convertView.findViewById(R.id.world_delete_img);
			holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.world_item);

			convertView.setTag(holder);
		}
		else {
			holder = (ResourceViewHolder) convertView.getTag();
		}

		holder.deleteButton.setText("删除");
		if(mode == 0){
			holder.name.setText(String.valueOf(items.get(position).get("mapname")));
		}
		else if(mode == 1){
			holder.name.setText(String.valueOf(items.get(position).get("jsname")));
		}
		else if(mode == 2){
			holder.name.setText(String.valueOf(items.get(position).get("materialname")));
		}
		// The label also takes no space in the row.
		holder.hiddenLabel.setVisibility(View.GONE);
		holder.sourceLabel.setText("本地资源");
		holder.icon.setBackgroundResource(R.drawable.morenimage);
		// Listeners are replaced on every bind because a recycled row must act on its new
		// position, not the one it was first built for.
		holder.itemLayout.setOnClickListener(new RowClickListener(this, position));
		holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
		return convertView;
	}
}
