/*
 * A BaseFragment whose lazyLoad does nothing, so it loads no data.
 */
package com.mc.resources.fragment;

public class SeedFragment extends BaseFragment {

	@Override
	protected void lazyLoad() {

	}
}
