/*
 * Refreshes MaterialActivity's list when a broadcast arrives by notifying materialAdapter;
 * broadcasts that arrive before any adapter exists are ignored.
 */
package com.mc.resources;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MaterialRefreshReceiver extends BroadcastReceiver{

	MaterialRefreshReceiver(MaterialActivity activity){
		this.activity = activity;
	}
	final MaterialActivity activity;
	@Override
	public void onReceive(Context context, Intent intent) {
		if(activity.materialAdapter != null) activity.materialAdapter.notifyDataSetChanged();
	}

}
