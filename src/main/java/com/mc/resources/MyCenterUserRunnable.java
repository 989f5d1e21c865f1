package com.mc.resources;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mc.resources.bean.ServerSendCommandOrder;
import com.mc.resources.tools.SocketHttpRequester;

/**
 * Run this off the main thread, because it makes a blocking network post.
 */
class MyCenterUserRunnable implements Runnable {

	MyCenterUserRunnable(MyCenterActivity activity){
		this.activity = activity;
	}
	final MyCenterActivity activity;

	@Override
	public void run() {
		String result = "";
		try {
			result = new SocketHttpRequester().post(activity, "http://api.resources.example/index.php/mcBox/user", "utf-8", activity.requestParams, activity.avatarFile);
		} catch (Exception e) {
			e.printStackTrace();
		}	
		
		//分析服务器发回的实体类
		Gson gson = new Gson();//解析json
		// When the post throws, result stays "", Gson returns null, and the second post runs; a
		// reply that is not JSON counts the same.
		ServerSendCommandOrder response = null;
		try {
			response = gson.fromJson(result, ServerSendCommandOrder.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		
		if(response != null){
			int ret = response.code;
		}else{
			
			try {
				// The reply to this repeat post is not read.
				new SocketHttpRequester().post(activity, "http://api.resources.example/index.php/mcBox/user", "utf-8", activity.requestParams, activity.avatarFile);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}							
	}
}
