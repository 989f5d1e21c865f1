/*
 * Applies profile results to MyCenterActivity. Message 0 carries a user-info JSONObject and sets
 * the nickname, and message 1 carries the avatar Bitmap, which is shown and saved under the sdcard
 * root. After any message, whatever its what value, the login preferences are rewritten, a 40x40
 * thumbnail of the saved avatar is made and uploadAvatar is called, so a login that sends both
 * messages does this twice.
 */
package com.mc.resources;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mc.resources.tools.FilesUtil;
import com.mc.resources.tools.MyApp;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class MyCenterHandler extends Handler {

	MyCenterHandler(MyCenterActivity activity){
		this.activity = activity;
	}
	final MyCenterActivity activity;
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			JSONObject userInfo = (JSONObject) msg.obj;
			
			// Without a nickname key the view keeps its old text, and that text is what gets saved
			// below.
			if (userInfo.has("nickname")) {
				try {
					activity.nicknameView.setText(userInfo.getString("nickname")); //设置名称
                    activity.nicknameView.setTextColor(android.graphics.Color.BLACK);
					activity.logoutButton.setVisibility(View.VISIBLE); //显示注销按钮
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}else if (msg.what == 1) {
			Bitmap bitmap = (Bitmap)msg.obj;
			activity.avatarView.setImageBitmap(bitmap);			
			try {
				activity.filesUtil.saveFile(bitmap, activity.sdcardRoot+"mcresources/myqqimage/", "myqqhead.jpg");//保存图像到本地
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		SharedPreferences preferences = activity.getSharedPreferences("login", Context.MODE_PRIVATE); //存储登陆信息
	    SharedPreferences.Editor editor = preferences.edit();
	    editor.putString("userid", activity.userNumber);
	    editor.putString("nickname", activity.nicknameView.getText().toString().trim());
        editor.commit();
        FilesUtil filesUtil = new FilesUtil(activity);
        filesUtil.getImageThumbnail(MyApp.instant.SDCARD_PATH+"mcresources/myqqimage/myqqhead.jpg", 40, 40);
	    activity.uploadAvatar();
	}
}
