/*
 * Fills the profile nickname from a user-info server response; only onMessage does any work.
 */
package com.mc.resources;

import android.widget.Toast;

import com.mc.resources.bean.ServerSendCommandUser;
import com.mc.resources.tools.HanderAction;

class UserInfoCallback implements HanderAction
{
    MyCenterActivity activity;
	UserInfoCallback(MyCenterActivity activity) {
		this.activity=activity;
	}

	public void onStart() {
	}

	public void onError(int code) {

	}

	public void onEnd() {
	}

	public void onMessage(Object object) {
		ServerSendCommandUser response = (ServerSendCommandUser) object;
		// A null response shows a network-error toast, and codes other than 200 change nothing.
		if (response == null) 
		{
			Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
		} 
		else if (response.code == 200) 
	    {
		    // An empty username falls back to the nickname already stored on the activity.
		    if (!response.getResource().getUsername().equals(""))
		    	activity.nicknameView.setText(response.getResource().getUsername());
		    else
		       	activity.nicknameView.setText(activity.nickname);
		} 
			
	}
}
