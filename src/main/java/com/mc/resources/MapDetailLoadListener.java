/*
 * Drives the loading UI for one resource detail request through HanderAction callbacks that all
 * write to the shared MapDetailActivity. onStart shows the spinner, onMessage stores and binds the
 * resource from a 200 reply, and onEnd hides the spinner.
 */
package com.mc.resources;

import android.view.View;
import android.widget.Toast;

import com.mc.resources.bean.ServerSendCommandSingle;
import com.mc.resources.tools.HanderAction;

class MapDetailLoadListener implements HanderAction {

	MapDetailLoadListener(MapDetailActivity activity){
		this.activity = activity;
	}
	final MapDetailActivity activity;

	@Override
	public void onEnd() {
		activity.hideLoadingIcon();
		// A null reply or a non-200 code leaves resource unchanged, so if none was loaded before,
		// the retry prompt appears instead of refreshLayout being hidden.
		if(activity.resource == null){
			activity.emptyText.setText("加载失败,点击重新加载");
		}else{
			activity.refreshLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onError(int code) {
	}

	@Override
	public void onMessage(Object message) {
		//处理服务器返回结果
		ServerSendCommandSingle response = (ServerSendCommandSingle) message;
		if(response == null){
			Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
		}else if(response.code == 200){
			activity.resource =  response.getResource();			
			activity.bindResource();
		} 
	}

	@Override
	public void onStart() {
		activity.loadingIcon.setVisibility(View.VISIBLE);			
		activity.emptyText.setText("加载中...");
		
		//执行动画
		activity.startLoadingAnimation();
	}

}
