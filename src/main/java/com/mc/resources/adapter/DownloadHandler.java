/*
 * Passes a DownloadTask's status messages on to it. It holds the task only weakly, so messages
 * that arrive after the task has been collected are dropped.
 */
package com.mc.resources.adapter;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 下载地图、材质、脚本的的handler
 *
 */
class DownloadHandler extends Handler {
	WeakReference<DownloadTask> taskRef;

	DownloadHandler(DownloadTask task) {
		taskRef = new WeakReference<DownloadTask>(task);
	}

	@Override
	public void handleMessage(Message message) {
		DownloadTask task = taskRef.get();
		if (task != null)
			task.dispatchMessage(message);
	}
}
