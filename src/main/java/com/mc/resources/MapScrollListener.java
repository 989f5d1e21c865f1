/*
 * Asks the detail screen for more comments when the list stops scrolling with its last row
 * visible.
 */
package com.mc.resources;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class MapScrollListener implements OnScrollListener
{
    MapDetailActivity activity;
	MapScrollListener(MapDetailActivity activity) {
		this.activity=activity;
	}

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// True when the last row is on screen; e.g. a first visible row of 5 plus 6 visible rows
		// equals 11 rows in all.
		activity.atListEnd = (firstVisibleItem + visibleItemCount == totalItemCount);
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// No further page is asked for while one is still loading.
		if (activity.atListEnd && !activity.pageLoading) {
			if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
				// A list of fewer than 10 comments never asks for more.
				if (activity.comments.size() >= 10)
					activity.loadComments();
			}
		}
	}
}
