/*
 * On a broadcast, empties the detail screen's comment list and sets pageIndex back to 0, then
 * calls loadComments again.
 */
package com.mc.resources;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MapResetReceiver extends BroadcastReceiver
{
    MapDetailActivity activity;
	MapResetReceiver(MapDetailActivity activity) {
		this.activity=activity;
	}

	public void onReceive(Context context, Intent intent) {
    	activity.comments.clear();
    	activity.pageIndex=0;
    	activity.loadComments();
	}
}
