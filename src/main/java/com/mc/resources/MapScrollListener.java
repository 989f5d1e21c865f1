package com.mc.resources;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class MapScrollListener implements OnScrollListener
{
    MapDetailActivity activity;
	MapScrollListener(MapDetailActivity activity) {
		this.activity=activity;
	}

	public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
		// True when the last item is visible, i.e. first visible + visible count == total: 20 + 5
		// == 25.
		activity.atListEnd = (arg1 + arg2 == arg3);
	}

	public void onScrollStateChanged(AbsListView arg0, int arg1) {
		// No further page is asked for while one is still loading.
		if (activity.atListEnd && !activity.pageLoading) {
			if (arg1 == OnScrollListener.SCROLL_STATE_IDLE) {
				// More comments load only after scrolling stops at the bottom. A list with fewer
				// than 10 comments never loads more.
				if (activity.comments.size() >= 10)
					activity.loadComments();
			}
		}
	}
}
