/*
 * Handles the server reply to a comment submission and reports the outcome in a toast. On code 200
 * it clears the input field, restores its hint and broadcasts "change.resource.comments"; code 300
 * means this resource was already commented on today, and a null reply is reported as a network
 * error.
 */
package com.mc.resources.httpmessage;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.mc.resources.bean.ServerSendCommandOrder;
import com.mc.resources.tools.HanderAction;

public class CommitCard implements HanderAction {
    Context context;
    EditText cardcontent;
	
	public CommitCard(Context context, EditText cardcontent) {
		this.context = context;
		this.cardcontent = cardcontent;
	}
	@Override
	public void onStart() {
		
	}
	@Override
	public void onMessage(Object obj) {
		ServerSendCommandOrder ssco = (ServerSendCommandOrder)obj;
		if(null == ssco){
			Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
		} else if(ssco.code == 200){
			Toast.makeText(context, "评论提交成功", Toast.LENGTH_SHORT).show();
			cardcontent.setText("");
			cardcontent.setHint("说点什么吧~");
			Intent intent = new Intent("change.resource.comments");
			context.sendBroadcast(intent);
		}else if(ssco.code == 300)
			Toast.makeText(context, "您今天已经发表过评论（每个资源每天只能发表1次评论）", Toast.LENGTH_SHORT).show();
		 else
			Toast.makeText(context, "评论发送失败", Toast.LENGTH_SHORT).show();
		
	}
	@Override
	public void onEnd() {
		
	}
	@Override
	public void onError(int codeRequest) {
		
	}
}
