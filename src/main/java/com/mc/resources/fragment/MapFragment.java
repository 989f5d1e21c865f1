/*
 * Shows a grid of eight map categories above a paged list of Problem items fetched from the
 * mcBox/save endpoint. onCreate inflates the whole view once and adds the grid as the list's
 * header. onCreateView detaches and returns that same view, registers the download-state receiver
 * and calls lazyLoad. lazyLoad fetches the first page only when the view is prepared, the
 * inherited isVisible flag is set and nothing has loaded yet. Each request carries count as its
 * offset, and a GetAllUrls instance applies the reply to problems, the adapter, count and
 * pageLoading. Scrolling to the bottom advances count, and tapping a category opens
 * MaterialActivity with that category's extras.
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
import com.mc.resources.tools.HanderAction;
import com.mc.resources.tools.MyApp;
import com.mc.resources.tools.SyncServerSendRecvJson;
import com.mc.resources.tools.Utility;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MapFragment extends BaseFragment implements View.OnClickListener {

    View mapView;
    ListView xListView;

    ImageView imageView;
    TextView tvMsg;
    LinearLayout refreshlayout;
    List<Problem> problems = new ArrayList<>();
    List<Problem> problems2 = new ArrayList<>();
    MapListAdapter resAdapter;
    /**
     * items, images and category_ids are all read by the same grid position, so they must stay in
     * the same order and hold eight entries each. Position 0 pairs items[0] with runman1 and
     * category 7.
     */
    String[] items = {"跑酷", "闯关", "建筑", "生存", "PVP", "解密", "过山车",
            "综合"};
    int images[] = {R.drawable.runman1, R.drawable.door1, R.drawable.hammer3,
            R.drawable.zhujiantu3, R.drawable.sword2, R.drawable.lock1,
            R.drawable.coaster1, R.drawable.earth2};
    /**
     * Page offset for the next request. 0 is the first page, and only at 0 do onStart and onEnd
     * show and hide the loading animation.
     */
    int count = 0;
    int category_ids[] = {7, 8, 9, 10, 11, 12, 13, 14};
    List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Sent as adindex by a category tap. This class never assigns it, so that extra is -1.
     */
    int index = -1;
    String push = "";
    String title;
    int category_id;
    int flag = 0;
    private boolean isPrepared;
    boolean is_divPage;
    /** True while a page request is under way. */
    boolean pageLoading;

    /**
     * 标志位，标志数据已经成功加载过一次。
     */
    boolean mHasLoadedOnce;

    /**
     * Redraws rows when a change.map.downloadstate broadcast arrives. Before the first page
     * creates the adapter, it does nothing.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("onReceive", "--:broadcastReceiver");
            if (resAdapter != null) {
                resAdapter.notifyDataSetChanged();

            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the view pager as the parent for layout parameters but not attached, so
        // every onCreateView can return this same view.
        mapView = getActivity().getLayoutInflater().inflate(R.layout.fragment1, (ViewGroup) getActivity().findViewById(R.id.viewpager), false);
        xListView = (ListView) mapView.findViewById(R.id.xListView);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.critical_fragmentheader, null);
        GridView gridView = (GridView) headerView.findViewById(R.id.gridView);
        // The loop's own index shadows the field of the same name. The loop runs over the eight
        // entries of items and images, and each map's keys match the from-keys given to
        // SimpleAdapter below.
        for (int index = 0; index < 8; index++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("icon", images[index]);
            map.put("textview", items[index]);
            list.add(map);
        }
        SimpleAdapter gridadapter = new SimpleAdapter(getActivity(), list,
                R.layout.map_gridview_item, new String[]{"icon",
                "textview"}, new int[]{R.id.image_item,
                R.id.textview_item});
        gridView.setAdapter(gridadapter);
        // Inside a list header the grid cannot scroll by itself, so its height is fixed from its
        // children. 4 is the grid's column count (numColumns in its layout).
        Utility.setGridViewHeightBasedOnChildren(gridView, 4);
        // The header is added here, before any adapter is set on the list, because addHeaderView
        // after setAdapter throws on older Android versions. The header also counts as a row in
        // onScroll's totalItemCount.
        xListView.addHeaderView(headerView);
        imageView = (ImageView) mapView.findViewById(R.id.progressbar_iv);
        tvMsg = (TextView) mapView.findViewById(R.id.tv_msg);
        refreshlayout = (LinearLayout) mapView.findViewById(R.id.layout_noNet);
        refreshlayout.setOnClickListener(this);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // For example, a tap on position 2 sends flag 1, category_id 9, adindex -1 and
                // items[2] as the title.
                Bundle bundle = new Bundle();
                bundle.putInt("flag", 1);
                bundle.putInt("category_id", category_ids[position]);
                bundle.putInt("adindex", index);
                bundle.putString("title", items[position]);
                Intent intent = new Intent(getActivity(), MaterialActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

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
        ViewGroup viewGroup = (ViewGroup) mapView.getParent();
        if (viewGroup != null) {
            viewGroup.removeViewInLayout(mapView);
            Log.v("fragmentcache", "fragment3-->移除已存在的View");
        }
        IntentFilter intentFilter = new IntentFilter("change.map.downloadstate");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
        // Must be set before lazyLoad, which otherwise returns without fetching.
        isPrepared = true;
        lazyLoad();
        return mapView;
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
                        Toast.makeText(getActivity(), "没有更多资源", Toast.LENGTH_SHORT).show();
                        is_divPage = false;
                    } else {
                        problems.addAll(order.getResource());
                        // The first non-empty page creates the adapter over problems. Later pages
                        // are appended to problems and only notify it.
                        if (resAdapter == null) {
                            resAdapter = new MapListAdapter(getActivity(), problems, 5, xListView);
                            xListView.setAdapter(resAdapter);
                        } else {
                            resAdapter.notifyDataSetChanged();
                        }
                        // Once this is set, lazyLoad no longer fetches when the fragment becomes
                        // visible again.
                        mHasLoadedOnce = true;
                    }


                }
                // A 500 reply steps a later page's offset back and always shows a toast. The
                // failure text replaces the list area only when nothing has been shown yet.
                if (order.code == 500) {
                    if (problems.size() == 0) {
                        imageView.setVisibility(View.GONE);
                        tvMsg.setText("加载失败,点击重新加载");
                    }
                    if (count > 0) count--;
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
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
        SyncServerSendRecvJson request = new SyncServerSendRecvJson(getActivity(), "mcBox/save", actionHander, 0);
        Map<String, String> map = new HashMap<String, String>();
        // The offset is sent as a quoted string, so offset 3 gives {"imei":"<uid>","offset":"3"}.
        String json = "{\"imei\":\"" + MyApp.instant.getUid() + "\",\"offset\":" + "\"" + offset + "\"" + "}";
        map.put("json", json);
        // This request runs on its own two-thread pool instead of the executor that execute()
        // would use; the pool ends once the request has run.
        ExecutorService executorService = Executors.newFixedThreadPool(2);
        request.executeOnExecutor(executorService, map);
        executorService.shutdown();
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
        // Set on each onStart, and a new listener replaces the previous one.
        xListView.setOnScrollListener(new AbsListView.OnScrollListener() {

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
                // With the grid header as row 0, totalItemCount is the page rows plus one. For
                // example, rows 0 to 20 of 21 on screen give 0 + 21 == 21, which counts as the
                // bottom.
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
        MobclickAgent.onPageStart("mapdownpage");
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("mapdownpage");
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
                // A retry starts again at offset 0, so the first page's loading animation and
                // failure text apply again.
                count = 0;
                getList();
                break;

            default:
                break;
        }

    }
}
