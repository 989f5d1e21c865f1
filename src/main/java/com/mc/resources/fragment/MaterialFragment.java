/*
 * Fetches pages of Problem entries from the "mcBox/material" server endpoint and shows them in a
 * ListView, loading the first page lazily once the fragment is prepared and visible and later
 * pages when the user stops scrolling at the bottom. The view is inflated once in onCreate and
 * handed back by each onCreateView call. getMessage builds a HanderAction whose onStart, onMessage
 * and onEnd callbacks share pageLoading, count, is_divPage and problems with the scroll listener.
 * A receiver for "change.map.downloadstate" redraws the adapter; it is registered in onCreateView
 * and unregistered in onDestroy.
 */
package com.mc.resources.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.resources.R;
import com.mc.resources.adapter.MapListAdapter;
import com.mc.resources.bean.Problem;
import com.mc.resources.bean.ServerSendCommandOrder;
import com.mc.resources.tools.FilesUtil;
import com.mc.resources.tools.HanderAction;
import com.mc.resources.tools.MyApp;
import com.mc.resources.tools.SyncServerSendRecvJson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialFragment extends BaseFragment implements OnClickListener {
	ListView xListView;
	MapListAdapter resAdapter;
	ImageView imageView;
	/**
	 * Set by onScroll while the last row is on screen and read when scrolling stops; an empty page
	 * also clears it.
	 */
	boolean is_divPage;
	/** True while a page request is under way. */
	boolean pageLoading;
	/**
	 * Page offset sent to the server. getmoreList raises it before requesting, and a null reply or
	 * code 500 for a later page lowers it again so the next scroll asks for the same page.
	 */
	int count = 0;
	int category_id;
	private boolean isPrepared;// 布局已经初始化完毕
	/**
	 * Set after the first nonempty page, after which lazyLoad returns early, so showing the
	 * fragment again does not reload the first page.
	 */
	boolean mHasLoadedOnce;
	/**
	 * Holds every received page in order; the adapter is built over this list, so
	 * notifyDataSetChanged is enough to show appended pages.
	 */
	List<Problem> problems = new ArrayList<Problem>();
	/**
	 * Only when this equals 2 is each received page also passed to fileUtil.saveImage.
	 */
	int flag = 0;
	int index = 0;
	String title = "";
	TextView tvMsg;
	LinearLayout refreshlayout;
	View materialView;
	FilesUtil fileUtil;
	RelativeLayout toplayout;

	private void getList() {

		getMessage(count);
	}

	/**
	 * count is raised before the request, so the callbacks see the new page number; after the
	 * first page, count goes 0 → 1 and offset 1 is requested.
	 */
	final void getmoreList() {

		count++;
		getMessage(count);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_refresh:
			// With count back at 0, onStart shows the spinner and onEnd hides it, just as for the
			// first load.
			count = 0;
			getList();
			break;
		}
	}

	private void initListview() {

		getList();
	}

	public void getMessage(final int offset) {

		HanderAction pageAction = new HanderAction() {

			@Override
			public void onStart() {
				pageLoading = true;
				// The spinner and loading text appear only for page 0; later pages are announced
				// by the toast in the scroll listener.
				if (count == 0) {
					imageView.setVisibility(View.VISIBLE);
					tvMsg.setText("加载中...");
					startProgressDialog();
				}

			}

			@Override
			public void onMessage(Object msg) {

				ServerSendCommandOrder sendJson = (ServerSendCommandOrder) msg;
				if (sendJson == null) {
					if (count > 0) count--;
					Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT)
							.show();
				} else if (sendJson.code == 200) {
					// The uid from a 200 reply is stored before the resource list is checked, so
					// it is kept even for an empty page, and later requests send it as imei.
					MyApp.instant.savaUid(sendJson.getUid());
					if (sendJson.getResource() == null || sendJson.getResource().size() == 0) {
						Toast.makeText(getActivity(), "没有资料",
								Toast.LENGTH_SHORT).show();
						is_divPage = false;
					} else {
						if (flag == 2) {
							fileUtil.saveImage(sendJson.getResource(), 0);
						}
						problems.addAll(sendJson.getResource());
						// The adapter is created on the first nonempty page and reused afterwards.
						if (resAdapter == null) {
							resAdapter = new MapListAdapter(getActivity(),
									problems, 7, xListView);
							xListView.setAdapter(resAdapter);
						} else if (resAdapter != null) {
							resAdapter.notifyDataSetChanged();
						}
						mHasLoadedOnce = true;
					}
				} else if (sendJson.code == 500) {
					// The failure text is shown only while nothing is listed yet; rows that are
					// already shown stay in place.
					if (problems.size() == 0) {
						imageView.setVisibility(View.GONE);
						tvMsg.setText("加载失败,点击重新加载");
					}
					if (count > 0) count--;
				}
			}

			@Override
			public void onError(int code) {

			}

			@Override
			public void onEnd() {
				// Clearing pageLoading lets the scroll listener request the next page. While
				// problems is still empty, the refresh layout stays visible with the failure text,
				// so a tap on it retries from offset 0.
				pageLoading = false;
				if (count == 0) {
					stopProgressDialog();
				}
				if (problems.size() == 0) {
					tvMsg.setText("加载失败,点击重新加载");
				} else {
					refreshlayout.setVisibility(View.GONE);
				}
			}
		};
		SyncServerSendRecvJson ssrj = new SyncServerSendRecvJson(getActivity(),
				"mcBox/material", pageAction, 0);
		Map<String, String> urlParame = new HashMap<String, String>();
		// The JSON is built by concatenation: uid abc and offset 2 give {"imei":"abc","offset":2}.
		urlParame.put("json", "{\"imei\":\"" + MyApp.instant.getUid()
				+ "\",\"offset\":" + offset + "}");
		ssrj.execute(urlParame);
	}

	/**
	 * 首次加载数据
	 */
	protected void lazyLoad() {
		if (!isPrepared || !isVisible || mHasLoadedOnce) {
			return;
		}
		initListview();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = getActivity().getLayoutInflater();
		// Inflated with the view pager as parent for layout parameters but not attached (false),
		// so onCreateView can return this same view each time.
		materialView = inflater.inflate(R.layout.xlistview, (ViewGroup) getActivity().findViewById(R.id.viewpager),false);
		fileUtil = new FilesUtil(getActivity());
		xListView = (ListView) materialView.findViewById(R.id.xlistview);

		toplayout = (RelativeLayout) materialView.findViewById(R.id.layout_top);
		toplayout.setVisibility(View.GONE);
		imageView = (ImageView) materialView.findViewById(R.id.pv);
		tvMsg = (TextView) materialView.findViewById(R.id.tv_msg);
		refreshlayout = (LinearLayout) materialView.findViewById(R.id.layout_refresh);
		refreshlayout.setOnClickListener(this);
	}

	BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (resAdapter != null) {
				resAdapter.notifyDataSetChanged();
			}
		}
	};

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A view can have only one parent, so if an earlier container still holds materialView it
		// is detached before being returned again.
		ViewGroup parent = (ViewGroup) materialView.getParent();
		if (parent != null) {
			parent.removeViewInLayout(materialView);
			Log.v("huahua", "fragment3-->移除已存在的View");
		}
		IntentFilter actionFilter = new IntentFilter(
				"change.map.downloadstate");
		getActivity().registerReceiver(broadcastReceiver, actionFilter);
		// isPrepared must be true before lazyLoad runs, or its guard returns at once.
		isPrepared = true;
		lazyLoad();
		return materialView;
	}

	@Override
	public void onStart() {
		super.onStart();
		xListView.setOnScrollListener(new OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (is_divPage && !pageLoading && scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
					// Further pages are requested only at the bottom, when scrolling stops, not
					// while a page is loading, and only once at least 10 entries are shown.
					if (problems.size() >= 10) {
						Toast.makeText(getActivity(), "正在获取更多数据...",
								Toast.LENGTH_SHORT).show();
						getmoreList();
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// The bottom counts as reached when the first visible index plus the visible count
				// equals the total, e.g. 5 + 8 = 13 rows; an empty list (0 + 0 = 0) also counts.
				if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
					is_divPage = true;
				} else {
					is_divPage = false;
				}
			}
		});
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (broadcastReceiver != null) {
			getActivity().unregisterReceiver(broadcastReceiver);
		}

	}

	public void startProgressDialog() {
		// The cast throws ClassCastException unless the image's background is an
		// AnimationDrawable.
		AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
		spinner.start();
	}

	public void stopProgressDialog() {
		// Hiding the image is how the spinner is stopped; onStart makes it visible again for the
		// next page-0 load.
		imageView.setVisibility(View.GONE);
	}

	@Override
	public void onPause() {
		super.onPause();
		 // Ends the analytics page and session that onResume started under the same page name.
		 MobclickAgent.onPageEnd("materialpage");
		    MobclickAgent.onPause(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("materialpage");
		MobclickAgent.onResume(getActivity());
	}
}
