package com.mc.resources.tools;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.mc.resources.bean.ObjectProgress;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: the signed-in user, the uid the server hands out, the downloads in progress
 * and the names of resources just deleted, shared by every screen.
 */
public class MyApp extends Application {

	public static MyApp instant;
	/** External storage root, ending with "/". */
	public String SDCARD_PATH = Environment.getExternalStorageDirectory() + "/";

	private final List<ObjectProgress> progressList = new ArrayList<ObjectProgress>();
	private final List<String> deletedNames = new ArrayList<String>();

	@Override
	public void onCreate() {
		super.onCreate();
		instant = this;
	}

	/** The "userid" that a login stored in preferences "login", "" when nobody is signed in. */
	public String getuserid() {
		return getSharedPreferences("login", Context.MODE_PRIVATE).getString("userid", "");
	}

	/** The uid of the last server reply, sent back as "imei". */
	public String getUid() {
		return getSharedPreferences("server", Context.MODE_PRIVATE).getString("uid", "");
	}

	public void savaUid(String uid) {
		getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("uid", uid).commit();
	}

	public List<ObjectProgress> getList() {
		return progressList;
	}

	/** Replaces the entry of the same resource, or adds one. */
	public void addProgressObject(ObjectProgress progress) {
		for (int i = 0; i < progressList.size(); i++) {
			if (progressList.get(i).getId() == progress.getId()) {
				progressList.set(i, progress);
				return;
			}
		}
		progressList.add(progress);
	}

	public void deleteProgreeObject(int id) {
		for (int i = progressList.size() - 1; i >= 0; i--) {
			if (progressList.get(i).getId() == id)
				progressList.remove(i);
		}
	}

	public List<String> getFilename() {
		return deletedNames;
	}

	public void setFilename(String name) {
		deletedNames.add(name);
	}

	public String getCurrentVersion() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public boolean ExistSDCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
