package com.mc.resources.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mc.resources.R;
import com.mc.resources.tools.FilesUtil;

import java.util.List;
import java.util.Map;

/**
 * The message and the OK action depend on flag. Flag 0 reports the game missing, 1 to 3 ask to
 * confirm a delete, and 4 and 5 offer to close the running game.
 */
public class MyDialog extends Dialog {
	private View.OnClickListener clickListener = new MyDialog$1(this);

	FilesUtil filesUtil;

	int flag = 0;
	private View.OnClickListener clickListener_ok = new MyDialog$2(this);

	Context context;
	List<Map<String, Object>> maps;
	int position;

	public MyDialog(Context context, int theme, int flag) {
		super(context, theme);
		this.context = context;
		this.flag = flag;
	}

	/**
	 * Used for deletes. The maps list and position pick the entry that the OK button removes.
	 */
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
			// FilesUtil is created only for flags 1 to 3, the only ones whose OK handler uses it.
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

}
