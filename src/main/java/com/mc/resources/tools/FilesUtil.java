package com.mc.resources.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import com.mc.resources.bean.Problem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The resources on external storage: the game's worlds and skin, and the app's own folders under
 * mcresources/. Reading and deleting need no context.
 */
public class FilesUtil {
	static final String WORLDS = "games/com.mojang/minecraftWorlds/";
	static final String GAME_SKIN = "games/com.mojang/minecraftpe/custom.png";

	Context context;

	public FilesUtil(Context context) {
		this.context = context;
	}

	public FilesUtil(Context context, String name) {
		this(context);
	}

	/** True when dir holds an entry of that name. */
	public boolean hasFile(String dir, String name) {
		String[] names = new File(dir).list();
		return names != null && Arrays.asList(names).contains(name);
	}

	/**
	 * 0: one {"mapname": folder} per world; 1: one {"jsname": "x.js"} per script; 2: one
	 * {"materialname": "x.zip"} per material. A missing folder gives an empty list.
	 */
	public List<Map<String, Object>> readAllMapFromSD(int type) {
		String[] dirs = { WORLDS, "mcresources/scripts/", "mcresources/materials/" };
		String[] keys = { "mapname", "jsname", "materialname" };
		String[] endings = { "", ".js", ".zip" };
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		File[] files = new File(MyApp.instant.SDCARD_PATH + dirs[type]).listFiles();
		if (files == null)
			return list;
		Arrays.sort(files);
		for (File file : files) {
			if (type == 0 ? file.isDirectory() : file.isFile() && file.getName().endsWith(endings[type])) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put(keys[type], file.getName());
				list.add(map);
			}
		}
		return list;
	}

	/** Deletes (folders with their content) 1 a world, 3 a script, 4 a material, 5 a saved avatar, 6 a skin. */
	public void deleteMapFromSD(String name, int type) {
		String dir = type == 1 ? WORLDS : type == 3 ? "mcresources/scripts/" : type == 4 ? "mcresources/materials/"
				: type == 5 ? "mcresources/myqqimage/" : "mcresources/skin/";
		delete(new File(MyApp.instant.SDCARD_PATH + dir + name));
	}

	static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children)
				delete(child);
		}
		file.delete();
	}

	/**
	 * Fetches each skin not yet on storage to mcresources/skin/<id> in the background; with flag 1
	 * the skin is then applied as the skins list applies a fetched one.
	 */
	public void saveImage(final List<Problem> skins, final int flag) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				for (Problem skin : skins) {
					File file = new File(MyApp.instant.SDCARD_PATH + "mcresources/skin/" + skin.getId());
					try {
						if (!file.exists()) {
							file.getParentFile().mkdirs();
							OutputStream out = new FileOutputStream(file);
							copy(new URL(skin.getDownload()).openStream(), out);
							out.close();
						}
						if (flag == 1) {
							copyFile(file.getPath());
							context.getSharedPreferences("skinid", Context.MODE_PRIVATE).edit()
									.putInt("id", skin.getId()).commit();
							context.sendBroadcast(new Intent("change.skin.checkedstate"));
						}
					} catch (IOException e) {
						e.printStackTrace();
						file.delete();
					}
				}
			}
		}).start();
	}

	/** Copies the stream into out and closes the stream; out stays open. */
	static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) != -1;)
			out.write(buffer, 0, n);
		in.close();
	}

	/** Copies a skin file to the game's skin file. */
	public static void copyFile(String path) throws IOException {
		File target = new File(MyApp.instant.SDCARD_PATH + GAME_SKIN);
		target.getParentFile().mkdirs();
		OutputStream out = new FileOutputStream(target);
		copy(new FileInputStream(path), out);
		out.close();
	}

	/** A width x height thumbnail of the image file, null when there is none. */
	public Bitmap getImageThumbnail(String path, int width, int height) {
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		return bitmap == null ? null : ThumbnailUtils.extractThumbnail(bitmap, width, height);
	}

	/** Writes the bitmap as a JPEG named name into dir, creating dir. */
	public void saveFile(Bitmap bitmap, String dir, String name) throws IOException {
		new File(dir).mkdirs();
		FileOutputStream out = new FileOutputStream(new File(dir, name));
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
	}
}
