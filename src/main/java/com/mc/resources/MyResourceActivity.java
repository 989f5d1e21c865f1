/*
 * Shows the user's resources as pages in a ViewPager, with three tab buttons above it and a
 * sliding indicator one third of the screen wide. A tab tap recolors the buttons and animates the
 * indicator from indicatorOffset to that tab's offset. It then switches the pager page and stores
 * the new offset, which the next tap uses as its starting point. Four fragments are added in page
 * order, and the tabs select pages 0 to 2. Page swipes are handled by ResourcePageListener.
 */
package com.mc.resources;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.resources.adapter.FragmentTabAdapter;
import com.mc.resources.fragment.MyResJSFragment;
import com.mc.resources.fragment.MyResMapfragment;
import com.mc.resources.fragment.MyResMaterFragment;
import com.mc.resources.fragment.MyResSkinFragment;
import com.mc.resources.tools.ScreenUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class MyResourceActivity extends FragmentActivity implements
		View.OnClickListener {
	TextView titleView;
	Button mapTab, jsTab, materialTab, actionButton;
	ImageView backButton;

	// indicator slide animation
	Animation slideAnimation = null;
	// indicator offset
	int indicatorOffset = 0;
	private ViewPager pager;
	private ArrayList<Fragment> fragments;

	View indicator;
	int screenWidth;

	/* indicator width is a third of the screen width */
	public View adjustIndicatorWidth() {
		ViewGroup.LayoutParams params = indicator.getLayoutParams();
		// On a 1080 pixel wide screen the indicator becomes 360 pixels wide; integer division
		// drops any remainder.
		params.width = screenWidth / 3;
		indicator.setLayoutParams(params);

		return indicator;
	}

	/* compatible sdk19 for status bar */
	protected void applyStatusBarInset(View headerView) {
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
		case R.id.tab_map: {
			mapTab.setTextColor(getResources().getColor(R.color.indicator));
			jsTab.setTextColor(getResources().getColor(R.color.grey));
			materialTab.setTextColor(getResources().getColor(R.color.grey));

			// indicator slide to map tab
			slideAnimation = new TranslateAnimation(indicatorOffset, 0, 0, 0);
			// TranslateAnimation moves only the drawing, not the view's layout, so setFillAfter
			// keeps the indicator drawn at the end point and the next animation must start from
			// indicatorOffset. From the material tab on a 1080 pixel screen, this slides the
			// indicator from 720 to 0 in 200 ms.
			slideAnimation.setFillAfter(true);
			slideAnimation.setDuration(200);
			indicator.startAnimation(slideAnimation);

			pager.setCurrentItem(0);
			// The offset is updated only after the animation is built, because the animation needs
			// the old offset as its start.
			indicatorOffset = 0;
			
			break;
		}
		case R.id.tab_js: {
			mapTab.setTextColor(getResources().getColor(R.color.grey));
			jsTab.setTextColor(getResources().getColor(R.color.indicator));
			materialTab.setTextColor(getResources().getColor(R.color.grey));

			// indicator slide to js tab
			slideAnimation = new TranslateAnimation(indicatorOffset,
					screenWidth / 3, 0, 0);
			// This is the second third of the screen: 360 on a 1080 pixel screen.
			slideAnimation.setFillAfter(true);
			slideAnimation.setDuration(200);
			indicator.startAnimation(slideAnimation);

			pager.setCurrentItem(1);
			indicatorOffset = screenWidth / 3;
			
			break;
		}
		case R.id.tab_material: {
			mapTab.setTextColor(getResources().getColor(R.color.grey));
			jsTab.setTextColor(getResources().getColor(R.color.grey));
			materialTab.setTextColor(getResources()
					.getColor(R.color.indicator));

			// indicator slide to material tab
			slideAnimation = new TranslateAnimation(indicatorOffset,
					screenWidth / 3 * 2, 0, 0);
			// The division comes before the multiplication, so a 1000 pixel screen gives 333 * 2 =
			// 666.
			slideAnimation.setFillAfter(true);
			slideAnimation.setDuration(200);
			indicator.startAnimation(slideAnimation);

			pager.setCurrentItem(2);
			indicatorOffset = screenWidth / 3 * 2;
			
			break;
		}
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
		setContentView(R.layout.activity_myres);
		applyStatusBarInset(findViewById(R.id.myheader));

		pager = (ViewPager) findViewById(R.id.viewpager);
		mapTab = (Button) findViewById(R.id.tab_map);
		jsTab = (Button) findViewById(R.id.tab_js);
		materialTab = (Button) findViewById(R.id.tab_material);
		indicator = findViewById(R.id.indicator_top);

		titleView = (TextView) findViewById(R.id.txtactionbartitle);
		actionButton = (Button) findViewById(R.id.imgsettings);
		backButton = (ImageView) findViewById(R.id.btnback);

		titleView.setText("我的资源");
		actionButton.setVisibility(View.GONE);

		mapTab.setOnClickListener(this);
		// The map tab starts highlighted, matching page 0 and an indicatorOffset of 0.
		mapTab.setTextColor(getResources().getColor(R.color.indicator));
		jsTab.setOnClickListener(this);
		materialTab.setOnClickListener(this);
		backButton.setOnClickListener(this);

		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// screenWidth must be set before adjustIndicatorWidth, which reads it.
		screenWidth = displayMetrics.widthPixels;

		adjustIndicatorWidth();

		MyResMapfragment mapFragment = new MyResMapfragment();
		MyResJSFragment jsFragment = new MyResJSFragment();
		MyResMaterFragment materFragment = new MyResMaterFragment();
		MyResSkinFragment skinfragment = new MyResSkinFragment();

		// List order is page order: map 0, JS 1, material 2, skin 3.
		fragments = new ArrayList<Fragment>();
		fragments.add(mapFragment);
		fragments.add(jsFragment);
		fragments.add(materFragment);
		fragments.add(skinfragment);

		FragmentTabAdapter tabAdapter = new FragmentTabAdapter(
				getSupportFragmentManager(), fragments, null);
		pager.setAdapter(tabAdapter);

		ResourcePageListener pageListener = new ResourcePageListener(this);
		pager.setOnPageChangeListener(pageListener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	/**
	 * Without the super call no view or fragment state is written to outState. A recreated
	 * activity therefore gets no old fragments back, and onCreate builds new ones.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// instance state is deliberately not saved
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
