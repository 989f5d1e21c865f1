/*
 * Keeps the child views of one MapListAdapter row, found once when the row is inflated.
 * DownloadClickListener also holds it so it can change the button of the tapped row.
 */
package com.mc.resources.adapter;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mc.resources.view.SelectableRoundedImageView;

class MapViewHolder {
	final MapListAdapter adapter;
	/** 封面 **/
	SelectableRoundedImageView cover;
	/** 标题 **/
	TextView title;
	/** 作者 **/
	TextView author;
	/** 文件大小 **/
	TextView fileSize;
	/** 下载进度条 **/
	ProgressBar progressBar;
	/** 下载/应用按钮 **/
	Button actionButton;
	/** 条目容器 **/
	RelativeLayout container;
	/** 未下载状态文本 **/
	TextView statusText;

	MapViewHolder(MapListAdapter adapter) {
		this.adapter = adapter;
	}
}
