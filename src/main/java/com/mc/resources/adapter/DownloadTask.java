/*
 * Downloads one row's file for MapListAdapter on a background thread and reports back through a
 * DownloadHandler. The constructor picks the folder and file name from the mode: 7 saves title.zip
 * under materials, 5 saves the URL's last path segment under map, and 6 saves title.js under
 * scripts. run() checks that the target stays inside that folder, fetches the size and streams the
 * bytes, posting 1 for each chunk, 2 on success and 3 on failure. dispatchMessage turns these
 * messages into app-wide progress entries, broadcasts and toasts, and for maps it starts unzipping
 * into the worlds folder.
 */
package com.mc.resources.adapter;

import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import com.mc.resources.bean.ObjectProgress;
import com.mc.resources.bean.Problem;
import com.mc.resources.tools.MyApp;
import com.mc.resources.tools.ZipExtractorTask;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 下载地图、材质、脚本的线程
 *
 */
class DownloadTask implements Runnable {
	final MapListAdapter adapter;
	/** 地图下载的目标目录 **/
	File directory;
	/** 地图下载的目标文件 **/
	File targetFile;
	/** handler 用来传递各种状态，如：下载进度，切换下载状态 **/
	DownloadHandler handler;
	/** 下载的总大小 **/
	int totalSize;
	/** 已经下载的 **/
	long downloadedBytes;
	/** 上一次传递下载进度的的时间 **/
	long lastProgressTime;
	/** 点击的position **/
	int position;

	/**
	 * @param position
	 *            点击的position
	 */
	DownloadTask(MapListAdapter adapter,int position, int mode) {
		this.adapter = adapter;
		downloadedBytes = 0;
		// The handler is created on the thread that builds the task, which is inside onClick in
		// DownloadClickListener, so its messages are handled on that thread's Looper and not on
		// the download thread.
		handler = new DownloadHandler(this);
		this.position = position;
		// mode must be 5, 6 or 7. For any other value directory stays null and the exists() call
		// below throws. DownloadClickListener builds tasks only for these three modes.
		if (mode == 7)
			// 材质
			directory = new File(adapter.sdCardRoot + "mcresources/materials/");
		else if (mode == 5)
			// 地图
			directory = new File(adapter.sdCardRoot + "mcresources/map/");
		else if (mode == 6) {
			// 脚本
			directory = new File(adapter.sdCardRoot +"mcresources/scripts/");

		}
		// 检查创建该目录
		if (!directory.exists())
			directory.mkdirs();

		// Takes the text after the last slash of the download URL. For example, a URL ending in
		// maps/castle.zip gives castle.zip; a URL with no slash is kept whole.
		String fileName = adapter.problems
				.get(position)
				.getDownload()
				.substring(
						adapter.problems.get(position).getDownload()
								.lastIndexOf("/") + 1);
		if (mode == 7)
			this.targetFile = new File(directory, adapter.problems
					.get(position).getTitle()
					+ ".zip");
		else if (mode == 5)
			this.targetFile = new File(directory, fileName);
		else if (mode == 6){
			this.targetFile = new File(directory, adapter.problems
					.get(position).getTitle()
					+ ".js");
		}
	}

