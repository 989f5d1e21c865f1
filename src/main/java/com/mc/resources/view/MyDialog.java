/*
 * Shows a two-button dialog whose message and OK action are chosen by flag. Flag 0 reports that
 * the game is missing. Flags 1 to 3 confirm deleting a map, script or material entry from maps at
 * position. Flags 4 and 5 offer to stop and relaunch a running game. Cancel only dismisses. Flags
 * 1 to 3 need the constructor that takes maps and position, and their FilesUtil is created in
 * onCreate, which runs before any button can be clicked.
 */
package com.mc.resources.view;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mc.resources.R;
import com.mc.resources.tools.FilesUtil;
import com.mc.resources.tools.MyApp;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

public class MyDialog extends Dialog {
	/**
	 * Both listeners hold this dialog and read flag, maps and position at click time, not when
	 * they are built.
	 */
	private View.OnClickListener clickListener = new CancelClickListener(this);

	FilesUtil filesUtil;

	int flag = 0;
	private View.OnClickListener clickListener_ok = new OkClickListener(this);

	Context context;
	List<Map<String, Object>> maps;
	int position;

	public MyDialog(Context context, int theme, int flag) {
		super(context, theme);
		this.context = context;
		this.flag = flag;
	}

	public MyDialog(Context context, int theme, List<Map<String, Object>> maps,
			int position, int flag) {
		super(context, theme);
		this.context = context;
		this.maps = maps;
		this.position = position;
		this.flag = flag;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alert_style);
		TextView tv_msg = (TextView) findViewById(R.id.msg);
		Button cancel = (Button) findViewById(R.id.cancel);
		Button ok = (Button) findViewById(R.id.ok);
		if (flag == 0) {
			tv_msg.setText("未检测到“我的世界”游戏，请安装后重试");
		} else if (flag == 1 || flag == 2 || flag == 3) {
			filesUtil = new FilesUtil(context, "");
			tv_msg.setText("您确定要删除吗？");
		} else if (flag == 4 || flag == 5) {
			tv_msg.setText("检测到我的世界游戏正在运行中，无法修改游戏，是否关闭游戏重新进入？");
			ok.setText("是");
			cancel.setText("否");
		}

		cancel.setOnClickListener(clickListener);
		ok.setOnClickListener(clickListener_ok);
	}

	static class CancelClickListener implements View.OnClickListener {
		final MyDialog dialog;

		CancelClickListener(MyDialog dialog)
		{
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v)
		{
			dialog.dismiss();
		}

	}

	static class OkClickListener implements View.OnClickListener {
		final MyDialog dialog;

		OkClickListener(MyDialog dialog)
		{
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v)
		{
			if(dialog.flag == 0){
				dialog.dismiss();
			}else{
				if(dialog.flag == 1){
					// The name is stored on the shared app object after the delete and before the
					// broadcast, so it is already set when the broadcast goes out.
					dialog.filesUtil.deleteMapFromSD(String.valueOf(dialog.maps.get(dialog.position).get("mapname")), 1);

					MyApp.instant.setFilename(String.valueOf(dialog.maps.get(dialog.position).get("mapname")));

					Intent intent = new Intent("delete.sd.map");
					dialog.context.sendBroadcast(intent);
				}else if(dialog.flag == 2){
					dialog.filesUtil.deleteMapFromSD(String.valueOf(dialog.maps.get(dialog.position).get("jsname")), 3);

					// Keeps the text before the first ".js", so "tree.js" gives "tree"; a name
					// with no ".js" is kept whole.
					String s = String.valueOf(dialog.maps.get(dialog.position).get("jsname")).split("\\.js")[0];

					MyApp.instant.setFilename(s);

					Intent intent = new Intent("delete.sd.js");
					dialog.context.sendBroadcast(intent);
				}else if(dialog.flag == 3){
					dialog.filesUtil.deleteMapFromSD(String.valueOf(dialog.maps.get(dialog.position).get("materialname")), 4);

					// Trims the same way at ".zip", so "pack.zip" gives "pack".
					String s = String.valueOf(dialog.maps.get(dialog.position).get("materialname")).split("\\.zip")[0];

					MyApp.instant.setFilename(s);

					Intent intent = new Intent("delete.sd.mater");
					dialog.context.sendBroadcast(intent);
				}else if(dialog.flag == 4 || dialog.flag == 5){
					// Logs an analytics event before either relaunch.
					MobclickAgent.onEvent(dialog.context, "8");
					if(dialog.flag == 4){
						ActivityManager manager = (ActivityManager) dialog.context.getSystemService(Context.ACTIVITY_SERVICE);
						// This ends only the package's background processes and needs the
						// kill-background-processes permission before the launch intent is
						// started.
						manager.killBackgroundProcesses("com.mojang.minecraftpe");
						Intent intent = dialog.context.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
						dialog.context.startActivity(intent);
					}else{
						ActivityManager manager = (ActivityManager) dialog.context.getSystemService(Context.ACTIVITY_SERVICE);
						manager.killBackgroundProcesses("com.xlgame.minecraftpe");
						Intent intent = dialog.context.getPackageManager().getLaunchIntentForPackage("com.xlgame.minecraftpe");
						dialog.context.startActivity(intent);
					}
				}

				// Every non-zero flag ends here, including values that no branch above handles.
				dialog.dismiss();
			}
		}
	}
}
