/*
 * Receives a broadcast and tells MaterialActivity's materialAdapter to redraw from its current
 * items; if no adapter has been created yet, the broadcast does nothing.
 */
package com.mc.resources;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

//更新消息
class MaterialUpdateReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		if(activity.materialAdapter != null) activity.materialAdapter.notifyDataSetChanged();
	}
	final MaterialActivity activity;
	MaterialUpdateReceiver(MaterialActivity activity){
		this.activity = activity;
	}

}
