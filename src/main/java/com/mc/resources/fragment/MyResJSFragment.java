/*
 * Lists the entries that filesUtil.readAllMapFromSD(1) returns, shown through a
 * ResourceListAdapter of the same type 1. When a "delete.sd.js" broadcast arrives, the receiver
 * first sends "change.map.downloadstate", the action MaterialFragment's receiver refreshes on, and
 * then rereads storage and installs a new adapter. The receiver is registered in onCreateView and
 * unregistered in onDestroy. Page views are reported to MobclickAgent between onResume and
 * onPause.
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
import android.widget.ListView;
import android.widget.Toast;

import com.mc.resources.R;
import com.mc.resources.adapter.ResourceListAdapter;
import com.mc.resources.tools.FilesUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyResJSFragment extends Fragment {
	ListView listView;
	ResourceListAdapter adapter;
	FilesUtil filesUtil = new FilesUtil(getActivity(), "");
	List<Map<String, Object>> maps = new ArrayList<Map<String, Object>>();
	private final String mPageName="MyResJSFragment";
	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.res_fragment_list, null);
		listView = (ListView) view.findViewById(R.id.listview);
		// Type 1 must match the type given to the adapter below and to the rebuild in the
		// receiver.
		maps = filesUtil.readAllMapFromSD(1);
		// An empty result still gets an adapter, so after the toast the list just shows no rows.
		if (maps.size() == 0) {
			Toast.makeText(getActivity(), "没有JS资源", Toast.LENGTH_SHORT).show();
		}
		adapter = new ResourceListAdapter(getActivity(), maps, 1);
		listView.setAdapter(adapter);
		IntentFilter actionFilter = new IntentFilter("delete.sd.js");
		getActivity().registerReceiver(broadcastReceiver, actionFilter);
		return view;
		
	}

	BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Intent actionIntent = new Intent("change.map.downloadstate");
			getActivity().sendBroadcast(actionIntent);
			maps = filesUtil.readAllMapFromSD(1);
			// A new adapter is built because maps now refers to a fresh list, while the previous
			// adapter was given the old list object.
			adapter = new ResourceListAdapter(getActivity(), maps, 1);
			listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (broadcastReceiver != null) {
			getActivity().unregisterReceiver(broadcastReceiver);
		}
	}

	@Override
	public void onResume(){
		super.onResume();	
		 // mPageName must be the same string passed to onPageEnd in onPause so the two calls pair
		 // up.
		 MobclickAgent.onPageStart(mPageName); //统计页面
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onPause(){
		super.onPause();		
		 MobclickAgent.onPageEnd( mPageName ); 
		
	}
}
