package com.mc.resources;

import android.widget.AbsListView;
import android.widget.Toast;

//滑动监听
class MaterialScrollListener implements AbsListView.OnScrollListener {

	MaterialScrollListener(MaterialActivity activity){
		this.activity = activity;
	}
	final MaterialActivity activity;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// True exactly when the last row is visible, and recomputed on every scroll event.
		activity.atListEnd = firstVisibleItem + visibleItemCount == totalItemCount;		
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Loads more only when scrolling stops at the end with at least ten items, so a short
		// first page never pages, and not while a page is still loading.
		if(activity.atListEnd && !activity.pageLoading && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && activity.items.size()>=10){
			Toast.makeText(activity, "正在获取更多数据...", Toast.LENGTH_SHORT).show();
			activity.loadNextPage();
		}
	}
}
