/*
 * Lists the entries that filesUtil.readAllMapFromSD(0) returns, through a ResourceListAdapter of
 * type 0. A "delete.sd.map" broadcast makes the receiver send "change.map.downloadstate" for other
 * screens and then reread storage and replace the adapter. Tapping a row stores its index in pos
 * and opens a MyDialog. The receiver is registered in onCreateView and unregistered in onDestroy,
 * and analytics page tracking runs from onResume to onPause.
 */
package com.mc.resources.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.Toast;

import com.mc.resources.R;
import com.mc.resources.adapter.ResourceListAdapter;
import com.mc.resources.tools.FilesUtil;
import com.mc.resources.view.MyDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyResMapfragment extends Fragment {
	ListView listView;
	ResourceListAdapter adapter;
	FilesUtil filesUtil = new FilesUtil(getActivity(), "");
	List<Map<String, Object>> maps = new ArrayList<Map<String, Object>>();
	private final String mPageName="MyResMapfragment";
	int pos;

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.res_fragment_list, null);
		listView = (ListView) view.findViewById(R.id.listview);
		// Type 0 must match the adapter type here and in the receiver's rebuild.
		maps = filesUtil.readAllMapFromSD(0);
		if (maps.size() == 0) {
			Toast.makeText(getActivity(), "没有地图资源", Toast.LENGTH_SHORT).show();
		}
		adapter = new ResourceListAdapter(getActivity(), maps, 0);
		listView.setAdapter(adapter);
		IntentFilter actionFilter = new IntentFilter("delete.sd.map");
		getActivity().registerReceiver(broadcastReceiver, actionFilter);
		return view;
	}

	BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Intent actionIntent = new Intent("change.map.downloadstate");
			getActivity().sendBroadcast(actionIntent);
			maps = filesUtil.readAllMapFromSD(0);
			// A fresh adapter is needed because maps has been reassigned to a new list that the
			// old adapter was never given.
			adapter = new ResourceListAdapter(getActivity(), maps, 0);
			listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered; the catch ignores this and any other exception, so onDestroy always
		// completes.
		try {
			getActivity().unregisterReceiver(broadcastReceiver);
		} catch (Exception e) {
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// The listener is set in onStart, so listView must already exist; onCreateView runs before
		// onStart and assigns it.
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// pos keeps the tapped row index; the dialog receives only the context, a style
				// and the number 1.
				pos = position;
				MyDialog dialog = new MyDialog(getActivity(),
						R.style.display_dialog_dim_attribute, 1);
				dialog.show();
			}
		});
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();
		 // The page name here is the same literal as mPageName and as the one in onResume, so the
		 // start and end calls pair up.
		 MobclickAgent.onPageEnd("MyResMapfragment");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MyResMapfragment");
	}
	
}
