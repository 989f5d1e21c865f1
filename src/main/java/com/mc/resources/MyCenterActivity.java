/*
 * Shows the user center: login state, avatar and nickname, plus menu rows that open the resources,
 * maps and contribute screens or start an update check. onCreate binds the views, sets the logout
 * button from the login state and asks the server for the user through fetchServerUser. It then
 * creates the static Tencent instance and registers a receiver for the "update.login.userinfor"
 * broadcast, which onDestroy unregisters. onResume runs after onCreate and on every return, and
 * reloads the cached avatar from external storage and the nickname from the "login" preferences;
 * these decide what the header shows. Logging out ends the QQ session, and syncQqProfile then
 * wipes the stored login data. uploadAvatar fills the requestParams and avatarFile fields and
 * posts avatarUploadRunnable to a new background thread.
 */
package com.mc.resources;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mc.resources.tools.FilesUtil;
import com.mc.resources.tools.FormFile;
import com.mc.resources.tools.MyApp;
import com.mc.resources.tools.MyProgressDialog;
import com.mc.resources.tools.ScreenUtil;
import com.mc.resources.tools.SyncServerSendRecvJson;
import com.mc.resources.view.RoundImageView;
import com.tencent.connect.UserInfo;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyCenterActivity extends Activity implements View.OnClickListener {
	ImageView backButton, defaultAvatarView;
	TextView titleView, nicknameView, versionView;
	Button hiddenButton, wxLoginButton, qqLoginButton, logoutButton;
	RelativeLayout loginLayout, profileItem, resourcesItem, mapsItem,
			contributeItem, updateItem;
	RoundImageView avatarView;
	private UserInfo userInfo;
	FormFile avatarFile;
	/**
	 * Static, so it outlives this activity and is reached through the class name; each onCreate
	 * replaces it with a new instance.
	 */
	public static Tencent tencentApi;
	private final String qqAppId = "YOUR_QQ_APP_ID";
	IWXAPI wxApi;
	/**
	 * Empty by default; fetchServerUser sends userNumber only when the app-wide user id is empty.
	 */
	String userNumber = "", nickname = "";
	/**
	 * Ends with a slash, so relative paths such as the avatar path in onResume can be appended
	 * directly.
	 */
	public String sdcardRoot = Environment.getExternalStorageDirectory() + "/";
	FilesUtil filesUtil = new FilesUtil(this);

	Handler workerHandler, mainHandler = new MyCenterHandler(this);
	PopupWindow popupWindow;
	View popupView;
	Runnable avatarUploadRunnable = new MyCenterUserRunnable(this);
	Map<String, String> requestParams;
	int retryCount = 0;
	MyProgressDialog progressDialog = new MyProgressDialog();
	IUiListener loginListener = new QqAuthListener(this);

	private static boolean loginChecked = false;
	BroadcastReceiver loginReceiver = new MyCenterLoginReceiver(this);

	/* update login state */
	final void updateLoginState() {
		// Logged in means a valid QQ session or a non-empty app-wide user id. When no earlier
		// instance has set tencentApi, it is still null here because onCreate creates it later, so
		// only the user id counts. The logged-in branch leaves the nickname text alone; onResume
		// sets it.
		if ((MyCenterActivity.tencentApi != null && MyCenterActivity.tencentApi
				.isSessionValid()) || !MyApp.instant.getuserid().equals("")) {
			logoutButton.setVisibility(View.VISIBLE);
		} else {
			nicknameView.setText("使用 QQ或微信登录");
			logoutButton.setVisibility(View.GONE);
		}
	}

	/* sync user profile from qq */
	final void syncQqProfile() {
		if ((MyCenterActivity.tencentApi != null)
				&& MyCenterActivity.tencentApi.isSessionValid()) {
			// The QQ profile arrives asynchronously in QqUserInfoListener, and nothing here waits
			// for it.
			IUiListener listener = new QqUserInfoListener(this);
			userInfo = new UserInfo(MyCenterActivity.this,
					MyCenterActivity.tencentApi.getQQToken());
			userInfo.getUserInfo(listener);
		} else {
			// With no valid session the header is reset to the logged-out look, with the default
			// avatar drawable as background.
			avatarView.setImageBitmap(null);
			avatarView.setBackgroundResource(R.drawable.ic_defaulthead);

			nicknameView.setText("使用QQ或微信登录");
			defaultAvatarView.setVisibility(View.VISIBLE);

			/* clean login status */
			logoutButton.setVisibility(View.GONE);
			// Clearing every key of the "login" preferences leaves an empty nickname, so the next
			// onResume also shows the logged-out state; commit writes synchronously.
			SharedPreferences userLogin = getSharedPreferences("login", MODE_PRIVATE);
			SharedPreferences.Editor editor = userLogin.edit();
			editor.clear();
			editor.commit();

			// This file name matches the avatar file that onResume and uploadAvatar read.
			filesUtil.deleteMapFromSD("myqqhead.jpg", 5);
		}
	}

	/**
	 * get user profile from server when a user number is known
	 */
	public void fetchServerUser() {
		// Does nothing when both the app-wide user id and userNumber are empty.
		if (!MyApp.instant.getuserid().equals("") || !userNumber.equals("")) {
			UserInfoCallback callback = new UserInfoCallback(this);
			SyncServerSendRecvJson recvJson = new SyncServerSendRecvJson(this,
					"mcBox/getUser", callback, 3);
			Map<String, String> params = new HashMap<String, String>();

			// The app-wide user id wins over userNumber. With an empty user id and userNumber
			// "42", the body is {"user_number":"42"}.
			if (MyApp.instant.getuserid().equals("")) {
				params.put("json", "{\"user_number\":\"" + userNumber + "\"}");
			} else {
				params.put("json", "{\"user_number\":\""
						+ MyApp.instant.getuserid() + "\"}");
			}

			// The reply is handled by the UserInfoCallback given to the sender, not here.
			recvJson.execute(params);
		}
	}

	/* compatible sdk19 for status bar */
	protected void applyStatusBarInset(View headerView) {
		// KITKAT is API 19. A translucent status bar lets the window draw beneath it, so the
		// header is padded down by the status bar height to keep its content visible. Older
		// versions keep the normal bar and get no padding.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			headerView.setPadding(0,
					ScreenUtil.getStatusBarHeight(getBaseContext()), 0, 0);
		}
	}

	public void uploadAvatar() {
		requestParams = new HashMap<String, String>();
		// The trimmed nickname goes through JSONObject.quote, which adds the surrounding quotes
		// and escapes quotes and backslashes, so a name like Tom "T" becomes "Tom \"T\"".
		requestParams.put("json", "{\"user_number\":\""
				+ MyApp.instant.getuserid() + "\",\"user_name\":"
				+ JSONObject.quote(nicknameView.getText().toString().trim()) + "}");

		// This is the same relative path that onResume reads the thumbnail from, but rooted at
		// MyApp's SDCARD_PATH.
		File avatarImage = new File(MyApp.instant.SDCARD_PATH
				+ "mcresources/myqqimage/myqqhead.jpg");
		// The file is sent under the form field "avatar" with a generic binary content type.
		avatarFile = new FormFile("myqqhead.jpg", avatarImage, "avatar",
				"application/octet-stream");

		/* create upload task */
		HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
		// The thread must be started before getLooper, which returns null for a thread that is not
		// yet running. Each call starts a new thread and replaces workerHandler.
		handlerThread.start();

		workerHandler = new Handler(handlerThread.getLooper());
		workerHandler.post(avatarUploadRunnable);
	}

	/* parse qq login response */
	public void initOpenidAndToken(JSONObject jsonObject) {
		try {
			// getString throws when a key is missing, and the catch below drops the error and
			// leaves the current token untouched. The token and openid are set only when all three
			// values are non-empty.
			String token = jsonObject.getString("access_token");
			String expires = jsonObject.getString("expires_in");
			String openId = jsonObject.getString("openid");
			if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
					&& !TextUtils.isEmpty(openId)) {
				MyCenterActivity.tencentApi.setAccessToken(token, expires);
				MyCenterActivity.tencentApi.setOpenId(openId);
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only these two request codes are passed to the QQ SDK, which reports to loginListener;
		// every result still reaches super.
		if (requestCode == 11101 || requestCode == 10102) {
			Tencent.onActivityResultData(requestCode, resultCode, data,
					loginListener);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnback: {
			finish();
			break;
		}
		case R.id.brnlogout: {
			// The QQ session ends first, so syncQqProfile then sees it as invalid and resets the
			// header, the preferences and the cached avatar.
			tencentApi.logout(this);
			syncQqProfile();
			break;
		}
		case R.id.myresources: {
			Intent intent = new Intent(MyCenterActivity.this,
					MyResourceActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.mymaps: {
			Intent intent = new Intent(MyCenterActivity.this,
					MyMapsActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.contribute: {
			Intent intent = new Intent(MyCenterActivity.this,
					ContributeActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.checkupdate: {
			// With the automatic popup turned off, MyCenterUpdateListener receives the check
			// result and decides what to show.
			UmengUpdateAgent.setUpdateAutoPopup(false);
			UmengUpdateAgent.setUpdateListener(new MyCenterUpdateListener(this));
			UmengUpdateAgent.forceUpdate(this);
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mycenter);
		// This runs right after setContentView, so the header has its padding before any other
		// setup.
		applyStatusBarInset(findViewById(R.id.myheader));

		/* layout pane and menu */
		resourcesItem = (RelativeLayout) findViewById(R.id.myresources);
		mapsItem = (RelativeLayout) findViewById(R.id.mymaps);
		contributeItem = (RelativeLayout) findViewById(R.id.contribute);
		updateItem = (RelativeLayout) findViewById(R.id.checkupdate);
		versionView = (TextView) findViewById(R.id.versionCode);

		resourcesItem.setOnClickListener(this);
		mapsItem.setOnClickListener(this);
		contributeItem.setOnClickListener(this);
		updateItem.setOnClickListener(this);
		versionView.setText("v" + MyApp.instant.getCurrentVersion());

		/* header pane */
		titleView = (TextView) findViewById(R.id.txtactionbartitle);
		titleView.setText("个人中心");

		hiddenButton = (Button) findViewById(R.id.imgsettings);
		hiddenButton.setVisibility(View.GONE);

		logoutButton = (Button) findViewById(R.id.brnlogout);
		// Removing the background leaves the logout button as plain text.
		logoutButton.setBackgroundDrawable(null);
		logoutButton.setText("注 销");
		logoutButton.setOnClickListener(this);

		nicknameView = (TextView) findViewById(R.id.txtnickname);
		defaultAvatarView = (ImageView) findViewById(R.id.qqdefaultheadicon);
		avatarView = (RoundImageView) findViewById(R.id.imgqq);
		backButton = (ImageView) findViewById(R.id.btnback);
		backButton.setOnClickListener(this);

		profileItem = (RelativeLayout) findViewById(R.id.headerlayout);
		// Header taps go to CenterClickListener rather than to this class's onClick.
		profileItem.setOnClickListener(new CenterClickListener(this));

		/* show logout button according to login state */
		updateLoginState();

		/* fetch server user info */
		fetchServerUser();

		/* qq api and wx api init */
		MyCenterActivity.tencentApi = Tencent.createInstance(qqAppId,
				MyCenterActivity.this);
		wxApi = WXAPIFactory.createWXAPI(MyCenterActivity.this,
				"YOUR_WECHAT_APP_ID", false);

		/* register update login boardcast */
		IntentFilter intentFilter = new IntentFilter("update.login.userinfor");
		// Broadcasts with action "update.login.userinfor" reach MyCenterLoginReceiver from here
		// until onDestroy unregisters it.
		registerReceiver(loginReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loginReceiver != null) {
			unregisterReceiver(loginReceiver);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		
	    MobclickAgent.onPageEnd("mycenterpage"); // 保持和 页面名称一致
	    MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
	    MobclickAgent.onPageStart("mycenterpage"); // 页面名称,统计页面
	    MobclickAgent.onResume(this);
	    
		// The thumbnail is decoded at 60 by 60 from the cached file. A null result, such as when
		// the file is missing, keeps whatever image is already shown.
		if (!MyApp.instant.getuserid().equals("")) {
			String avatarPath = sdcardRoot
					+ "mcresources/myqqimage/myqqhead.jpg";
			Bitmap bitmap = filesUtil.getImageThumbnail(avatarPath, 60, 60);
			if (bitmap != null) {
				avatarView.setImageBitmap(bitmap);
			}
		}

		// A stored nickname means logged in. This runs after onCreate and on every return, so it
		// overrides the logout button visibility chosen by updateLoginState.
		SharedPreferences userLogin = getSharedPreferences("login", MODE_PRIVATE);
		String storedNickname = userLogin.getString("nickname", "");
		nickname = storedNickname;
		if (!storedNickname.equals("")) {
			nicknameView.setText(storedNickname);
			logoutButton.setVisibility(View.VISIBLE);
			defaultAvatarView.setVisibility(View.GONE);
		} else {
			logoutButton.setVisibility(View.GONE);
			defaultAvatarView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
