/*
 * Pages through a fixed list of prebuilt views. It attaches each view to the pager when that page
 * is shown and detaches it when the page is dropped, and it logs each step.
 */
package com.mc.resources.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
	
	ArrayList<View> views;
	Context context;
	
	public ViewPagerAdapter(Context context, ArrayList<View> views) {
		this.context = context;
		this.views = views;
	}

	/**
	 * Removes the view by its position in the list; the object argument is that same view, because
	 * instantiateItem returned it.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		Log.i("INFO", "destroy item:" + position);
		((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return views.size();
	}
	
	/**
	 * The view itself serves as the page key, which is why isViewFromObject compares by identity.
	 */
	@Override
	public Object instantiateItem(View container, int position) {
		Log.i("INFO", "instantiate item:" + position);
		((ViewPager) container).addView(views.get(position), 0);
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
