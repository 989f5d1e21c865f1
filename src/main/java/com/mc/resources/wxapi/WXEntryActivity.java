/*
 * Handles the WeChat SDK callback. For a successful login response, a background thread exchanges
 * the code for a token, reads the profile, stores it, saves the profile picture and broadcasts the
 * change. The activity finishes on every path: at once for requests and for failed or non-login
 * responses, and otherwise when that thread ends.
 */
package com.mc.resources.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.mc.resources.tools.FilesUtil;
import com.mc.resources.tools.MyApp;
import com.mc.resources.tools.SyncServerSendRecvJson;
import com.mc.resources.tools.Util;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.net.URL;

/**
 * WeChat answers the login here: the code is exchanged for a token, the profile is read and
 * stored in "login" (openid, nickname, headimgurl, and the openid as "userid" as the QQ path
 * does), the picture is saved where the avatar upload reads it, and "update.login.userinfor"
 * tells the personal centre.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	static final String SNS = "http://api.weixin.qq.com/sns/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		// The SDK passes the launching intent to this handler's onReq or onResp.
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		// A cancelled or refused login, or any response that is not a login response, closes the
		// screen and leaves the stored login data untouched.
		if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
			finish();
			return;
		}
		final String code = ((SendAuth.Resp) resp).code;
		// The network calls run off the UI thread, and finish() is called from this thread only
		// after every step has run or one has thrown.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject token = get(SNS + "oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_SECRET&code="
							+ code + "&grant_type=authorization_code");
					JSONObject user = get(SNS + "userinfo?access_token=" + token.getString("access_token") + "&openid="
							+ token.getString("openid"));
					// commit writes synchronously, so the profile is stored before the broadcast
					// below goes out. A failure in the token or profile request happens before
					// this point and leaves the preferences unchanged.
					getSharedPreferences("login", Context.MODE_PRIVATE).edit()
							.putString("openid", user.getString("openid"))
							.putString("userid", user.getString("openid"))
							.putString("nickname", user.getString("nickname"))
							.putString("headimgurl", user.getString("headimgurl")).commit();
					// If the picture cannot be loaded, the save is skipped and the profile stored
					// above remains.
					Bitmap head = Util.getbitmap(user.getString("headimgurl"));
					if (head != null) {
						new FilesUtil(WXEntryActivity.this).saveFile(head,
								MyApp.instant.SDCARD_PATH + "mcresources/myqqimage/", "myqqhead.jpg");
					}
					sendBroadcast(new Intent("update.login.userinfor"));
				} catch (Exception e) {
					// Any exception, such as a reply without the expected JSON field, skips the
					// remaining steps. The screen still finishes.
					e.printStackTrace();
				}
				finish();
			}
		}).start();
	}

	static JSONObject get(String url) throws Exception {
		// Reads the whole response body as one string and parses it as a JSON object, so a body
		// that is not JSON throws to the caller.
		return new JSONObject(SyncServerSendRecvJson.read(new URL(url).openStream()));
	}
}