	/** 处理handler传来的下载状态消息 **/
	public void dispatchMessage(Message message) {
		switch (message.what) {
		case 1:
			// progress显示
			ObjectProgress objectProgress = new ObjectProgress();
			objectProgress.setId(adapter.problems.get(position).getId());
			objectProgress.setProgress(adapter.problems.get(position)
					.getDownload_long());
			MyApp.instant.addProgressObject(objectProgress);
			adapter.activity.sendBroadcast(new Intent("change.resource.downloadprogress"));
			// The list-wide state broadcast goes out at most once per 500 ms, while the progress
			// broadcast goes out for every chunk.
			if (System.currentTimeMillis() - lastProgressTime > 500) {
				lastProgressTime = System.currentTimeMillis();
				adapter.activity.sendBroadcast(new Intent("change.map.downloadstate"));
			}
			break;
		case 2:
			// 下载成功
			MyApp.instant.deleteProgreeObject(adapter.problems.get(position)
					.getId());
			adapter.activity.sendBroadcast(new Intent("change.map.downloadstate"));
			// Maps are unzipped from mcresources/map into the worlds folder, named after the tapped
			// row's world name.
			if (adapter.mode != 7 && adapter.mode != 6) {
				String fileName = adapter.problems
						.get(position)
						.getDownload()
						.substring(
								adapter.problems.get(position).getDownload()
										.lastIndexOf("/") + 1);
				ZipExtractorTask task = new ZipExtractorTask(
						adapter.sdCardRoot + "mcresources/map/"
								+ fileName, adapter.worldsPath,
						adapter.activity, true, MapListAdapter.worldName(adapter.problems.get(position).getTitle()),
						fileName);
				task.execute();
			}else{
				// 脚本和材质
				if (adapter.mode==6)
					MobclickAgent.onEvent(adapter.activity, "2");
				else
					MobclickAgent.onEvent(adapter.activity, "3");
				Toast.makeText(adapter.activity, "下载成功", Toast.LENGTH_LONG)
						.show();
			}
			break;
		case 3:
			// 下载失败: the download leaves the app-wide list and the rows are redrawn.
			MyApp.instant.deleteProgreeObject(adapter.problems.get(position).getId());
			adapter.activity.sendBroadcast(new Intent("change.map.downloadstate"));
			Toast.makeText(adapter.activity, "下载失败", Toast.LENGTH_LONG)
					.show();
			break;
		}
	}

	/**
	 * 下载文件并通过handler汇报进度
	 * 
	 */
	@Override
	public void run() {
		try {
			if (!isInsideDirectory(targetFile)) {
				handler.sendEmptyMessage(3);
				return;
			}
			totalSize = adapter.getFileSize(adapter.problems.get(position)
					.getDownload());

			// getContentLength gives -1 when the server sends no length. A size of 0 passes this
			// check; if any bytes then arrive, the percent below divides by zero and the catch
			// block reports failure.
			if (totalSize < 0) { // 网络或者文件有问题
				handler.sendEmptyMessage(3);
				return;
			}
			adapter.problems.get(position).setDownload_local(totalSize);
			InputStream input = MapListAdapter.openStream(adapter.problems
					.get(position).getDownload());
			if (input != null) {
				byte buffer[] = new byte[1024 * 12];
				int bytesRead;
				FileOutputStream fos = new FileOutputStream(targetFile); // 真正开始下载
				while ((bytesRead = input.read(buffer)) != -1) {
					fos.write(buffer, 0, bytesRead);
					downloadedBytes += bytesRead;
					handler.sendEmptyMessage(1);
					adapter.problems.get(position).setDownload_status(Problem.PROGRESS);
					// downloadedBytes is a long, so multiplying it by 100 does not overflow for
					// large files. For example, 60000 of 240000 bytes gives 25.
					adapter.problems
							.get(position)
							.setDownload_long(
									(int) ((downloadedBytes * 100) / totalSize));
				}
				// 成功下载完毕
				handler.sendEmptyMessage(2);
				adapter.problems.get(position).setDownload_status(Problem.SUCCESS);
				fos.close();
				input.close();
			} else
				handler.sendEmptyMessage(3);
		} catch (Exception e) {
			e.printStackTrace();
			// Status 50 lets the row offer the download again; it is set before message 3 redraws
			// the rows. A file cut short is not kept, so it does not count as downloaded.
			adapter.problems.get(position).setDownload_status(Problem.DOWNLOAD);
			if (targetFile.length() < totalSize)
				targetFile.delete();
			handler.sendEmptyMessage(3);
		}
	}

	/** 判断目标文件是否位于下载目录之内 **/
	private boolean isInsideDirectory(File file) throws IOException {
		// The separator is appended so that a sibling folder such as scripts2 does not pass as
		// inside scripts. In mode 6, a title of ../x resolves to mcresources/x.js, fails the
		// prefix test, and run() reports failure before any request is made.
		String base = directory.getCanonicalPath() + File.separator;
		return file.getCanonicalPath().startsWith(base);
	}
}
