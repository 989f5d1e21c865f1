/*
 * Shows a paged list of Problem items fetched from the mcBox/js endpoint and loads its first page
 * lazily. The view is inflated once in onCreate and returned by every onCreateView, which also
 * registers the download-state receiver and calls lazyLoad. lazyLoad fetches only when the view is
 * prepared, the inherited isVisible flag is set and no page has loaded yet. getMessage sends the
 * current count as the offset, and a GetAllUrls instance applies the reply to problems, the
 * adapter, count and pageLoading. The scroll listener advances count for the next page, while a
 * tap on the no-network layout resets it to 0.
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
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.resources.R;
import com.mc.resources.adapter.MapListAdapter;
import com.mc.resources.bean.Problem;
import com.mc.resources.bean.ServerSendCommandOrder;
import com.mc.resources.tools.HanderAction;
import com.mc.resources.tools.MyApp;
import com.mc.resources.tools.SyncServerSendRecvJson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JSFragment extends BaseFragment implements View.OnClickListener {
	View jsView;
	ListView jsListView;

	ImageView imageView;
	TextView tvMsg;
	LinearLayout refreshlayout;
	List<Problem> problems = new ArrayList<>();
	MapListAdapter resAdapter;
	/**
	 * Page offset for the next request. 0 is the first page, and only at 0 do onStart and onEnd
	 * show and hide the loading animation.
	 */
	int count = 0;
	int index;
	private boolean isPrepared;
	/**
	 * Set by onScroll whenever the last row is on screen. An empty page clears it, but the next
	 * onScroll computes it again.
	 */
	boolean is_divPage;
	/** True while a page request is under way. */
	boolean pageLoading;

	/**
	 * 标志位，标志数据已经成功加载过一次。
	 */
	boolean mHasLoadedOnce;

	/**
	 * Redraws rows when a change.map.downloadstate broadcast arrives, and does nothing until the
	 * first page has created the adapter.
	 */
	BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			System.out.println("broadcastReceiverbroadcastReceiverbroadcastReceiver");

			if (resAdapter != null) {
				System.out.println("broadcastReceiverbroadcastReceiverbroadcastReceiver");
				resAdapter.notifyDataSetChanged();

			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated with the view pager as the parent for layout parameters but not attached, so
		// every onCreateView call can return this same view.
		jsView = getActivity().getLayoutInflater().inflate(R.layout.fragment3, (ViewGroup) getActivity().findViewById(R.id.viewpager), false);
		jsListView = (ListView) jsView.findViewById(R.id.issue_listview);
		imageView = (ImageView) jsView.findViewById(R.id.progressbar_iv);
		tvMsg = (TextView) jsView.findViewById(R.id.tv_msg);
		refreshlayout = (LinearLayout) jsView.findViewById(R.id.layout_noNet);
		refreshlayout.setOnClickListener(this);

	}

	@Override
	protected void lazyLoad() {
		if (!isPrepared || !isVisible || mHasLoadedOnce) {
			return;
		}

		initListview();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A view that still has a parent cannot be added to a new container, so a view kept from
		// an earlier onCreateView is detached first.
		ViewGroup viewGroup = (ViewGroup) jsView.getParent();
		if (viewGroup != null) {
			viewGroup.removeViewInLayout(jsView);
			Log.v("fragmentcache", "fragment3-->移除已存在的View");
		}

		IntentFilter intentFilter = new IntentFilter("change.map.downloadstate");
		getActivity().registerReceiver(broadcastReceiver, intentFilter);
		// Must be set before lazyLoad, which otherwise returns without fetching.
		isPrepared = true;
		lazyLoad();
		return jsView;
	}

	class GetAllUrls implements HanderAction {

		@Override
		public void onStart() {
			pageLoading = true;
			if (count == 0) {
				imageView.setVisibility(View.VISIBLE);
				tvMsg.setText("加载中...");
				startProgressDialog();
			}
		}

		@Override
		public void onMessage(Object message) {
			ServerSendCommandOrder order = (ServerSendCommandOrder) message;
			// A null reply counts as a network failure. A later page's offset is stepped back so
			// the next bottom-reached scroll asks for the same page again; the first stays at 0.
			if (order == null) {
				if (count > 0) count--;
				Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
			} else {
				if (order.code == 200) {
					MyApp.instant.savaUid(order.getUid());
					if (order.getResource() == null || order.getResource().size() == 0) {
						Toast.makeText(getActivity(), "没有资料", Toast.LENGTH_SHORT).show();
						is_divPage = false;
					} else {
						problems.addAll(order.getResource());
						// The first non-empty page creates the adapter over problems. Later pages
						// are appended to problems and only notify it.
						if (resAdapter == null) {
							resAdapter = new MapListAdapter(getActivity(), problems, 6, jsListView);
							jsListView.setAdapter(resAdapter);
						} else {
							resAdapter.notifyDataSetChanged();
						}
						// Once this is set, lazyLoad no longer fetches when the fragment becomes
						// visible again.
						mHasLoadedOnce = true;
					}

				}

				// A 500 reply also steps a later page's offset back. The failure text replaces the
				// list area only when nothing has been shown yet.
				if (order.code == 500) {
					if (problems.size() == 0) {
						imageView.setVisibility(View.GONE);
						tvMsg.setText("加载失败,点击重新加载");
					}
					if (count > 0) count--;

				}
			}

		}

		@Override
		public void onError(int code) {
		}

		@Override
		public void onEnd() {
			// Clearing this lets the next idle stop at the bottom request another page.
			pageLoading = false;
			if (count == 0)
				stopProgressDialog();
			// With no items the failure text stays as a retry prompt. Otherwise the no-network
			// layout is hidden.
			if (problems.size() == 0)
				tvMsg.setText("加载失败,点击重新加载");
			else
				refreshlayout.setVisibility(View.GONE);

		}
	}

	private void getList() {
		getMessage(count);
	}

	private void initListview() {
		getList();
	}

	public void getMessage(int offset) {
		HanderAction actionHander = new GetAllUrls();
		SyncServerSendRecvJson request = new SyncServerSendRecvJson(getActivity(), "mcBox/js", actionHander, 0);
		Map<String, String> map = new HashMap<String, String>();
		// The offset goes out as a bare number, so offset 2 gives {"imei":"<uid>","offset":2}.
		String json = "{\"imei\":\"" + MyApp.instant.getUid() + "\",\"offset\":" + offset + "}";
		map.put("json", json);
		request.execute(map);
	}

	final void getmoreList() {
		// The offset is advanced before the request is sent. A null or 500 reply steps it back in
		// onMessage.
		++count;
		getMessage(count);
	}

	@Override
	public void onStart() {
		super.onStart();
		// The listener is set on each onStart, and a new one replaces the previous one.
		jsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// One fetch happens per stop at the bottom rather than one per scroll frame.
				if (is_divPage && !pageLoading && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					// 滚动到底部
					Toast.makeText(getActivity(), "正在获取更多数据...", Toast.LENGTH_SHORT).show();
					getmoreList();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// The list is at its bottom when the last visible row is the last row. For
				// example, rows 10 to 14 of 15 give 10 + 5 == 15.
				if (firstVisibleItem + visibleItemCount == totalItemCount)
					is_divPage = true;
				else
					is_divPage = false;
			}
		});
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The page name must match the one passed to onPageEnd in onPause so the analytics library
		// can pair the two calls.
		MobclickAgent.onPageStart("jscardpage");
		MobclickAgent.onResume(getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("jscardpage");
		MobclickAgent.onPause(getActivity());
	}

	public void startProgressDialog() {
		AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
		animationDrawable.start();
	}

	public void stopProgressDialog() {
		imageView.setVisibility(View.GONE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (broadcastReceiver != null)
			getActivity().unregisterReceiver(broadcastReceiver);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_noNet:
			// A retry starts again at offset 0, so the first page's loading animation and failure
			// text apply again.
			count = 0;
			getList();
			break;

		default:
			break;
		}
	}
}
