/*
 * Stand-in for the QQ SDK's UserInfo (QQ sign-in is not rebuilt here; see README): the profile of
 * the test account, whose avatar the stub server serves.
 */
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
	static final String AVATAR = "http://qzapp.qlogo.cn/files/qq_avatar.png";

	public UserInfo(Context context, QQToken token) {
	}

	public void getUserInfo(final IUiListener listener) {
		final JSONObject profile = new JSONObject();
		try {
			profile.put("nickname", "QQ玩家").put("figureurl", AVATAR).put("figureurl_qq_2", AVATAR);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onComplete(profile);
			}
		});
	}
}
