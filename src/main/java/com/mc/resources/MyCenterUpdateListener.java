/*
 * Reports the result of an UmengUpdateAgent update check on MyCenterActivity. A found update opens
 * the SDK's update dialog, while no update, no wifi and timeout each show a short toast.
 */
package com.mc.resources;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class MyCenterUpdateListener implements UmengUpdateListener {

	MyCenterUpdateListener(MyCenterActivity activity){
		this.activity = activity;
	}
	final MyCenterActivity activity;

	@Override
	public void onUpdateReturned(int updateStatus,UpdateResponse updateInfo) {
        // Any status other than 0 to 3 gives no feedback at all.
        switch (updateStatus) {
        case 0: // has update
            UmengUpdateAgent.showUpdateDialog(activity, updateInfo);
            break;
        case 1: // has no update
            Toast.makeText(activity, "已经是最新版本", Toast.LENGTH_SHORT).show();
            break;
        case 2: // none wifi
            Toast.makeText(activity, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
            break;
        case 3: // time out
            Toast.makeText(activity, "超时", Toast.LENGTH_SHORT).show();
            break;
        }
			
	}
}
