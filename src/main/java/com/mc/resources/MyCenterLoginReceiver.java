/*
 * Finishes a login when its broadcast arrives. It removes the progress dialog, reads openid, head
 * image URL and nickname from the "login" preferences, and shows them on MyCenterActivity. It then
 * starts the round avatar download before calling uploadAvatar.
 */
package com.mc.resources;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.mc.resources.view.RoundImageLoader;

class MyCenterLoginReceiver extends BroadcastReceiver {

	MyCenterLoginReceiver(MyCenterActivity activity){
		this.activity = activity;
	}
	final MyCenterActivity activity;

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.progressDialog.remove();
		
		//获取登陆用户ID
		SharedPreferences preferences = context.getSharedPreferences("login", Context.MODE_PRIVATE);
		// Each missing key falls back to an empty string, so userNumber and the nickname view can
		// end up blank.
		activity.userNumber = preferences.getString("openid", "");
		
		String headurl = preferences.getString("headimgurl", "");
		String nickname = preferences.getString("nickname", "");
		
		activity.nicknameView.setText(nickname);
		activity.logoutButton.setVisibility(View.VISIBLE); //显示注销按钮
		activity.defaultAvatarView.setVisibility(View.GONE);
		
		//下载用户头像
        RoundImageLoader imageLoader = new RoundImageLoader(activity);
        imageLoader.DisplayImage(headurl, activity.avatarView, 0);
        activity.uploadAvatar();
	}
}
