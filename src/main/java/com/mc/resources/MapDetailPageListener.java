/*
 * Loads comment pages for MapDetailActivity through HanderAction callbacks that share the
 * activity's pageIndex, pageLoading, comments and adapter fields. onStart marks a load in progress
 * and shows the spinner on page 1 only. onMessage appends the page and chooses the adapter, and
 * onEnd clears the flag and updates the empty view.
 */
package com.mc.resources;

import android.view.View;
import android.widget.Toast;

import com.mc.resources.adapter.CommentAdapter;
import com.mc.resources.adapter.PlaceholderAdapter;
import com.mc.resources.bean.ServerSendCommand;
import com.mc.resources.tools.HanderAction;

//初始化评论数据
class MapDetailPageListener implements HanderAction {

	MapDetailPageListener(MapDetailActivity activity){
		this.activity = activity;
	}
	final MapDetailActivity activity;
	@Override
	public void onEnd() {
		activity.pageLoading = false;
		if(activity.pageIndex == 1) activity.hideLoadingIcon();
		
		// The retry prompt appears only when no comments are held and no placeholder was
		// installed; an empty first page installs the placeholder, so it counts as a finished
		// load.
		if(activity.comments.size() == 0 && activity.placeholderAdapter == null){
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
		ServerSendCommand response = (ServerSendCommand) message;
		if(response == null){
			Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
		}else if(response.code == 200){
								
			// This page is appended before the empty check, so comments.size() below already
			// includes it. A reply without a list counts as an empty page.
			if(response.getResource() != null) activity.comments.addAll(response.getResource());
			
			if(response.getResource() == null || response.getResource().size()==0){//没有更多评论				
				// With earlier comments already held, an empty page ends the list: the user is
				// told, and the adapter is left as it is.
				if(activity.comments.size()>0){
					Toast.makeText(activity, "没有更多资源", Toast.LENGTH_SHORT).show();
					activity.atListEnd = false;
					return;
				}
				
				// With no comments at all, a placeholder adapter replaces the list content.
				activity.placeholderAdapter = new PlaceholderAdapter(activity);
				activity.commentList.setAdapter(activity.placeholderAdapter);
				return;
			}
				
			//通知adapter更新			
			if(activity.pageIndex == 1){	
				// Page 1 creates the CommentAdapter over the shared comments list; later pages
				// only notify listAdapter, so page 1 must have set it first.
				if(activity.comments.size()>0){
					activity.listAdapter = new CommentAdapter(activity, activity.comments);
					activity.commentList.setAdapter(activity.listAdapter);
				}else{
					activity.placeholderAdapter = new PlaceholderAdapter(activity);
					activity.commentList.setAdapter(activity.placeholderAdapter);
				}

				
			}else activity.listAdapter.notifyDataSetChanged();
						
		} else {
			Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
		}
		
	}

	@Override
	public void onStart() {
		activity.pageLoading = true;
		if(activity.pageIndex == 1){
			activity.loadingIcon.setVisibility(View.VISIBLE);			
			activity.emptyText.setText("加载中...");
			
			//执行动画
			activity.startLoadingAnimation();
		}
	}

}
