/*
 * Opens the full-size image viewer at the clicked picture by finding the clicked view's index
 * among imageContainer's children.
 */
package com.mc.resources;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class MapPictureClickListener implements View.OnClickListener
{
    MapDetailActivity activity;
	MapPictureClickListener(MapDetailActivity activity) {
		this.activity=activity;
	}

	public void onClick(View v) {
		for (int i = 0; i < activity.imageContainer.getChildCount(); i++) {
			View layout = activity.imageContainer.getChildAt(i);
			if (layout == v) {
				// 跳转至大图页面
				Bundle bundle = new Bundle();
				// The child index is passed as the start position into imageUrls, so the children
				// must be in the same order as the URLs.
				bundle.putStringArray("picurl", activity.imageUrls);
				bundle.putInt("position", i);
				Intent intent = new Intent(activity, ScapeImageActivity.class);
				intent.putExtras(bundle);
				activity.startActivity(intent);
			}
		}
	}
}
