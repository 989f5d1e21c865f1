/*
 * Shows a skin page: a grid of four categories sits as the list header, and below it a paged list
 * of Problem entries is fetched from the "mcBox/skin" endpoint. The view is inflated once in
 * onCreate and reused. onCreateView detaches it, registers the broadcast receiver and calls
 * lazyLoad, which asks for page 0 only once the view is prepared, visible and not yet loaded.
 * Scrolling to the end asks for the next offset. The GetAllUrls callback appends each reply to
 * problems, which the adapter shares, and switches the loading and retry views.
 */
package com.mc.resources.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.resources.MaterialActivity;
import com.mc.resources.R;
import com.mc.resources.adapter.MapListAdapter;
import com.mc.resources.bean.Problem;
import com.mc.resources.bean.ServerSendCommandOrder;
import com.mc.resources.tools.FilesUtil;
import com.mc.resources.tools.HanderAction;
import com.mc.resources.tools.MyApp;
import com.mc.resources.tools.SyncServerSendRecvJson;
import com.mc.resources.tools.Utility;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkinFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Category labels for the header grid; these line up by index with images and category_ids,
	 * and both the loop in onCreate and the click handler rely on there being four entries.
	 */
	String items[] = {"影视","游戏","动漫","恶搞"};
	int images[]={R.drawable.skin_video,R.drawable.skin_game,R.drawable.skin_cartoon,R.drawable.skin_inferior};
	MapListAdapter resAdapter;
	/**
	 * Backing list handed to MapListAdapter; each successful page is appended here, so the adapter
	 * shows new rows after notifyDataSetChanged.
	 */
	List<Problem> problems = new ArrayList<Problem>();
	FilesUtil filesUtil;
	int count = 0;
	int index;
	boolean is_divPage;
	/** True while a page request is under way. */
	boolean pageLoading;
	/**
	 * Set after the first non-empty page arrives; lazyLoad then no longer requests page 0 when the
	 * fragment becomes visible again.
	 */
	boolean mHasLoadedOnce;
    // 标志位，标志已经初始化完成
    private boolean isPrepared;
	/**
	 * Server category ids sent for the header item at the same position, e.g. the third item opens
	 * category 17.
	 */
	int[] category_ids = {15,16,17,18};
	ListView xListView;
	AlertDialog dialog;
	ImageView imageView;
	TextView tvMsg;
	LinearLayout refreshlayout;
	View skinView;
	List<Map<String, Object>> list = new ArrayList<Map<String,Object>>();
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated here, with attachToRoot false, so the same view, its list rows and its adapter
		// are kept when the fragment's view is created again.
		skinView = getActivity().getLayoutInflater().inflate(
				R.layout.fragment_viewpage3, (ViewGroup)getActivity().findViewById(R.id.viewpg), false);

		filesUtil = new FilesUtil(getActivity());
		xListView = (ListView)skinView.findViewById(R.id.mineBox_list);
		imageView = (ImageView) skinView.findViewById(R.id.progress);
		tvMsg = (TextView) skinView.findViewById(R.id.tvMsg);
		refreshlayout = (LinearLayout)skinView.findViewById(R.id.mRefresh_lay);
		refreshlayout.setOnClickListener(this);
		
		
		View tagView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_viewpager3_header, null);
		GridView gridView = (GridView)tagView.findViewById(R.id.skingridview);
		for (int i = 0; i < 4; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("icon", images[i]);
			map.put("textview", items[i]);
			list.add(map);
		}
		SimpleAdapter mSimpleAdapter = new SimpleAdapter(
				getActivity(),
				list, 
				R.layout.simple_gridview_item, 
				new String[]{"icon","textview"}, 
				new int[]{R.id.si_iv, R.id.si_tv});
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridView.setAdapter(mSimpleAdapter);
		Utility.setGridViewHeightBasedOnChildren(gridView,4);
		xListView.addHeaderView(tagView);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Bundle bundle = new Bundle();
				bundle.putInt("flag", 2);
				bundle.putInt("category_id", category_ids[position]);
				bundle.putString("title", items[position]);
				bundle.putInt("adindex", index);
				Intent intent = new Intent(getActivity(), MaterialActivity.class);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// skinView is reused, so it must leave any earlier parent before being returned, because
		// an Android view can have only one parent.
		ViewGroup parentView = (ViewGroup) skinView.getParent();  
		if (parentView != null) {  
		    parentView.removeViewInLayout(skinView);  
		    Log.v("huahua", "fragment3-->移除已存在的View"); 
		}
		IntentFilter mFilter = new IntentFilter("change.skin.checkedstate");
    	getActivity().registerReceiver(broadcastReceiver, mFilter);
    	// isPrepared must be set before lazyLoad, which returns early without it.
    	isPrepared = true;
    	lazyLoad();
		return skinView;
	}
	
	private void getList() {
		getMessage(count);
	}
	
	final void getmoreList() {
		// count is the page offset sent to the server. Failed replies for a later page decrement
		// it, so the same offset is asked for again.
		count++;
		getMessage(count);
	}
	
	
	@Override
	public void onDestroy() {
    	super.onDestroy();
    	if(null != broadcastReceiver){
			getActivity().unregisterReceiver(broadcastReceiver);
		}
	}
	
	@Override
	public void onStart() {
    	super.onStart();
    	xListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// The next page is requested only when scrolling stops with the last row visible.
				// Not while a page is still loading.
				if(is_divPage && !pageLoading && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
				{
					Toast.makeText(getActivity(), "正在获取更多数据...", Toast.LENGTH_SHORT).show();
					getmoreList();
				}
					
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// True when the last adapter row, header included, is on screen; e.g. 10 rows with
				// first visible 6 and 4 visible gives 6+4 == 10.
				is_divPage = totalItemCount == (firstVisibleItem+visibleItemCount)? true:false;
			}
		});
    }

	private void initListview(){
		getList();
	}
	
	public void getMessage(int offset){
		GetAllUrls mGetAllUrls = new GetAllUrls();
		SyncServerSendRecvJson syncsend = new SyncServerSendRecvJson(getActivity(), "mcBox/skin", mGetAllUrls, 0);
		Map<String, String > params = new HashMap<String, String>();
		// Hand-built JSON under the form key "json", carrying the stored uid as imei and the page
		// offset, e.g. offset 2 gives "offset":2.
		params.put("json", "{\"imei\":\"" + MyApp.instant.getUid() + "\",\"offset\":" + offset + "}");
		syncsend.execute(params);
    }
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mRefresh_lay:
			// Retry from the first page; with count at 0 the callback shows the spinner again.
			count = 0;
			getList();
			break;

		default:
			break;
		}

	}
	/**
	 * Callback for each page request; pageLoading is set in onStart and cleared in onEnd, and the
	 * scroll listener checks it before asking for another page.
	 */
	private class GetAllUrls implements HanderAction {
		@Override
		public void onMessage(Object obj) {
			ServerSendCommandOrder message = (ServerSendCommandOrder)obj;
			if(null == message){
				// No response: undo the page advance; the first page has none.
				if (count > 0) count--;
				Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
			}else if(message.code == 200)
			{
				// The reply carries a uid that is stored, so later requests send it as imei.
				MyApp.instant.savaUid(message.getUid());
				if(message.getResource() == null || message.getResource().size() == 0)
				{
					Toast.makeText(getActivity(), "没有资料", Toast.LENGTH_SHORT).show();
					// No more rows: clearing the paging flag stops the idle-scroll check from
					// firing at once; onScroll sets it again on the next scroll.
					is_divPage = false;
				} else {
					filesUtil.saveImage(message.getResource(), 0);
					problems.addAll(message.getResource());
					// The adapter is created on the first non-empty page; later pages only append
					// to problems and refresh the list.
					if(null == resAdapter)
					{
					    resAdapter = new MapListAdapter(getActivity(), problems, 3,xListView);
					    xListView.setAdapter(resAdapter);	
					} else {
						resAdapter.notifyDataSetChanged();
					}
					mHasLoadedOnce = true;
				}
			}else if(message.code == 500)
			{
				// Only a first load that is still empty shows the retry text; a failed later page
				// leaves the rows already shown as they are.
				if(problems.size()==0){
					imageView.setVisibility(View.GONE);
					tvMsg.setText("加载失败,点击重新加载");
				}
				if (count > 0) count--;
			}
		}

		@Override
		public void onStart() {
			pageLoading = true;
			// The spinner appears only for offset 0, that is the first load or a refresh; later
			// pages are announced by the toast in the scroll listener.
			if (count == 0) {
				imageView.setVisibility(View.VISIBLE);
				tvMsg.setText("加载中...");
				startProgressDialog();
			}
		}

		@Override
		public void onEnd() {
			pageLoading = false;
			if(count == 0)
				stopProgressDialog();
			// With no rows the retry panel stays visible with the failure text; once any row
			// exists it is hidden.
			if(problems.size() == 0){
				tvMsg.setText("加载失败,点击重新加载");
			}else{
				refreshlayout.setVisibility(View.GONE);
			}
		}

		@Override
		public void onError(int codeRequest) {
		}

	}
	
	/**
	 * Any "change.skin.checkedstate" broadcast redraws the current rows; before the first page
	 * there is no adapter, so it is ignored.
	 */
	BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.e("onReceive", "--:broadcastReceiver");
			if(null == resAdapter){
				return;
			}
			resAdapter.notifyDataSetChanged();
		}};
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("skindownloadpage");
		MobclickAgent.onResume(getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("skindownloadpage");
		MobclickAgent.onPause(getActivity());
	}

	public void startProgressDialog() {
		// The progress ImageView's background must be an AnimationDrawable, or this cast throws
		// ClassCastException.
		AnimationDrawable ad = (AnimationDrawable) imageView.getBackground();
			ad.start();
	}
	
	public void stopProgressDialog() {
		imageView.setVisibility(View.GONE);
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void lazyLoad() {
		// isVisible comes from BaseFragment; together the three checks mean page 0 is requested
		// only once the view exists, the page is shown and no page has loaded yet.
		if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        initListview();
	}
}
