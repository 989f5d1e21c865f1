/*
 * Receives the user-info reply and posts the raw response as message 0 to the activity's
 * mainHandler. It also starts QqUserAvatarThread, which fetches the avatar and posts it as message
 * 1. Cancel and error are ignored.
 */
package com.mc.resources;

import android.os.Message;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QqUserInfoListener implements IUiListener {

	QqUserInfoListener(MyCenterActivity activity){
		this.activity = activity;
	}
	final MyCenterActivity activity;
	@Override
    public void onComplete(Object response) {
        //用于监听获取用户信息监听器
        Message msg = new Message();
        msg.obj = response;
        msg.what = 0;
        activity.mainHandler.sendMessage(msg);
        
        //开启新线程下载头像
        new QqUserAvatarThread(this, response).start();
    }
    
    @Override
    public void onCancel() {}
    
    @Override
    public void onError(UiError e) {}
}
