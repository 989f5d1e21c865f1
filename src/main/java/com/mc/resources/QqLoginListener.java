/*
 * Handles login IUiListener callbacks for MyCenterActivity. onComplete toasts, takes the openid,
 * fetches the server user, saves it as userid in the "login" preferences and then calls the
 * handleLoginResult hook. That hook is empty here and is overridden by QqAuthListener.
 */
package com.mc.resources;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.mc.resources.tools.Util;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

class QqLoginListener implements IUiListener {

	QqLoginListener(MyCenterActivity activity){
		this.activity = activity;
	}
	final MyCenterActivity activity;
	@Override
    public void onComplete(Object values) {
		
		Toast.makeText(activity, "登陆成功", Toast.LENGTH_SHORT).show();
		JSONObject result = (JSONObject) values;	
		try {
			// If openid is missing, the exception skips fetchServerUser, and the previous
			// userNumber is still saved below.
			activity.userNumber = result.getString("openid");
			activity.fetchServerUser();
		} catch (JSONException e) {
			e.printStackTrace();
		}
												
		//记录用户登陆状态				
		SharedPreferences preferences = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();			
		editor.putString("userid", activity.userNumber);				
		editor.commit();
		
		handleLoginResult(result);
    }

    protected void handleLoginResult(JSONObject values) {}
    
	@Override
	public void onCancel() {
		// Cancel and error both toast and dismiss the shared dialog through Util.
		Util.toastMessage(activity, "onCancel: ");
		Util.dismissDialog();
	}
    
    @Override
    public void onError(UiError e) {
        Util.toastMessage(activity, "onError: " + e.errorDetail);
        Util.dismissDialog();
    }
}
