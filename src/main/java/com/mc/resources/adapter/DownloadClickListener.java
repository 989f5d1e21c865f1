/*
 * Handles a tap on the action button of a MapListAdapter row. If MyApp reports no SD card, it only
 * shows a toast. In mode 3 it applies a skin: an existing skin file is copied, its id is stored as
 * the chosen skin and the list is redrawn; otherwise the item goes to FilesUtil to be saved. In
 * modes 5, 6 and 7 it starts a DownloadTask on a new thread, unless the button reads 已下载 or 下载中,
 * or a download was started from this adapter within the last two seconds.
 */
package com.mc.resources.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.mc.resources.R;
import com.mc.resources.bean.Problem;
import com.mc.resources.tools.FilesUtil;
import com.mc.resources.tools.MyApp;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 *下载文件点击监听器
 *
 */
class DownloadClickListener implements View.OnClickListener {
	final MapListAdapter adapter;
	/** 点击对应的position **/
	private final int position;
	/** 点击对应的holder **/
	private final MapViewHolder holder;

	/**
	 * 构造函数
	 * 
	 * @param position
	 *            点击对应的position
	 * @param holder
	 *            点击对应的holder
	 */
	DownloadClickListener(MapListAdapter adapter, int position, MapViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	/**
	 * @param view
	 *            The View
	 */
	@Override
	public void onClick(View view) {
		if (!MyApp.instant.ExistSDCard()) {
			Toast.makeText(adapter.activity, "SD卡不存在，请插入SD卡", Toast.LENGTH_SHORT).show();
		} else {
			adapter.problems.get(position).getFlag();

			if (adapter.mode == 3) {
				MobclickAgent.onEvent(adapter.activity, "4");
				try {
					File file = new File(MyApp.instant.SDCARD_PATH
							+ "mcresources/skin/"
							+ adapter.problems.get(position).getId());

					if (file.isDirectory())
						adapter.fileUtil.deleteMapFromSD(adapter.problems.get(position)
								.getId() + "", 6);

					if (!file.isDirectory() && file.exists()) {
						FilesUtil.copyFile(MyApp.instant.SDCARD_PATH
								+ "mcresources/skin/"
								+ adapter.problems.get(position).getId());
						holder.actionButton.setBackgroundResource(R.drawable.bt_check);
						SharedPreferences.Editor editor = adapter.activity
								.getSharedPreferences("skinid",
										Context.MODE_PRIVATE).edit();
						// In mode 3, getView reads this same preference to pick the checked row,
						// so notifyDataSetChanged below moves the check mark to this row.
						editor.putInt("id", adapter.problems.get(position).getId());
						editor.commit();
						adapter.activity.sendBroadcast(new Intent("change.skin.checkedstate"));

						adapter.notifyDataSetChanged();

					} else {
						List<Problem> list = new ArrayList<Problem>();
						list.add(adapter.problems.get(position));
						adapter.fileUtil.saveImage(list, 1);
					}
				} catch (Exception e) {
				}
			} else if (adapter.mode == 5 || adapter.mode == 6 || adapter.mode == 7) {

				if (!holder.actionButton.getText().toString().equals("已下载")
						&& !holder.actionButton.getText().toString().equals("下载中")) {
					// lastClickTime is shared by all rows of the adapter and starts at 0, so the
					// first tap always passes. After a start at t=0, a tap at 1500 ms is ignored
					// and a tap at 2100 ms starts a download.
					if (System.currentTimeMillis() - adapter.lastClickTime > 2000) {
						adapter.lastClickTime = System.currentTimeMillis();
						// go to download
						new Thread(new DownloadTask(adapter, position, adapter.mode)).start();
					}
				}
			}
		}
	}
}
