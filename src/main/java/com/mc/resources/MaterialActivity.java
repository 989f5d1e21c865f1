/*
 * Lists resources of one category page by page, with the category, title and flag read from the
 * launching intent. initViews resolves the views and sends the first request through refresh, and
 * loadItems sends the offset to the endpoint picked by flag, with replies going to
 * MaterialLoadListener. The refresh area restarts from offset 0, and loadNextPage moves one offset
 * forward. Receivers for map download state and skin checked state are registered in onCreate and
 * unregistered in onDestroy.
 */
package com.mc.resources;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mc.resources.adapter.MapListAdapter;
import com.mc.resources.bean.Problem;
import com.mc.resources.tools.FilesUtil;
import com.mc.resources.tools.MyApp;
import com.mc.resources.tools.ScreenUtil;
import com.mc.resources.tools.SyncServerSendRecvJson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialActivity extends Activity implements View.OnClickListener {

    String pageTitle = "";
    int categoryId;
    List<Problem> items = new ArrayList<>();
    ListView itemList;
    ImageView backButton;
    Button footerButton;
    TextView titleText;
    ImageView tutorialButton;
    FilesUtil fileUtil;

    MapListAdapter materialAdapter;

    /**
     * Offset sent with each request; starts at 0, loadNextPage adds one and the refresh area
     * resets it to 0.
     */
    int pageOffset = 0;
    /**
     * Selects the endpoint in loadItems: 1 for mcBox/save, 2 for mcBox/skin.
     */
    int flag = 0;
    int loadCount =0;
    ImageView loadingIcon;
    TextView emptyText;
    LinearLayout refreshLayout;
    boolean atListEnd;
    /** True while a page request is under way. */
    boolean pageLoading;

    /**
     * Requests the current offset again rather than resetting it.
     */
    private void refresh(){
        reloadPage();
    }
    String pushTarget = "";
    private void reloadPage() {
        loadItems(pageOffset);
    }

    /**
     * Advances before requesting, so after two calls from the start the request carries offset 2.
     */
    final void loadNextPage() {
        pageOffset++;
        loadItems(pageOffset);
    }

    public void initViews() {
        backButton = (ImageView) findViewById(R.id.top_right_back_btn);
        footerButton = (Button) findViewById(R.id.add_comment_btn);
        titleText = (TextView) findViewById(R.id.top_text_title);
        footerButton.setVisibility(View.GONE);
        backButton.setOnClickListener(this);

        titleText.setText("材质");

        itemList = (ListView) findViewById(R.id.general_list);


        tutorialButton = (ImageView) findViewById(R.id.tutorial_btn);

        loadingIcon = (ImageView) findViewById(R.id.update_top_loading_icon);
        emptyText = (TextView) findViewById(R.id.update_top_empty_result_text);
        refreshLayout = (LinearLayout) findViewById(R.id.update_top_refresh_layout);
        refreshLayout.setOnClickListener(this);
        // Without extras the exception is ignored and categoryId, flag and pageTitle keep their
        // defaults.
        try {
            categoryId = this.getIntent().getExtras().getInt("category_id");
            pageTitle = this.getIntent().getExtras().getString("title");
            this.flag = this.getIntent().getExtras().getInt("flag");
        }catch (Exception e){

        }
        titleText.setText(pageTitle);
        // The first page is requested here, so initViews must run after setContentView.
        refresh();
    }

    public void loadItems(int pageOffset) {
        SyncServerSendRecvJson loadMaterial = null;
        MaterialLoadListener listener = new MaterialLoadListener(this);
        if(flag ==1){
            loadMaterial = new SyncServerSendRecvJson(this,"mcBox/save",listener,0);
        }else if(flag ==2){
            loadMaterial = new SyncServerSendRecvJson(this,"mcBox/skin",listener,0);
        }
        Map params = new HashMap();

        // category_id and offset are written as JSON numbers, while imei is quoted as a string.
        params.put("json", "{\"imei\":\"" + MyApp.instant.getUid() + "\",\"category_id\":" + categoryId + ",\"offset\":" + pageOffset + "}");
        loadMaterial.execute(params);
    }

    protected void applyStatusBarPadding(View targetView){

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ){

            getWindow().addFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // 为透明状态栏留出高度
            targetView.setPadding(0,ScreenUtil.getStatusBarHeight(getBaseContext()),0,0);
        }
    }

    public void startLoadingAnimation(){
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingIcon.getBackground();
        animationDrawable.start();
    }

    public void hideLoadingIcon(){
        loadingIcon.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.top_right_back_btn:
                this.finish();
                break;
            case R.id.update_top_refresh_layout:
                pageOffset =0;
                reloadPage();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material);
        this.applyStatusBarPadding(findViewById(R.id.top_layout));
        fileUtil = new FilesUtil(this);
        initViews();

        // Registered here and unregistered in onDestroy, so both keep receiving while the activity
        // is stopped.
        IntentFilter mapFilter = new IntentFilter("change.map.downloadstate");
        registerReceiver(mapReceiver,mapFilter);
        IntentFilter skinFilter = new IntentFilter("change.skin.checkedstate");
        registerReceiver(skinReceiver, skinFilter);
    }

    BroadcastReceiver mapReceiver = new MaterialRefreshReceiver(this);
    BroadcastReceiver skinReceiver = new MaterialUpdateReceiver(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mapReceiver != null)
            unregisterReceiver(mapReceiver);
        if(skinReceiver != null)
            unregisterReceiver(skinReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("materialpage");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("materialpage");
        MobclickAgent.onResume(this);


    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Reads an optional "push" extra; without extras pushTarget keeps its previous value.
            pushTarget = this.getIntent().getExtras().getString("push");
        }catch (Exception e){

        }
        // Attached on each start, replacing any scroll listener from an earlier start.
        itemList.setOnScrollListener(new MaterialScrollListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
