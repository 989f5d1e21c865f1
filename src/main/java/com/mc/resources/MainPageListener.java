/*
 * Keeps the four tabs of MainActivity in step with the ViewPager. When a page is selected, the tab
 * at the same position is checked and given the highlight colour. The other three tabs are
 * unchecked and coloured gray2. The scroll callbacks do nothing.
 */
package com.mc.resources;

import android.support.v4.view.ViewPager.OnPageChangeListener;

/**
 * 内容查看滑动页
 *
 */
class MainPageListener implements OnPageChangeListener
{

	MainActivity activity;
	MainPageListener(MainActivity activity) {
		this.activity=activity;
	}
	
	public void onPageScrollStateChanged(int state) {

	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	/**
	 * Position 0 maps to mapTab, 1 to skinTab, 2 to materialTab and 3 to jsTab; any other position
	 * leaves the tabs unchanged. Each branch sets all four tabs, so the result does not depend on
	 * which page was shown before.
	 */
	public void onPageSelected(int position) {
		if (position == 0) {
			activity.mapTab.setChecked(true);
			activity.skinTab.setChecked(false);
			activity.materialTab.setChecked(false);
			activity.jsTab.setChecked(false);

			// The selected tab's colour comes from title_clr_normal, and the three others use
			// gray2.
			activity.mapTab.setTextColor(activity.getResources().getColor(R.drawable.title_clr_normal));
			activity.skinTab.setTextColor(activity.getResources().getColor(R.color.gray2));
			activity.materialTab.setTextColor(activity.getResources().getColor(R.color.gray2));
			activity.jsTab.setTextColor(activity.getResources().getColor(R.color.gray2));
		} else if (position == 1) {
			activity.mapTab.setChecked(false);
			activity.skinTab.setChecked(true);
			activity.materialTab.setChecked(false);
			activity.jsTab.setChecked(false);

			activity.mapTab.setTextColor(activity.getResources().getColor(R.color.gray2));
			activity.skinTab.setTextColor(activity.getResources().getColor(R.drawable.title_clr_normal));
			activity.materialTab.setTextColor(activity.getResources().getColor(R.color.gray2));
			activity.jsTab.setTextColor(activity.getResources().getColor(R.color.gray2));
		} else if (position == 2) {
			activity.mapTab.setChecked(false);
			activity.skinTab.setChecked(false);
			activity.materialTab.setChecked(true);
			activity.jsTab.setChecked(false);

			activity.materialTab.setTextColor(activity.getResources().getColor(R.drawable.title_clr_normal));
			activity.skinTab.setTextColor(activity.getResources().getColor(R.color.gray2));
			activity.mapTab.setTextColor(activity.getResources().getColor(R.color.gray2));
			activity.jsTab.setTextColor(activity.getResources().getColor(R.color.gray2));
		} else if (position == 3) {
			activity.mapTab.setChecked(false);
			activity.skinTab.setChecked(false);
			activity.materialTab.setChecked(false);
			activity.jsTab.setChecked(true);

			activity.jsTab.setTextColor(activity.getResources().getColor(R.drawable.title_clr_normal));
			activity.skinTab.setTextColor(activity.getResources().getColor(R.color.gray2));
			activity.mapTab.setTextColor(activity.getResources().getColor(R.color.gray2));
			activity.materialTab.setTextColor(activity.getResources().getColor(R.color.gray2));
		}
	}

}
