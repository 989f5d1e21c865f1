package com.mc.resources;

import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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

	/**
	 * Every button in the login popup gets a new listener bound to the same activity, so all of
	 * their clicks come back through this switch.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case 2131296292:
		{
			//弹出登陆窗口
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
			activity.popupView = inflater.inflate(2130903069, null);
			// The popup fills the screen and takes focus. Its background drawable lets PopupWindow
			// dismiss on outside touches and the back key.
			activity.popupWindow = new PopupWindow(activity.popupView, -1, -1, true);
			activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
			activity.popupWindow.setAnimationStyle(2131230733);
			activity.qqLoginButton = (Button) activity.popupView.findViewById(R.id.qqlogin_button);
			activity.loginLayout = (RelativeLayout) activity.popupView.findViewById(R.id.lglogin_layout);
			activity.loginLayout.setOnClickListener(new CenterClickListener(activity));
			activity.qqLoginButton.setOnClickListener(new CenterClickListener(activity));
			activity.wxLoginButton = (Button) activity.popupView.findViewById(R.id.wxlogin_button);
			activity.wxLoginButton.setOnClickListener(new CenterClickListener(activity));
			activity.popupWindow.showAtLocation(activity.qqLoginButton, 17, 0, 0);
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
            // The popup closes as soon as the QQ login is requested. The result arrives through
            // loginListener.
            activity.popupWindow.dismiss();
			break;
		case R.id.wxlogin_button:
		//微信登陆事件处理
			if (activity.wxApi.isWXAppInstalled()) {//是否存在微信
				// The progress dialog is shown before the auth request is sent. The reply is
				// handled elsewhere.
				activity.progressDialog.show(activity, "正在登陆");
				activity.wxApi.registerApp("YOUR_WECHAT_APP_ID");
		        final SendAuth.Req req = new SendAuth.Req();
		        req.scope = "snsapi_userinfo";
		        req.state = "wechat_sdk_demo";
		        activity.wxApi.sendReq(req);//微信登陆
		     
			} else {
				Toast.makeText(activity, "请安装微信", Toast.LENGTH_SHORT).show();
			}
			// The popup closes whether or not WeChat is installed.
			activity.popupWindow.dismiss();
			break;
		}

	}
}
