/*
 * Stand-in for the WeChat SDK's WXAPIFactory. WeChat sign-in is a service that is not rebuilt
 * here (see README): the API reports WeChat installed only when package com.tencent.mm is, and a
 * login request is answered, as WeChat would answer it, by starting the app's
 * <package>.wxapi.WXEntryActivity with an authorisation code.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.UUID;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean isWXAppInstalled() {
				try {
					context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
					return true;
				} catch (PackageManager.NameNotFoundException e) {
					return false;
				}
			}

			@Override
			public boolean registerApp(String id) {
				return true;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				if (!(req instanceof SendAuth.Req) || !isWXAppInstalled())
					return false;
				Intent intent = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
						.putExtra("code", UUID.randomUUID().toString())
						.putExtra("state", ((SendAuth.Req) req).state)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				String code = intent.getStringExtra("code");
				if (code == null)
					return false;
				SendAuth.Resp resp = new SendAuth.Resp();
				resp.code = code;
				resp.state = intent.getStringExtra("state");
				handler.onResp(resp);
				return true;
			}
		};
	}
}
