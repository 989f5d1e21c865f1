/*
 * Shows a set of images full screen, one per ViewPager page, starting at a given index. The intent
 * extras supply the "picurl" URL array and the "position" index. Each URL gets its own inflated
 * page, with the image inside a Rotatable turned to 270 and loaded by ImageLoader; tapping a page
 * goes to ScapeCloseListener. When there is more than one image, a row of indicator dots is added,
 * the starting dot is highlighted and kept in currentIndicator, and page changes go to
 * ScapeIndicatorListener.
 */
package com.mc.resources;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mc.resources.adapter.ViewPagerAdapter;
import com.mc.resources.view.ImageLoader;
import com.mc.resources.view.Rotatable;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ScapeImageActivity extends Activity {
	ImageLoader imageLoader;

	// custom pager view and adapter
	ViewPager viewPager;
	ViewPagerAdapter imagePagerAdapter;
	ArrayList<View> pageViews = new ArrayList<View>();

	// scape image and index
	String[] imageUrls = null;
	int startPosition;
	LayoutInflater inflater;
	LinearLayout indicatorContainer;
	Button currentIndicator;

	private View.OnClickListener pageClickListener = new ScapeCloseListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Removing the title has to be requested before setContentView, which is why this and the
		// fullscreen flag come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_scape_image);

		imageLoader = new ImageLoader(ScapeImageActivity.this);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// Requires extras with a "picurl" array; if either is missing, a null value makes this
		// line or the loop below throw. A missing "position" reads as 0.
		imageUrls = getIntent().getExtras().getStringArray("picurl");
		startPosition = getIntent().getExtras().getInt("position");

		inflater = getLayoutInflater();

		for (int i = 0; i < imageUrls.length; i++) {
			View view = inflater.inflate(R.layout.item_scape_image, null);
			ImageView imageView = (ImageView) view.findViewById(R.id.image);
			Rotatable rotateContainer = (Rotatable) view.findViewById(R.id.wrapperRotate);
			
			rotateContainer.setOrientation(270, false);
			imageLoader.DisplayImage(imageUrls[i], imageView, 1);
			view.setOnClickListener(pageClickListener);
			pageViews.add(view);
		}

		viewPager = (ViewPager) findViewById(R.id.scape_viewpager);
		imagePagerAdapter = new ViewPagerAdapter(ScapeImageActivity.this,
				pageViews);
		viewPager.setAdapter(imagePagerAdapter);

		indicatorContainer = (LinearLayout) findViewById(R.id.indicaor_container);
		Bitmap indicatorBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.ic_indicator);
		// Each dot is sized to the pixel width and height of the ic_indicator bitmap.
		LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(
				indicatorBitmap.getWidth(), indicatorBitmap.getHeight());

		// A single image gets no dots, so the row stays empty.
		if (pageViews.size() > 1) {
			for (int s = 0; s < pageViews.size(); s++) {
				Button indicator = new Button(ScapeImageActivity.this);
				// All dots share this one params object, so every dot gets the same 20 pixel left
				// margin.
				indicatorParams.setMargins(20, 0, 0, 0);
				indicator.setLayoutParams(indicatorParams);
				indicator.setBackgroundResource(R.drawable.ic_indicator);
				indicatorContainer.addView(indicator);
			}
		}

		// The page is set before the page listener is attached, so this first selection is not
		// reported to it; the starting dot is highlighted by hand below.
		viewPager.setCurrentItem(startPosition);

		if (pageViews.size() > 1) {
			// startPosition must be lower than the number of images, or getChildAt returns null
			// and this call throws.
			indicatorContainer.getChildAt(startPosition).setBackgroundResource(
					R.drawable.ic_indicator_on);
			currentIndicator = (Button) indicatorContainer
					.getChildAt(startPosition);
		}

		if (pageViews.size() > 1) {
			viewPager.setOnPageChangeListener(new ScapeIndicatorListener(
					ScapeImageActivity.this));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	    MobclickAgent.onPageEnd("scapeimagepage"); // 保持和 页面名称一致
	    MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	    MobclickAgent.onPageStart("scapeimagepage"); // 页面名称,统计页面
	    MobclickAgent.onResume(this);
	}
}
