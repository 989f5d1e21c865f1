/*
 * Hands download messages to a MapDownloadTask through a weak reference, so pending messages do
 * not keep the task alive; once the task is collected, messages are dropped.
 */
package com.mc.resources;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class DownloadHandler extends Handler {
	WeakReference<MapDownloadTask> taskRef;

	DownloadHandler(MapDownloadTask task) {
		taskRef = new WeakReference<MapDownloadTask>(task);
	}

	@Override
	public void handleMessage(Message msg) {
		MapDownloadTask task = taskRef.get();
		if (task != null)
			task.onDownloadMessage(msg);
	}
}
