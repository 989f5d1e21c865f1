/*
 * Routes clicks from the profile header and from the login popup it opens through one switch on
 * the view id. A header click inflates the popup, stores it and its views in fields of
 * MyCenterActivity, and gives each popup view a new listener of this class, so clicks inside the
 * popup come back to this switch. The other cases use activity.popupWindow, which only the header
 * case sets. The QQ and WeChat cases start a login through SDK objects held by the activity and
 * then close the popup.
 */
package com.mc.resources;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendAuth;

//“个人中心”按钮的点击事件
class CenterClickListener implements View.OnClickListener
{
    MyCenterActivity activity;

	CenterClickListener(MyCenterActivity activity) {
		this.activity=activity;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.headerlayout:
		{
			//弹出登陆窗口
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			activity.popupView = inflater.inflate(R.layout.popupwindow, null);
			// The last argument makes the popup focusable, so it takes key and touch input; both
			// sizes make it fill the screen.
			activity.popupWindow = new PopupWindow(activity.popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
			// An empty drawable background is set so the popup can be dismissed by touches outside
			// it and by the back key.
			activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
			activity.popupWindow.setAnimationStyle(R.style.popupAnimation);
			activity.qqLoginButton = (Button) activity.popupView.findViewById(R.id.qqlogin_button);
			activity.loginLayout = (RelativeLayout) activity.popupView.findViewById(R.id.lglogin_layout);
			// The login layout, the QQ button and the WeChat button each get their own listener
			// instance; all of them share the same activity.
			activity.loginLayout.setOnClickListener(new CenterClickListener(activity));
			activity.qqLoginButton.setOnClickListener(new CenterClickListener(activity));
			activity.wxLoginButton = (Button) activity.popupView.findViewById(R.id.wxlogin_button);
			activity.wxLoginButton.setOnClickListener(new CenterClickListener(activity));
			activity.popupWindow.showAtLocation(activity.qqLoginButton, Gravity.CENTER, 0, 0);
			break;
		}
		case R.id.lglogin_layout:
			//登陆窗口关闭事件
			activity.popupWindow.dismiss();
			break;
		case R.id.qqlogin_button:
			//QQ登陆
			MyCenterActivity.tencentApi.login(activity, "all", activity.loginListener);
			//加载登陆时间
            Log.d("SDKQQAgentPref", "FirstLaunch_SDK:" + SystemClock.elapsedRealtime());
            activity.popupWindow.dismiss();
			break;
		case R.id.wxlogin_button:
		//微信登陆事件处理
			if (activity.wxApi.isWXAppInstalled()) {//是否存在微信
				activity.progressDialog.show(activity, "正在登陆");
				activity.wxApi.registerApp("YOUR_WECHAT_APP_ID");
		        final SendAuth.Req req = new SendAuth.Req();
		        req.scope = "snsapi_userinfo";
		        req.state = "wechat_sdk_demo";
		        // Sends an authorization request for the user-info scope through the registered
		        // API object.
		        activity.wxApi.sendReq(req);//微信登陆
		     
			} else {
				Toast.makeText(activity, "请安装微信", Toast.LENGTH_SHORT).show();
			}
			// The popup closes on both branches, whether the request was sent or the install hint
			// was shown.
			activity.popupWindow.dismiss();
			break;
		}

	}
}
