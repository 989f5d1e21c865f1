/*
 * Downloads the profile avatar on its own thread from the user-info JSON and posts it as message 1
 * to the activity's mainHandler. It reaches that handler through the listener that started it.
 */
package com.mc.resources;

import android.graphics.Bitmap;
import android.os.Message;
import android.util.Log;

import com.mc.resources.tools.Util;

import org.json.JSONException;
import org.json.JSONObject;

class QqUserAvatarThread extends Thread {

	QqUserAvatarThread(QqUserInfoListener listener, Object data){
		this.listener = listener;
		this.data = data;
	}
	final QqUserInfoListener listener;
	private final Object data;
	@Override
	public void run() {
		JSONObject json = (JSONObject) data;
        Log.e("user info", json.toString()+"---------------");
        // Only JSON that has figureurl is handled; the image itself is fetched from figureurl_qq_2
        // through Util.getbitmap.
        if(json.has("figureurl")){
            Bitmap bitmap = null;
            try {
            	bitmap  = Util.getbitmap(json.getString("figureurl_qq_2"));
            } catch (JSONException e) {

            }
            // On a JSON error or a failed download bitmap stays null, and nothing is sent.
            if (bitmap == null) return;
            Message msg = new Message();
            msg.obj = bitmap;
            msg.what = 1;
            listener.activity.mainHandler.sendMessage(msg);
        }
	}

}
