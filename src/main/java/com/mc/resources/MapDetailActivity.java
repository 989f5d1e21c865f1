/*
 * Shows one downloadable resource (map, JS plugin or material) with its images, install state and
 * a paged comment list, and lets a logged-in user post a comment. The resource arrives serialized
 * in the "map" intent extra or, failing that, through a deep link whose resourceId loadResource
 * fetches from the server. onStart binds the resource into a header view that initViews attaches
 * to the comment list, and the first bind requests comment page 1; server replies go to separate
 * listener classes. Download-progress and comment broadcasts go to receivers registered in
 * onCreate and unregistered in onDestroy.
 */
package com.mc.resources;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.resources.adapter.CommentAdapter;
import com.mc.resources.adapter.PlaceholderAdapter;
import com.mc.resources.bean.Problem;
import com.mc.resources.bean.comment;
import com.mc.resources.httpmessage.CommitCard;
import com.mc.resources.tools.FilesUtil;
import com.mc.resources.tools.MyApp;
import com.mc.resources.tools.ScreenUtil;
import com.mc.resources.tools.SyncServerSendRecvJson;
import com.mc.resources.view.ImageLoader;
import com.mc.resources.view.SelectableRoundedImageView;
import com.mc.resources.view.SubmitProcessButton;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapDetailActivity extends Activity implements View.OnClickListener{

    Problem resource;
    SelectableRoundedImageView coverImage;
    TextView titleText;
    TextView authorText;
    TextView sizeText;
    TextView descriptionText;
    TextView introLabel;
    SubmitProcessButton downloadButton;
    Button extraButton;
    private LayoutInflater inflater;
    int screenWidth;
    int screenHeight;
    LinearLayout imageContainer;
    ListView commentList;
    CommentAdapter listAdapter;
    ImageView backButton;
    Button commentButton;
    TextView typeLabel;
    ImageLoader coverLoader;
    ImageLoader thumbLoader;

    /**
     * Resource kind taken from the "flag" extra or the deep-link action: 5 map, 6 JS plugin, 7
     * material; left at 0 when neither sets it, and then bindResource sets no type-specific
     * labels.
     */
    int resourceType = 0;
    /**
     * Last comment page requested; loadComments increments it before sending, so 0 means no page
     * yet and the first request asks for page 1.
     */
    int pageIndex = 0;
    List<comment> comments = new ArrayList<>();
    boolean atListEnd;
    /** True while a comment page request is under way. */
    boolean pageLoading;

    EditText commentInput;
    PlaceholderAdapter placeholderAdapter;
    //话题加载界面的加载控件
    ImageView loadingIcon;
    TextView emptyText;
    LinearLayout refreshLayout;

    ImageView tutorialButton;
    /**
     * Directory on external storage searched for an installed map folder named after resourceName.
     */
    final String worldsDir = Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftWorlds/";
    /**
     * Name used for the install check: the title cut before "存档" or "地图" for maps, the full title
     * for scripts.
     */
    String resourceName = "";
    String baseDir = Environment.getExternalStorageDirectory() + "/";

    public final int kindOne = 1;
    public final int kindTwo = 2;
    public final int kindThree = 3;
    public final int kindFour = 4;

    int resourceId = 0;

    /**
     * Returns null instead of throwing when opening the connection or its stream fails, so callers
     * must check for null.
     */
    public static InputStream openStream(String address) {
        InputStream is = null;
        try {
            is = openConnection(address).getInputStream();
        } catch (IOException ex) {
        }
        return is;
    }

    /**
     * Only configures the request; the connection is made when a caller reads from it, and the 5
     * second limit covers connecting, not reading.
     */
    public static HttpURLConnection openConnection(String address)
            throws IOException {
        URL url = new URL(address);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(5000);
        connection.setRequestMethod("GET");

        return connection;
    }

    final int fetchFileSize(String fileUrl) throws IOException {
        HttpURLConnection conn = null;
        // A URL that already has a query gets "&do=getfilesize" appended, e.g. ".../f?id=3"
        // becomes ".../f?id=3&do=getfilesize"; a URL without "?" is requested unchanged.
        if (fileUrl.contains("?")) {
            URL url = new URL(fileUrl + "&do=getfilesize");
            conn = (HttpURLConnection) url.openConnection();
        } else {
            URL url = new URL(fileUrl);
            conn = (HttpURLConnection) url.openConnection();
        }
        // Asking for no compression keeps Content-Length equal to the file's byte count rather
        // than a compressed size.
        conn.setRequestProperty("Accept-Encoding", "identity");

        conn.setRequestMethod("GET");
        conn.setConnectTimeout(1000 * 30);
        conn.connect();

        // HttpURLConnection reports -1 when the server sends no Content-Length, so callers get -1
        // rather than an exception in that case.
        int size = conn.getContentLength();
        conn.disconnect();
        return size;
    }

    String[] imageUrls;

    /**
     * Clears the resource_image container first, as onStart binds again each time the screen shows.
     */
    private void showImages(String[] urls) {

        imageContainer = (LinearLayout) findViewById(R.id.resource_image);
        imageContainer.removeAllViews();
        // A single image gets the screen width less 40 px and a quarter of the screen height, e.g.
        // 1040 x 480 on a 1080 x 1920 screen; the sizes, inflater and thumbLoader are set in
        // onCreate, which runs before onStart binds.
        if (urls.length == 1) {
            View itemView = inflater.inflate(R.layout.inner_image_list_item, imageContainer, false);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.image);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    (screenWidth - 40), screenHeight / 4);
            imageView.setLayoutParams(params);

            thumbLoader.DisplayImage(urls[0], imageView, 2);
            itemView.setOnClickListener(thumbClickListener);
            imageContainer.addView(itemView);
        } else {


            for (int i = 0; i < urls.length; i++) {
                View itemView = inflater.inflate(R.layout.inner_image_list_item, imageContainer, false);
                ImageView imageView = (ImageView) itemView.findViewById(R.id.image);
                // With several images the first gets a 20 px right margin and each later one a 20
                // px left margin.
                if (i == 0) {
                    ((ViewGroup.MarginLayoutParams) imageView.getLayoutParams()).setMargins(0, 0, 20, 0);
                } else {
                    ((ViewGroup.MarginLayoutParams) imageView.getLayoutParams()).setMargins(20, 0, 0, 0);
                }
                thumbLoader.DisplayImage(urls[i], imageView, 2);
                itemView.setOnClickListener(thumbClickListener);
                imageContainer.addView(itemView);
            }
        }
    }

    private View.OnClickListener thumbClickListener = new MapPictureClickListener(this);

    /**
     * Requires resource and resourceType to be set and initViews to have run; onStart calls it
     * every time the screen becomes visible.
     */
    final void bindResource() {
        // An empty images string falls back to the comma-separated cover list.
        if(resource.getImages().equals("")){
            imageUrls = resource.getCover().split(",");
        }else{
            imageUrls = resource.getImages().split(",");
        }

        showImages(imageUrls);

        // Only the first bind loads comments; later pages come from scrolling the list.
        if (pageIndex == 0) loadComments();

        titleText.setText(resource.getTitle());
        // An absent or empty author shows a fixed source label instead.
        if(resource.getAuthor() != null && !resource.getAuthor().equals("")){
            authorText.setText(resource.getAuthor());
        }else{
            authorText.setText("来自互联网");
        }
        sizeText.setText(resource.getFile_size());
        coverLoader.DisplayImage(resource.getCover(), coverImage, 1);

        descriptionText.setText(resource.getDescription());
        // Each type sets its labels and then checks its own install location to label the download
        // button; other types keep the button text set by initViews.
        if(this.resourceType ==5){
            typeLabel.setText("地图");
            introLabel.setText("地图简介：");

            // Map folders are matched by the title text before the first "存档", or otherwise before
            // "地图"; a title containing neither is used whole.
            if(resource.getTitle().contains("存档")){
                resourceName = resource.getTitle().split("存档")[0];
            }else{
                resourceName = resource.getTitle().split("地图")[0];
            }
            FilesUtil util = new FilesUtil(this);
            boolean flag = util.hasFile(worldsDir,resourceName);
            if(flag){ // 已经下载并安装
                downloadButton.onNormalState("已下载");
            }else{
                downloadButton.onNormalState("下载");
            }

        }else if(this.resourceType ==6){ //来自js话题
            // Scripts are looked up as <title>.js in mcresources/scripts under external storage.
            tutorialButton.setVisibility(View.VISIBLE);
            typeLabel.setText("JS插件");
            introLabel.setText("JS简介：");
            resourceName = resource.getTitle();
            String dirname = baseDir+"mcresources/scripts";
            boolean flag = new FilesUtil(this).hasFile(dirname,resourceName + ".js");
            if (flag) { // 已经下载并安装
                downloadButton.onNormalState("已下载");
            }else{
                downloadButton.onNormalState("下载");
            }
        }else if(this.resourceType ==7){ //来自纹理话题
            introLabel.setText("材质简介：");
            typeLabel.setText("材质");

            // Materials are looked up as <title>.zip in mcresources/materials; resourceName is not
            // changed for this type.
            tutorialButton.setVisibility(View.VISIBLE);
            String dirname = baseDir + "mcresources/materials";
            String filename = resource.getTitle() + ".zip";
            boolean flag = new FilesUtil(this).hasFile(dirname, filename);
            if (flag) { // 已经下载并安装
                downloadButton.onNormalState("已下载");
            }else{
                downloadButton.onNormalState("下载");
            }
        }
    }

    /**
     * Must run before any binding, since bindResource and the click handlers use the views found
     * here.
     */
    public void initViews() {
        commentList = (ListView) findViewById(R.id.comment_list);
        backButton = (ImageView) findViewById(R.id.top_right_back_btn);
        commentButton = (Button) findViewById(R.id.add_comment_btn);
        typeLabel = (TextView) findViewById(R.id.top_text_title);
        typeLabel.setText("");
        commentButton.setVisibility(View.GONE);
        backButton.setOnClickListener(this);

        tutorialButton = (ImageView) findViewById(R.id.tutorial_btn);
        tutorialButton.setOnClickListener(this);

        // The resource details live in a list header, so they scroll together with the comments
        // below them.
        View headerView = View.inflate(this, R.layout.inner_resource_item, null);
        commentList.addHeaderView(headerView);
        introLabel = (TextView) headerView.findViewById(R.id.map_detail_label);
        coverImage = (SelectableRoundedImageView) headerView.findViewById(R.id.map_cover);
        downloadButton = (SubmitProcessButton) headerView.findViewById(R.id.download_progress_resource);
        // Found in the activity layout rather than the header; tapping it submits the text of
        // commentInput as a comment.
        extraButton = (Button) findViewById(R.id.extra_script);
        commentInput = (EditText) findViewById(R.id.comment_content);

        extraButton.setOnClickListener(this);
        downloadButton.onNormalState("下载");
        //初始化加载图标
        loadingIcon = (ImageView) findViewById(R.id.update_top_loading_icon);
        emptyText = (TextView) findViewById(R.id.update_top_empty_result_text);
        refreshLayout = (LinearLayout) findViewById(R.id.update_top_refresh_layout);
        refreshLayout.setOnClickListener(this);

        downloadButton.setOnClickListener(new DownloadClickListener(this));
        titleText = (TextView) headerView.findViewById(R.id.map_title);
        authorText = (TextView) headerView.findViewById(R.id.resoure_user_name);
        sizeText = (TextView) headerView.findViewById(R.id.map_size);
        descriptionText = (TextView) headerView.findViewById(R.id.map_detail);

    }

    /**
     * From Android 4.4 on, the status bar is made translucent and the given view is padded down by
     * the status bar height so its content is not drawn under it.
     */
    protected void applyStatusBarPadding(View targetView){

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ){

            getWindow().addFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // 为透明状态栏留出高度
            targetView.setPadding(0, ScreenUtil.getStatusBarHeight(getBaseContext()),0, 0);
        }

    }

    /**
     * Calls ask for pages 1, 2, 3 and so on, 10 comments each, for the current resource, which
     * must be non-null; the reply goes to MapDetailPageListener.
     */
    public void loadComments() {
        pageIndex++;
        MapDetailPageListener mapDetailPageListener = new MapDetailPageListener(this);
        SyncServerSendRecvJson getComment = new SyncServerSendRecvJson(this,"mcBox/getComment",mapDetailPageListener,4);
        Map params = new HashMap();
        params.put("json","{\"resource_id\":\""+resource.getId()+"\",\"page\":\""+pageIndex+"\",\"limit\":\""+"10\"}");
        getComment.execute(params);
    }

    /**
     * Fetches the resource by resourceId and the device uid; used when onStart has no usable "map"
     * extra and when refresh is tapped with no resource yet.
     */
    public void loadResource(){
        MapDetailLoadListener listener = new MapDetailLoadListener(this);
        SyncServerSendRecvJson getResource = new SyncServerSendRecvJson(this,"mcBox/single_resource",listener,5);
        Map params = new HashMap();
        params.put("json","{\"imei\":\""+ MyApp.instant.getUid()+"\",\"id\":\""+resourceId+"\"}");
        getResource.execute(params);
    }

    public void startLoadingAnimation(){
        // Assumes the loading icon's background is an AnimationDrawable; the cast fails otherwise.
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
                finish();
                break;
            case R.id.extra_script:
                // An empty user id means not logged in, so the user is sent to MyCenterActivity
                // instead of posting.
                if(MyApp.instant.getuserid().equals("")){
                    Intent loginActivity = new Intent(MapDetailActivity.this,MyCenterActivity.class);
                    startActivity(loginActivity);
                }else{
                    if(commentInput.getText().toString().equals("")){
                        Toast.makeText(this,"提交评论不能为空",Toast.LENGTH_SHORT).show();
                    }else {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                        String commentTime = formatter.format(curDate);//格式化时间戳

                        CommitCard commitCard = new CommitCard(this,commentInput);
                        SyncServerSendRecvJson SendCard = new SyncServerSendRecvJson(this, "mcBox/comment", commitCard, 0);
                        Map params = new HashMap();
                        // JSONObject.quote escapes the text and adds its quotes, so a comment
                        // containing a quote or newline still yields valid JSON; the other values
                        // are inserted as they are.
                        params.put("json","{\"user_number\":\""+MyApp.instant.getuserid()+"\",\"resource_id\":\""+resource.getId()+"\",\"comment\":"+JSONObject.quote(commentInput.getText().toString())+",\"comment_time\":\""+commentTime+"\"}");
                        SendCard.execute(params);
                    }
                }
                break;
            case R.id.tutorial_btn:
                // For types other than 6 and 7 the bundle stays empty and LinkShowActivity
                // receives no url or title.
                Bundle bundle = new Bundle();
                if(resourceType ==6) {
                    bundle.putString("url", "http://tutorial.example/js");
                    bundle.putString("title", "JS教程");
                }else if(resourceType ==7){
                    bundle.putString("url","http://tutorial.example/material");
                    bundle.putString("title","材质教程");
                }
                Intent intent = new Intent(this,LinkShowActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.update_top_refresh_layout:
                // Without a resource the whole resource is fetched again; otherwise pageIndex is
                // reset to 0 so loadComments asks for page 1.
                if(resource == null){
                    loadResource();
                }else {
                    pageIndex = 0;
                    loadComments();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_detail);
        // setContentView must come first so findViewById finds the views used here and in
        // initViews.
        applyStatusBarPadding(findViewById(R.id.top_layout));
        initViews();
        thumbLoader = new ImageLoader(this);
        coverLoader = new ImageLoader(this);
        inflater = LayoutInflater.from(this);
        // Display size in pixels, read once here and used by showImages to size a single image.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        //注册广播接收者
        IntentFilter resourceFilter = new IntentFilter("change.resource.downloadprogress");
        // Registered here and unregistered in onDestroy, so both receivers stay active while the
        // activity is stopped.
        registerReceiver(downloadReceiver,resourceFilter);
        IntentFilter commentFilter = new IntentFilter("change.resource.comments");
        registerReceiver(commentReceiver,commentFilter);
    }

    BroadcastReceiver downloadReceiver = new DownloadProgressReceiver(this);
    BroadcastReceiver commentReceiver = new MapResetReceiver(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(downloadReceiver);
        unregisterReceiver(commentReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("mapdetailpage");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("mapdetailpage");
        MobclickAgent.onResume(this);

        // Attached on each resume, replacing any listener set on an earlier resume.
        commentList.setOnScrollListener(new MapScrollListener(this));
    }

    /**
     * Runs every time the activity becomes visible, so the resource is bound again each time; the
     * comments load on the first bind only.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Any exception while reading the "map" extra or binding, for instance a missing extra
        // that leaves resource null, switches to the deep-link path.
        try {
             resource = (Problem) this.getIntent().getSerializableExtra("map");
             resourceType = this.getIntent().getIntExtra("flag", 0);
             bindResource();
        }catch (Exception e){
            String url = this.getIntent().getDataString().split("://")[1];
            if(!url.equals("")){
                String params = url.split("resourceDetail\\?")[1];
                String[] pairs = null;
                Map map = new HashMap();
                for(int i=0;i< params.split("&").length;i++){
                     pairs = params.split("&")[i].split("=");
                     map.put(pairs[0],pairs[1]);
                }
                // Actions save, js and material map to types 5, 6 and 7; any other action leaves
                // resourceType as it was.
                if(((String)map.get("action")).equals("save")){
                    resourceType =5;
                }else if(((String)map.get("action")).equals("js")){
                    resourceType =6;
                }else if(((String)map.get("action")).equals("material")){
                    resourceType =7;
                }
                resourceId = Integer.parseInt((String)map.get("resourceId"));
            }
            // Also runs when the part after "://" is empty, in which case the current resourceId
            // is requested.
            loadResource();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
