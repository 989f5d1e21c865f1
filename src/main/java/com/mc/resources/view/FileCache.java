package com.mc.resources.view;

import android.content.Context;

import java.io.File;

/**
 * Downloaded images on disk, one file per URL in the app's cache folder.
 */
public class FileCache {
	private final File cacheDir;

	public FileCache(Context context) {
		cacheDir = new File(context.getCacheDir(), "images");
		cacheDir.mkdirs();
	}

	public File getFile(String url) {
		return new File(cacheDir, String.valueOf(url.hashCode()));
	}

	public void clear() {
		File[] files = cacheDir.listFiles();
		if (files != null) {
			for (File file : files)
				file.delete();
		}
	}
}
