/*
 * Inflates the shared resource-list layout and finds its ListView but sets no adapter, so no rows
 * are shown. Unlike the other list fragments beside it, it reads nothing from storage and
 * registers no receiver.
 */
package com.mc.resources.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mc.resources.R;

public class MyResSkinFragment extends Fragment {
	ListView listView;

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.res_fragment_list, null);
		listView = (ListView) view.findViewById(R.id.listview);

		return view;
	}
}
