/*
 * Home screen that pages through four fragments (map, skin, material and JS) in a ViewPager kept
 * in step with a group of four radio tabs. It also shows the user's avatar in the header and has a
 * button that launches the game. onCreate builds the fragment list in tab order and wires the
 * tabs, the pager listener and the buttons; checking a tab moves the pager and recolours the tab
 * labels. onResume reloads the avatar each time the screen returns, and dispatchKeyEvent needs two
 * Back presses within two seconds to close.
 */
package com.mc.resources;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Toast;

import com.mc.resources.adapter.FragmentTabAdapter;
import com.mc.resources.fragment.JSFragment;
import com.mc.resources.fragment.MapFragment;
import com.mc.resources.fragment.MaterialFragment;
import com.mc.resources.fragment.SeedFragment;
import com.mc.resources.fragment.SkinFragment;
import com.mc.resources.tools.FilesUtil;
import com.mc.resources.tools.MyApp;
import com.mc.resources.tools.ScreenUtil;
import com.mc.resources.view.MyDialog;
import com.mc.resources.view.RoundImageView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends FragmentActivity implements OnClickListener, OnCheckedChangeListener {

	private ViewPager viewPager;
	private ArrayList<Fragment> fragments;
	private RadioGroup tabGroup;

	private Button launchButton;

	/**
	 * Starts at 0, so the first Back press is always more than two seconds after it and only shows
	 * the toast.
	 */
	long lastBackPressTime; //退出程序延时双击计数
    RoundImageView avatarView;
    ImageView backView;

	MapFragment mapFragment;
	 RadioButton mapTab;
	 SkinFragment skinFragment;
	 RadioButton skinTab;
	 MaterialFragment materialFragment;
	 RadioButton materialTab;
	 JSFragment jsFragment;
	 RadioButton jsTab;
	 SeedFragment seedFragment;

	/*
	 * 状态栏透明和间距处理
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	protected void applyStatusBarPadding(View titleView) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			titleView.setPadding(0, ScreenUtil.getStatusBarHeight(getBaseContext()), 0, 0);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置主界面视图
		setContentView(R.layout.activity_main);

		View systemBarView = findViewById(R.id.main_head_layout);
		applyStatusBarPadding(systemBarView);//实现状态栏，标题栏背景色相同，与内容有间距


		// Asks the Umeng update agent to check for a newer app version each time the activity is
		// created.
		UmengUpdateAgent.update(this);  // umeng自动更新

		viewPager = (ViewPager) findViewById(R.id.main_viewpager);
		tabGroup = (RadioGroup) findViewById(R.id.tabs_rg);

        //标题栏
        backView = (ImageView)findViewById(R.id.iv_head_close);  // 标题栏左侧按钮
        avatarView = (RoundImageView)findViewById(R.id.bt_head_hidden); //显示用户头像

        // The shared header's close icon is hidden here, and its spare button slot holds the
        // avatar, whose click opens the user centre.
        backView.setVisibility(View.GONE);
        avatarView.setVisibility(View.VISIBLE);
        avatarView.setOnClickListener(this);

		mapTab = (RadioButton) findViewById(R.id.tab1_rb);
		skinTab = (RadioButton) findViewById(R.id.tab2_rb);
		materialTab = (RadioButton) findViewById(R.id.tab3_rb);
		jsTab = (RadioButton) findViewById(R.id.tab4_rb);

		launchButton = (Button) findViewById(R.id.btn_launch);
		launchButton.setOnClickListener(this);



		fragments = new ArrayList<Fragment>();


		mapFragment = new MapFragment();
		skinFragment = new SkinFragment();
		jsFragment = new JSFragment();
		seedFragment = new SeedFragment();
		materialFragment = new MaterialFragment();


		// Fragments are added in tab order, so list indexes 0 to 3 match tab1 to tab4 and the
		// indexes used in onCheckedChanged.
		fragments.add(mapFragment);
		fragments.add(skinFragment);
		fragments.add(materialFragment);
		fragments.add(jsFragment);

		// The first tab is checked before the change listener is attached, so no callback fires
		// and its green colour has to be set here by hand.
		mapTab.setChecked(true);
		mapTab.setTextColor(getResources().getColor(R.drawable.green));
		
		viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, null));
		tabGroup.setOnCheckedChangeListener(this);

		// 处理顶部条目点击效果
		viewPager.setOnPageChangeListener(new MainPageListener(this));

		
	}

	@Override
	protected void onStart() {
		super.onStart();

	}
	
	/**
	 * 刷新用户头像
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// With a non-empty user id, a 60 by 60 thumbnail of the cached head image on the SD card
		// is shown. If no bitmap comes back, or no user id is set, the bitmap is cleared so the
		// default head icon background shows through.
		if(!MyApp.instant.getuserid().equals("")){
			FilesUtil tool = new FilesUtil(MainActivity.this);
		    String path = MyApp.instant.SDCARD_PATH + "mcresources/myqqimage/"+"myqqhead.jpg";
		    Bitmap bitmap = tool.getImageThumbnail(path, 60, 60);
		    if(bitmap != null){
                avatarView.setImageBitmap(bitmap);
		    }else{
                avatarView.setImageBitmap(null);
                avatarView.setBackgroundResource(R.drawable.head_icon);
		    }
		}else{
			avatarView.setImageBitmap(null);
            avatarView.setBackgroundResource(R.drawable.head_icon);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The group also reports a tab that MainPageListener unchecks; only the checked tab moves the pager.
		if (!((RadioButton) group.findViewById(checkedId)).isChecked()) return;
		// Each case moves the pager to the tab's position, colours that tab green and the other
		// three black; for example, tab3_rb selects index 2, the material fragment.
		switch (checkedId) {
		
		case R.id.tab1_rb:
			viewPager.setCurrentItem(0);
			mapTab.setTextColor(getResources().getColor(R.drawable.green));
			skinTab.setTextColor(getResources().getColor(R.color.black));
			materialTab.setTextColor(getResources().getColor(R.color.black));
			jsTab.setTextColor(getResources().getColor(R.color.black));
			break;
		case R.id.tab2_rb:
			viewPager.setCurrentItem(1);
			skinTab.setTextColor(getResources().getColor(R.drawable.green));
			mapTab.setTextColor(getResources().getColor(R.color.black));
			materialTab.setTextColor(getResources().getColor(R.color.black));
			jsTab.setTextColor(getResources().getColor(R.color.black));
			break;
		case R.id.tab3_rb:
			viewPager.setCurrentItem(2);
			materialTab.setTextColor(getResources().getColor(R.drawable.green));
			skinTab.setTextColor(getResources().getColor(R.color.black));
			mapTab.setTextColor(getResources().getColor(R.color.black));
			jsTab.setTextColor(getResources().getColor(R.color.black));
			break;
		case R.id.tab4_rb:
			viewPager.setCurrentItem(3);
			jsTab.setTextColor(getResources().getColor(R.drawable.green));
			skinTab.setTextColor(getResources().getColor(R.color.black));
			materialTab.setTextColor(getResources().getColor(R.color.black));
			mapTab.setTextColor(getResources().getColor(R.color.black));
			break;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// The avatar in the header slot opens MyCenterActivity.
			case R.id.bt_head_hidden:
				Intent mainCenter = new Intent(MainActivity.this, MyCenterActivity.class);
				startActivity(mainCenter);
				break;
			case R.id.btn_launch:
                /*
                 * 启动游戏
                 */
                PackageManager packageManager = getPackageManager();
                // The game may be installed under either of two package names; a null launch
                // intent means that package is not installed.
                Intent intent = packageManager.getLaunchIntentForPackage("com.mojang.minecraftpe");
                Intent intent2 = packageManager.getLaunchIntentForPackage("com.xlgame.minecraftpe");

                // When neither package is installed, the dialog is shown with mode 0.
                if (intent == null && intent2 == null) {

                    new MyDialog(MainActivity.this,R.style.dialog,0).show();

                } else {
                    ActivityManager activityManager = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
                    // Scans the running processes; if either game package is already running, a
                    // dialog is shown instead of a new launch.
                    List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();//获得系统里所有正在运行的进程列表

                    boolean gameRunning = false;
                    for (int i = 0; i < procInfos.size(); i++) {
                        if (procInfos.get(i).processName.equals("com.mojang.minecraftpe") || procInfos.get(i).processName.equals("com.xlgame.minecraftpe")) {
                            gameRunning = true;
                            break;
                        }
                    }

                    if (gameRunning) {
                        // The flag is 4 whenever the first package is installed and 5 only when
                        // just the second one is; this branch is reached only when at least one
                        // intent exists, so the flag never stays 0.
                        int flag = 0;
                        if(intent != null && intent2 != null){
                            flag = 4;
                        }else if(intent != null && intent2 == null){
                            flag = 4;
                        }else if(intent == null && intent2 != null){
                            flag = 5;
                        }
                        new MyDialog(MainActivity.this, R.style.dialog,flag).show();
                    } else {
                        // An analytics event is logged first, and the first package is preferred
                        // when both are installed.
                        MobclickAgent.onEvent(MainActivity.this,"5");
                        if(intent != null){
                            startActivity(intent);
                        }else{
							startActivity(intent2);
						}

                    }
                }

				break;
		}

	}
	/*
	 * 双击返回键退出程序
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
	    boolean handled;
	    // Only the key-down of Back is intercepted; every other event, including the Back key-up,
	    // goes to the default dispatch.
	    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) { // 按下返回键
	        // For example, with lastBackPressTime at 10000, a press at 11500 (1500 ms later)
	        // finishes the activity, while a press at 12500 (2500 ms later) shows the toast again
	        // and restarts the window from 12500.
	        if (System.currentTimeMillis() - this.lastBackPressTime > 2000) {
	            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
	            this.lastBackPressTime = System.currentTimeMillis();
	        } else { // 再按一次
	            finish();
	        }
	        handled = true; // 消耗掉返回键的事件
	    } else {
	        handled = super.dispatchKeyEvent(event); // 交给系统处理
	    }
	    return handled;
	}
}
