/*
 * Lists the maps found on external storage so the user can pick one to export. Item taps go to
 * MapsItemClickListener, and the back button finishes the screen. The list is reread and a new
 * adapter is set in onStart, so it is rebuilt each time the screen becomes visible, not only when
 * it is created.
 */
package com.mc.resources;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.resources.adapter.NameListAdapter;
import com.mc.resources.tools.FilesUtil;
import com.mc.resources.tools.ScreenUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

public class MyMapsActivity extends Activity implements View.OnClickListener {
	TextView titleView;
	ImageView backButton;
	ListView mapListView;
	List<Map<String, Object>> maps;
	NameListAdapter mapAdapter;

	protected void applyStatusBarInset(View headerView) {
		// On API 19 and later the status bar is translucent and the window draws beneath it, so
		// the header is padded down by the status bar height to keep its title and back button
		// visible.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			headerView.setPadding(0,
					ScreenUtil.getStatusBarHeight(getBaseContext()), 0, 0);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnback: {
			finish();
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mymaps);
		applyStatusBarInset(findViewById(R.id.myheader));

		titleView = (TextView) findViewById(R.id.txtactionbartitle);
		backButton = (ImageView) findViewById(R.id.btnback);
		backButton.setOnClickListener(this);

		titleView.setText("选择要导出的地图");

		mapListView = (ListView) findViewById(R.id.mapsLists);
		OnItemClickListener itemClickListener = new MapsItemClickListener(this);
		mapListView.setOnItemClickListener(itemClickListener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		
	    // The page end and pause calls pair with the page start and resume calls in onResume for
	    // Umeng page statistics, so both must use the same page name.
	    MobclickAgent.onPageEnd("mymapspage"); // 保持和 页面名称一致
	    MobclickAgent.onPause(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
	    MobclickAgent.onPageStart("mymapspage"); // 页面名称,统计页面
	    MobclickAgent.onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// read all maps from sdcard
		FilesUtil util = new FilesUtil(MyMapsActivity.this, "");
		maps = util.readAllMapFromSD(0);

		mapAdapter = new NameListAdapter(MyMapsActivity.this, maps);

		// The new adapter replaces any earlier one, so maps deleted meanwhile leave the list. An
		// empty list also shows a toast.
		mapListView.setAdapter(mapAdapter);
		if (maps.size() == 0) {
			Toast.makeText(MyMapsActivity.this, "没有地图，请先下载地图", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
