/*
 * Lists the subfolders of one path, one row per folder showing its name. loadFolders replaces the
 * contents and records the path it read.
 */
package com.mc.resources.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mc.resources.R;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/**
 * 文件夹Adapter，展示该文件夹下的所有目录，普通文件会被忽略
 *
 */
public class FolderAdapter extends BaseAdapter {

	/** 目录列表，由loadFolders传入的路径读取得到 **/
	public List<File> folders = new LinkedList<File>();
	/** 当前路径 **/
	public String currentPath;
	/** FolderAdapter 父容器 **/
	Context context;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            容器
	 */
	public FolderAdapter(Context context) {
		this.context = context;
	}

	/**
	 * 
	 * @param path  需要显示的子文件夹列表路径.
	 */
	public void loadFolders(String path) {
		System.out
				.println(path
						+ "))))))))))))))))))))))))))))))))))00");
		this.folders.clear();
		File file = new File(path);

		// listFiles returns null when the path is not a readable directory; the list then stays
		// empty and no error is raised.
		File[] files = file.listFiles();

		if (files != null) { // 如果为空值，直接不处理，加载空的folder列表
			for (File f : files) {

				// Plain files are skipped, so a folder that holds only files shows no rows.
				if (f.isDirectory()) {

					this.folders.add(f);
				}
			}
		}

		this.notifyDataSetChanged(); // 刷新适配器
		this.currentPath = path;
	}

	@Override
	public int getCount() {
		return this.folders.size();
	}

	@Override
	public Object getItem(int position) {
		return this.folders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// inflate is the static View.inflate, so the call runs even when convertView is null. A
		// new row is inflated on every call and convertView is never reused.
		@SuppressWarnings("static-access")
		View view= convertView.inflate(this.context,
				R.layout.item_bottom_grid_dir, null);
		TextView textView = (TextView) view.findViewById(R.id.dir_name);
		System.out.println(folders.get(position)+"list"+folders);
		textView.setText(folders.get(position).getName());
		
		return view;
	}

}
