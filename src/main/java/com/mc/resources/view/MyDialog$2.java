package com.mc.resources.view;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mc.resources.tools.MyApp;
import com.umeng.analytics.MobclickAgent;

/**
 * OK handler. Flag 0 only closes. Flags 1 to 3 delete the selected entry, record its name and
 * broadcast the change. Flags 4 and 5 restart a game package.
 */
class MyDialog$2 implements View.OnClickListener {
	final MyDialog dialog;

	MyDialog$2(MyDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		if(dialog.flag == 0){
			dialog.dismiss();
		}else{
			if(dialog.flag == 1){
				dialog.filesUtil.deleteMapFromSD(String.valueOf(dialog.maps.get(dialog.position).get("mapname")), 1);

				// The name is stored before the broadcast is sent, so it is already in place when
				// the broadcast goes out.
				MyApp.instant.setFilename(String.valueOf(dialog.maps.get(dialog.position).get("mapname")));

				Intent intent = new Intent("delete.sd.map");
				dialog.context.sendBroadcast(intent);
			}else if(dialog.flag == 2){
				dialog.filesUtil.deleteMapFromSD(String.valueOf(dialog.maps.get(dialog.position).get("jsname")), 3);

				// Keeps the text before the first ".js", so "tool.js" becomes "tool".
				String s = String.valueOf(dialog.maps.get(dialog.position).get("jsname")).split("\\.js")[0];

				MyApp.instant.setFilename(s);

				Intent intent = new Intent("delete.sd.js");
				dialog.context.sendBroadcast(intent);
			}else if(dialog.flag == 3){
				dialog.filesUtil.deleteMapFromSD(String.valueOf(dialog.maps.get(dialog.position).get("materialname")), 4);

				// Keeps the text before the first ".zip", so "pack.zip" becomes "pack".
				String s = String.valueOf(dialog.maps.get(dialog.position).get("materialname")).split("\\.zip")[0];

				MyApp.instant.setFilename(s);

				Intent intent = new Intent("delete.sd.mater");
				dialog.context.sendBroadcast(intent);
			}else if(dialog.flag == 4 || dialog.flag == 5){
				MobclickAgent.onEvent(dialog.context, "8");
				if(dialog.flag == 4){
					ActivityManager manager = (ActivityManager) dialog.context.getSystemService(Context.ACTIVITY_SERVICE);
					// Kills the package's background process, then starts it again through its
					// launch intent. Flag 5 does the same for the other package name.
					manager.killBackgroundProcesses("com.mojang.minecraftpe");
					Intent intent = dialog.context.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
					dialog.context.startActivity(intent);
				}else{
					ActivityManager manager = (ActivityManager) dialog.context.getSystemService(Context.ACTIVITY_SERVICE);
					manager.killBackgroundProcesses("com.xlgame.minecraftpe");
					Intent intent = dialog.context.getPackageManager().getLaunchIntentForPackage("com.xlgame.minecraftpe");
					dialog.context.startActivity(intent);
				}
			}

			// Flags 1 to 5 all close the dialog after their action.
			dialog.dismiss();
		}
	}
}
