/*
 * Backs a tabbed pager with a fixed list of fragments, and takes each page's title from the same
 * index of a parallel title list.
 */
package com.mc.resources.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentTabAdapter extends FragmentPagerAdapter {
	
	private ArrayList<Fragment> fragments;
	ArrayList<String> titles;
	
	/**
	 * Both lists are held by reference, and titles needs at least as many entries as fragments or
	 * getPageTitle throws for the extra pages.
	 */
	public FragmentTabAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
		super(fm);
		this.fragments = fragments;
		this.titles = titles;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

}
