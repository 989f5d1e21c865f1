/*
 * Starts a resource download on a background thread when the download button is clicked.
 */
package com.mc.resources;

import android.view.View;

class DownloadClickListener implements View.OnClickListener
{

    MapDetailActivity activity;
	DownloadClickListener(MapDetailActivity activity) {
		this.activity=activity;
	}
	public void onClick(View v) {
		// Only a click while the button reads "下载" starts a task; clicks while it shows a percent
		// or the finished label do nothing.
		if (activity.downloadButton.getText().toString().equals("下载")) {
			// 调用下载接口
			activity.downloadButton.setClickable(false);
			new Thread(new MapDownloadTask(activity,activity.resourceType)).start();

		}
	}
}
