/*
 * Moves the tab indicator of MyResourceActivity to the selected one of three pages. The matching
 * tab is coloured green3, and the other two get tabColorFirst.
 */
package com.mc.resources;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.animation.TranslateAnimation;

class ResourcePageListener implements OnPageChangeListener
{
    MyResourceActivity activity;
	ResourcePageListener(MyResourceActivity activity) {
		this.activity=activity;
	}
	public void onPageScrollStateChanged(int state) {

	}
	
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	/**
	 * Each branch animates from the stored indicatorOffset to the new page's offset, then stores
	 * that offset as the start of the next move. With a screenWidth of 1080 the offsets are 0, 360
	 * and 720. Indices other than 0 to 2 change nothing.
	 */
	public void onPageSelected(int index) { // 为当前页卡动画做准备
		if (index == 0) {
			activity.mapTab.setTextColor(activity.getResources().getColor(
					R.color.green3));
			activity.jsTab.setTextColor(activity.getResources().getColor(
					R.color.tabColorFirst));
			activity.materialTab.setTextColor(activity.getResources().getColor(
					R.color.tabColorFirst));
			activity.slideAnimation = new TranslateAnimation(activity.indicatorOffset, 0, 0, 0);
			// setFillAfter keeps the indicator drawn at its end position once the 200 ms animation
			// is over.
			activity.slideAnimation.setFillAfter(true);
			activity.slideAnimation.setDuration(200);
			activity.indicator.startAnimation(activity.slideAnimation);
			activity.indicatorOffset = 0;
		} else if (index == 1) {
			activity.mapTab.setTextColor(activity.getResources().getColor(
					R.color.tabColorFirst));
			activity.jsTab.setTextColor(activity.getResources().getColor(
					R.color.green3));
			activity.materialTab.setTextColor(activity.getResources().getColor(
					R.color.tabColorFirst));
			activity.slideAnimation = new TranslateAnimation(activity.indicatorOffset, activity.screenWidth / 3, 0, 0);
			activity.slideAnimation.setFillAfter(true);
			activity.slideAnimation.setDuration(200);
			activity.indicator.startAnimation(activity.slideAnimation);
			activity.indicatorOffset = activity.screenWidth / 3;
		} else if (index == 2) {
			activity.mapTab.setTextColor(activity.getResources().getColor(
					R.color.tabColorFirst));
			activity.jsTab.setTextColor(activity.getResources().getColor(
					R.color.tabColorFirst));
			activity.materialTab.setTextColor(activity.getResources().getColor(
					R.color.green3));
			// The division happens before the multiplication, so a screenWidth of 1000 gives 333 *
			// 2 = 666.
			activity.slideAnimation = new TranslateAnimation(activity.indicatorOffset, activity.screenWidth / 3 * 2, 0,
					0);
			activity.slideAnimation.setFillAfter(true);
			activity.slideAnimation.setDuration(200);
			activity.indicator.startAnimation(activity.slideAnimation);
			activity.indicatorOffset = activity.screenWidth / 3 * 2;
		}
	}
}
