/*
 * Updates the detail screen's download button from the shared progress list in MyApp on each
 * broadcast it receives, matching entries by the shown resource's id.
 */
package com.mc.resources;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mc.resources.tools.MyApp;

class DownloadProgressReceiver extends BroadcastReceiver
{
    MapDetailActivity activity;
	DownloadProgressReceiver(MapDetailActivity activity) {
		this.activity=activity;
	}

	public void onReceive(Context context, Intent intent) {
		for (int i = 0; i < MyApp.instant.getList().size(); i++) {
			if (MyApp.instant.getList().get(i).getId() == activity.resource.getId()) {
				// 如果是该地图
				try
				{
					activity.downloadButton.onNormalState(MyApp.instant.getList().get(i)
							.getProgress() + "%");
					activity.downloadButton.setProgress(MyApp.instant.getList().get(i).getProgress());
					// At 100 percent the button shows the finished label and the entry is removed
					// from the shared list, so later broadcasts no longer update the button from
					// it.
					if (MyApp.instant.getList().get(i).getProgress() == 100) {
						activity.downloadButton.onNormalState("已下载");
						MyApp.instant.deleteProgreeObject(activity.resource.getId());
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
