/*
 * Shows a web page named by the starting Intent in a WebView below the shared header. onCreate
 * inflates the layout, pads the header, finds the WebView and then calls loadLink. loadLink
 * configures the WebView, wipes its stored data, reads the "url", "title", "flag" and "push"
 * extras and loads the page. onStart attaches the long-click listener and the WebViewClient, and
 * onResume and onPause report the page to MobclickAgent.
 */
package com.mc.resources;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mc.resources.tools.ScreenUtil;
import com.umeng.analytics.MobclickAgent;

public class LinkShowActivity extends Activity implements OnClickListener{

    /**
     * Static, so one address is shared by every instance of this activity and lasts for the life
     * of the process; a launch whose extras cannot be read loads the previous address.
     */
    private static String linkUrl = "";
    WebView webView;
    ImageView closeView;
    Button moreButton;
    TextView titleView;

    RelativeLayout bottomLayout;

    ViewGroup contentLayout;
    String linkTitle = "";  // 要加载的页面标题
    int flag = 0; // 页面标志，为4时不显示底部
    String pushMessage = ""; // 推送参数

    /**
     * 加载界面
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void loadLink() {

        titleView = (TextView)findViewById(R.id.tv_head_text);
        titleView.setText("");//清空之前显示的保存，该组件用于显示要加载页面的标题

        moreButton = (Button)findViewById(R.id.bt_head_hidden);
        closeView = (ImageView)findViewById(R.id.iv_head_close);
        moreButton.setVisibility(View.GONE);
        closeView.setOnClickListener(this);

        // webView is assigned only in onCreate, so loadLink must run after that lookup.
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //滚动条所在位置，显示模式
        bottomLayout = (RelativeLayout)findViewById(R.id.rl_bottom);
        webView.getSettings().setJavaScriptEnabled(true);                   //设置javascript在webview中可用
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);   //on 为插件可使用，off 为插件不可用，ondemand 为插件可按需加载
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // JS 能否在新窗口打开
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");        //设置webview的字符集编码
        webView.getSettings().setLoadWithOverviewMode(true);                // 加载的页面大小超出webview时，自适应大小
        webView.getSettings().setUseWideViewPort(true);                     // 自适应分辨率，若和loadWithOverviewMode同时使用为影射到实际的dpi

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // The database path is built under the app's own data directory from its package name.
        String dbPath = "/data/data/" + getPackageName() + "/databases/";
        webView.getSettings().setDatabasePath(dbPath);
        // The stored WebView databases and the cache, disk files included, are cleared on every
        // load, so each page starts without earlier stored data.
        deleteDatabase("webview.db");
        deleteDatabase("webviewCache.db");

        webView.clearCache(true);



        // Any exception here, such as missing extras, is swallowed. Fields read before the failure
        // keep their new values and the rest keep their old ones, so a fresh instance keeps title
        // "" and flag 0.
        try{
            linkUrl = getIntent().getExtras().getString("url"); // 要加载的页面
            linkTitle = getIntent().getExtras().getString("title"); // 页面标题
            flag = getIntent().getExtras().getInt("flag"); // 页面标志
        }catch (Exception e){
        }
        // A separate try means a missing push value only resets pushMessage and leaves the fields
        // read above untouched.
        try{
            pushMessage = getIntent().getExtras().getString("push");
        }catch (Exception e){
            pushMessage = "";
        }


        // Only flag 4 hides the bottom bar; every other value, including the default 0, leaves it
        // shown.
        if(flag == 4) {
            bottomLayout.setVisibility(View.GONE);
        }
        webView.loadUrl(linkUrl);
        titleView.setText(linkTitle);//将要显示的链接标题显示


    }

    /*
     * 状态栏透明和间距处理
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void applyStatusBarPadding(View titleView) {
        // On KitKat and later the status bar becomes translucent and the header is pushed down by
        // the status-bar height; earlier versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            titleView.setPadding(0, ScreenUtil.getStatusBarHeight(getBaseContext()), 0, 0);
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_head_close:
                finish();
                break;


            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_show);

        View systemBarView = findViewById(R.id.head_layout);
        applyStatusBarPadding(systemBarView);//实现状态栏，标题栏背景色相同，与内容有间距

        webView = (WebView)findViewById(R.id.wv_webView);



        contentLayout = (ViewGroup) findViewById(R.id.list_content_layout);

        loadLink();



    }


    @Override
    protected void onStart() {
        super.onStart();
        // Both listeners are set in onStart, so new instances replace the old ones each time the
        // activity comes back to the foreground.
        webView.setOnLongClickListener(new LinkLongClickListener(this));
        webView.setWebViewClient(new LinkWebViewClient(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("linkshowpage"); //统计页面
        MobclickAgent.onResume(this);           //统计时长

    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("linkshowpage"); // 保证 onPageEnd 在onPause 之前调用
        MobclickAgent.onPause(this);


    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
