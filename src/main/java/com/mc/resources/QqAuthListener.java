/*
 * Adds the auth steps to QqLoginListener's onComplete, which calls handleLoginResult last. It logs
 * a timestamp, then stores openid and token, updates the login state and syncs the profile, in
 * that order.
 */
package com.mc.resources;

import android.os.SystemClock;
import android.util.Log;

import org.json.JSONObject;

class QqAuthListener extends QqLoginListener {

	QqAuthListener(MyCenterActivity activity){
        super(activity);
	}

    //QQ登录

    @Override
    protected void handleLoginResult(JSONObject values) {
        Log.d("SDKQQAgentPref", "AuthorSwitch_SDK:" + SystemClock.elapsedRealtime());

        activity.initOpenidAndToken(values);
        activity.updateLoginState();
        activity.syncQqProfile();
    }
}
