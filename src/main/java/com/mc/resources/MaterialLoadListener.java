/*
 * Loads the paged material list for MaterialActivity through HanderAction callbacks, sharing
 * pageOffset, pageLoading, items and materialAdapter with the activity and MaterialScrollListener.
 * onStart sets pageLoading, which holds off scroll paging, and shows the spinner at offset 0.
 * onMessage saves the uid, appends items and creates or refreshes the adapter, and onEnd clears
 * the flag and updates the empty view.
 */
package com.mc.resources;

import android.view.View;
import android.widget.Toast;

import com.mc.resources.adapter.MapListAdapter;
import com.mc.resources.bean.ServerSendCommandOrder;
import com.mc.resources.tools.HanderAction;
import com.mc.resources.tools.MyApp;

//初始化数据结果分析
class MaterialLoadListener implements HanderAction {

	MaterialLoadListener(MaterialActivity activity){
		this.activity = activity;
	}
	final MaterialActivity activity;

	@Override
	public void onEnd() {
		activity.pageLoading = false;
		if(activity.pageOffset == 0) activity.hideLoadingIcon();		
		if(activity.items.size() == 0) activity.emptyText.setText("加载失败,点击重新加载");
		else activity.refreshLayout.setVisibility(View.GONE);		
	}

	@Override
	public void onError(int code) {
	}

	@Override
	public void onMessage(Object message) {
		//处理服务器返回结果
		ServerSendCommandOrder response = (ServerSendCommandOrder) message;
		if(response == null){
			// A failed later page steps back so the next scroll asks for it again; the first
			// page stays at 0.
			if(activity.pageOffset > 0) activity.pageOffset--;//请求发发生错误,页面偏移量减1
			Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
		}else if(response.code == 200){
			// The uid from every 200 reply is saved through MyApp, even when the page turns out
			// empty.
			MyApp.instant.savaUid(response.getUid());
			                
			if(response.getResource() == null || response.getResource().size()==0){//没有更多资料
				Toast.makeText(activity, "没有资料", Toast.LENGTH_SHORT).show();
				activity.atListEnd = false;
				return;
			}
			// For flag 2 the page is passed to fileUtil.saveImage before its items are added.
			if(activity.flag == 2){
				
				activity.fileUtil.saveImage(response.getResource(), 0);
				
			}
			activity.items.addAll(response.getResource());			
						
			//通知adapter更新			
			if(activity.materialAdapter == null){
				// flag picks the adapter's mode argument: flag 2 gives 3 and flag 1 gives 5; any
				// other flag leaves materialAdapter null, so setAdapter receives null.
				if(activity.flag == 2){
					activity.materialAdapter = new MapListAdapter(activity, activity.items, 3, activity.itemList);
				}else if(activity.flag == 1){
					activity.materialAdapter = new MapListAdapter(activity, activity.items, 5, activity.itemList);
				}
				activity.itemList.setAdapter(activity.materialAdapter);
			}else if(activity.materialAdapter != null){
				activity.materialAdapter.notifyDataSetChanged();
			}			
		} else if(response.code == 500){
			if(activity.items.size() == 0){		
				activity.loadingIcon.setVisibility(View.GONE);
				activity.emptyText.setText("加载失败,点击重新加载");
			}					
			if(activity.pageOffset > 0) activity.pageOffset--;
		}
	}

	@Override
	public void onStart() {
		activity.pageLoading = true;
		if(activity.pageOffset == 0){
			activity.loadingIcon.setVisibility(View.VISIBLE);			
			activity.emptyText.setText("加载中...");
			
			//执行动画
			activity.startLoadingAnimation();
		}
	}

}
