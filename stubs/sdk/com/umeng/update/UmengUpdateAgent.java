/*
 * Small working replacement for the update-check SDK, which no registry serves: it asks the update
 * server (the stub server here, see README) for the latest version and compares its version code
 * with the app's own.
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class UmengUpdateAgent {
	static final String CHECK_URL = "http://update.resources.example/api/check_app_update?package=";
	static boolean autoPopup = true;
	static UmengUpdateListener listener;

	/** Checks in the background; the dialog shows when a newer version exists and auto popup is on. */
	public static void update(Context context) {
		check(context);
	}

	public static void forceUpdate(Context context) {
		// Runs the same check as update() here, while the real SDK's forceUpdate also checks when
		// the device is off Wi-Fi.
		check(context);
	}

	public static void setUpdateAutoPopup(boolean popup) {
		autoPopup = popup;
	}

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	public static void showUpdateDialog(final Context context, final UpdateResponse response) {
		new AlertDialog.Builder(context).setTitle("发现新版本 " + response.version).setMessage(response.updateLog)
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Hands the APK link to whatever app handles ACTION_VIEW, where the real
						// SDK downloads the update itself.
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.path)));
					}
				}).setNegativeButton("以后再说", null).show();
	}

	static void check(final Context context) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				int status = 3;
				final UpdateResponse response = new UpdateResponse();
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(CHECK_URL + context.getPackageName())
							.openConnection();
					conn.setConnectTimeout(5000);
					conn.setReadTimeout(5000);
					InputStream in = conn.getInputStream();
					JSONObject latest = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
					in.close();
					response.version = latest.getString("version");
					response.updateLog = latest.optString("update_log");
					response.path = latest.optString("path");
					int current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
					status = latest.getInt("version_code") > current ? 0 : 1;
				} catch (Exception e) {
					e.printStackTrace();
				}
				final int result = status;
				main.post(new Runnable() {
					@Override
					public void run() {
						if (listener != null)
							listener.onUpdateReturned(result, result == 3 ? null : response);
						if (autoPopup && result == 0)
							showUpdateDialog(context, response);
					}
				});
			}
		}).start();
	}
}
