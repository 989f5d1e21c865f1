/*
 * Stand-in for the QQ SDK's Tencent entry point. QQ sign-in is a service that is not rebuilt here
 * (see README): login answers at once, as an authorised QQ account would, with a fixed test
 * account whose openid the stub server knows.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
	public static final String TEST_OPENID = "qq-openid-10001";
	private static Tencent instance;
	private final QQToken token;

	private Tencent(String appId) {
		token = new QQToken(appId);
	}

	/** One instance per process, as the SDK keeps its session. */
	public static synchronized Tencent createInstance(String appId, Context context) {
		if (instance == null)
			instance = new Tencent(appId);
		return instance;
	}

	public int login(Activity activity, String scope, final IUiListener listener) {
		final JSONObject answer = new JSONObject();
		try {
			answer.put("openid", TEST_OPENID).put("access_token", "qq-token-" + System.currentTimeMillis())
					.put("expires_in", "7776000");
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onComplete(answer);
			}
		});
		return 0;
	}

	public void logout(Context context) {
		token.setOpenId(null);
	}

	public boolean isSessionValid() {
		return token.isSessionValid();
	}

	public QQToken getQQToken() {
		return token;
	}

	public void setAccessToken(String accessToken, String expiresIn) {
		token.setAccessToken(accessToken, expiresIn);
	}

	public void setOpenId(String openId) {
		token.setOpenId(openId);
	}

	/** Login answers directly here, so no activity result carries it. */
	public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
		return false;
	}
}
