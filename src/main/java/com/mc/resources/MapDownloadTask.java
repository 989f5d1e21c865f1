/*
 * Downloads one resource file on a background thread and reports to a DownloadHandler with three
 * message codes: 1 carries the percent in arg1, 2 means the file is complete and 3 means failure.
 * The constructor picks the target folder and file name from the type (7, 5 or 6) and from the
 * resource's title or URL. onDownloadMessage updates the detail screen's button and the shared
 * progress list in MyApp. It broadcasts "change.map.downloadstate" so other screens refresh. A
 * finished type-5 map is then unpacked into the worlds folder; the other types are kept as they
 * are.
 */
package com.mc.resources;

import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import com.mc.resources.bean.ObjectProgress;
import com.mc.resources.tools.MyApp;
import com.mc.resources.tools.ZipExtractorTask;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

//地图下载处理
class MapDownloadTask implements Runnable {
	int totalSize;
	File targetDir;
	File targetFile;
	DownloadHandler handler;
	String fileName;
	int progress;
	long downloadedBytes;
	int type;
    MapDetailActivity activity;
	
	MapDownloadTask(MapDetailActivity activity ,int type) {
		this.activity=activity;
		// The handler is created here, on the thread that builds the task, so its messages are
		// handled on that thread's looper rather than on the download thread.
		handler = new DownloadHandler(this);
		progress = 0;
		downloadedBytes = 0;
		this.type = type;

		if (type == 7)// 材质包
			targetDir = new File(activity.baseDir + "mcresources/materials/");
		else if (type == 5)// 单独地图
			targetDir = new File(activity.baseDir + "mcresources/map/");
		else if (type == 6)// js脚本
			targetDir = new File(activity.baseDir + "mcresources/scripts/");

		if (!targetDir.exists()) {
			targetDir.mkdirs();
		}

		// The last segment of the download URL, e.g. ".../files/world.zip" gives "world.zip"; it
		// names type-5 files and is the archive that is later unpacked.
		fileName = activity.resource.getDownload().substring(activity.resource.getDownload().lastIndexOf("/") + 1);

		if (type == 7)// 材质包以资源库名字命名
			targetFile = new File(targetDir, activity.resource.getTitle() + ".zip");
		else if (type == 5) // 单独地图保存为服务器返回文件名
			targetFile = new File(targetDir, fileName);
		else if (type == 6)// js脚本
			targetFile = new File(targetDir, activity.resource.getTitle() + ".js");
	}

	public void onDownloadMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// 发送广播，更新进度
			// 如果正在下载的该资源，则更新button进度
			activity.downloadButton.setProgress(msg.arg1);

			// 更新全局正在下载任务列表
			ObjectProgress obj = new ObjectProgress();
			obj.setId(activity.resource.getId());
			obj.setProgress(msg.arg1);
			MyApp.instant.addProgressObject(obj);

			// 更新列表
			Intent intent = new Intent("change.map.downloadstate");
			activity.sendBroadcast(intent);
			break;
		case 2:
			MyApp.instant.deleteProgreeObject(activity.resource.getId());
			activity.downloadButton.setClickable(true);
			activity.downloadButton.setProgress(100);
			// Scripts and texture packs need no unpacking; they log separate analytics events and
			// show the finished label at once.
			if (type == 7 || type == 6) {// 材质包//js功能模块
				if (type == 6)
					MobclickAgent.onEvent(activity, "2");
				else
					MobclickAgent.onEvent(activity, "3");
				activity.downloadButton.onNormalState("已下载");
				Toast.makeText(activity, "下载成功", Toast.LENGTH_LONG).show();
			} else {// 解压地图//单独地图
				String fileName = activity.resource.getDownload().substring(
						activity.resource.getDownload().lastIndexOf("/") + 1); // 原文件名
				// Type-5 files were saved under this same name in the map folder, so the extractor
				// reads the file just downloaded and unpacks it into worldsDir.
				ZipExtractorTask task = new ZipExtractorTask(activity.baseDir + "mcresources/map/" + fileName, activity.worldsDir, activity,
						true, activity.resourceName, fileName);
				task.execute();
				activity.downloadButton.onNormalState("已下载");
			}

			// 发送广播，更新整个下载列表，复位
			activity.sendBroadcast(new Intent("change.map.downloadstate"));
			break;
		case 3:
			// A failed download leaves the shared list, so no screen keeps showing its progress.
			MyApp.instant.deleteProgreeObject(activity.resource.getId());
			activity.sendBroadcast(new Intent("change.map.downloadstate"));
			Toast.makeText(activity, "下载失败", Toast.LENGTH_LONG).show();
			break;
		}
	}

	/**
	 * The trailing separator makes only paths below targetDir pass. With targetDir
	 * /sd/mcresources/scripts, a title of "../x" resolves to /sd/mcresources/x.js and is rejected.
	 */
	private boolean isInsideTargetDir(File file) throws IOException {
		String base = targetDir.getCanonicalPath() + File.separator;
		return file.getCanonicalPath().startsWith(base);
	}

	@Override
	public void run() {
		try {
			// targetFile is null for any type other than 5, 6 or 7. Both that case and a title
			// that leads out of the folder end as message 3 before any network access.
			if (targetFile == null || !isInsideTargetDir(targetFile)) {
				handler.sendEmptyMessage(3);
				return;
			}
			// A negative size counts as failure; the size is the divisor for the percent below.
			totalSize = activity.fetchFileSize(activity.resource.getDownload());
			if (totalSize < 0) {
				handler.sendEmptyMessage(3);
				return;
			}
			InputStream inputStream = MapDetailActivity.openStream(activity.resource.getDownload());
			if (inputStream != null) {
				byte[] buffer = new byte[12 * 1024];
				int readSize = -1;
				FileOutputStream outputStream = new FileOutputStream(targetFile);
				while ((readSize = inputStream.read(buffer)) != -1) {
					outputStream.write(buffer, 0, readSize);
					downloadedBytes += readSize;
					// downloadedBytes is a long, so the product cannot overflow. For example,
					// 12288 bytes of a 50000-byte file give 1228800 / 50000 = 24. A size of 0
					// makes this division throw, which ends in the catch block and message 3.
					progress = (int) (downloadedBytes * 100 / totalSize);

					// A message is sent after every read, so the UI can receive the same percent
					// several times.
					Message msg = new Message();
					msg.what = 1;
					msg.arg1 = progress;
					handler.sendMessage(msg);
				}

				handler.sendEmptyMessage(2);
				outputStream.close();
				inputStream.close();
			} else {
				handler.sendEmptyMessage(3);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A file cut short is not kept, so it does not count as downloaded.
			if (targetFile.length() < totalSize)
				targetFile.delete();
			handler.sendEmptyMessage(3);
		}
	}
}
