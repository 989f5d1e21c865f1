package com.mc.resources.fragment;

import android.support.v4.app.Fragment;

/**
 * A pager page that loads its data only once the user sees it.
 */
public abstract class BaseFragment extends Fragment {
	/** True while the pager shows this page. */
	protected boolean isVisible;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		isVisible = isVisibleToUser;
		if (isVisibleToUser)
			lazyLoad();
	}

	/** Loads the page's data; called each time the page turns visible. */
	protected abstract void lazyLoad();
}
