/*
 * Highlights the dot for the selected page in the image viewer and clears the dot that was
 * highlighted before.
 */
package com.mc.resources;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.widget.Button;

/**
 大图页面底部指示器
 *
 */
class ScapeIndicatorListener implements OnPageChangeListener
{
    ScapeImageActivity activity;
	ScapeIndicatorListener(ScapeImageActivity activity) {
		this.activity=activity;
	}

	public void onPageScrollStateChanged(int state) {

	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	public void onPageSelected(int position) {
		// currentIndicator is null until the first selection, so there is nothing to clear then.
		if (activity.currentIndicator != null) {
			activity.currentIndicator.setBackgroundResource(R.drawable.indicator_bg_circle_unselect);
		}
		// The container must hold one Button per page, in page order, because the page position is
		// used as the child index.
		Button onButton = (Button) activity.indicatorContainer.getChildAt(position);
		onButton.setBackgroundResource(R.drawable.indicator_bg_circle_select);
		activity.currentIndicator = onButton;
	}

}
