/*
 * Extracts every entry of the zip at input into output/baseName, first stripping a folder prefix
 * that all entries share. Returns false and logs a line when anything throws.
 */
package com.mc.resources.tools;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unzips a downloaded map into the worlds folder as a world named baseName: a single top folder
 * of the archive is replaced by that name, loose entries go inside it.
 */
public class ZipExtractorTask extends AsyncTask<Void, Void, Boolean> {
	String input;
	String output;
	Context context;
	boolean replaceAll;
	String baseName;
	String zipName;

	public ZipExtractorTask(String input, String output, Context context, boolean replaceAll, String baseName,
			String zipName) {
		this.input = input;
		this.output = output;
		this.context = context;
		this.replaceAll = replaceAll;
		this.baseName = baseName;
		this.zipName = zipName;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		try {
			ZipFile zip = new ZipFile(input);
			List<? extends ZipEntry> entries = Collections.list(zip.entries());
			// Guesses the shared top folder from the first entry, for example "MyWorld/" for
			// "MyWorld/level.dat"; a root file "level.dat" gives "level.dat/", which its own name
			// then fails below.
			String top = entries.isEmpty() ? null : entries.get(0).getName().split("/")[0] + "/";
			for (ZipEntry entry : entries) {
				if (top != null && !entry.getName().startsWith(top))
					top = null;
			}
			File world = new File(output, baseName);
			for (ZipEntry entry : entries) {
				// With top "MyWorld/", entry "MyWorld/db/x" lands at baseName/db/x, and "MyWorld/"
				// itself maps to the world folder.
				String name = top == null ? entry.getName() : entry.getName().substring(top.length());
				File target = new File(world, name);
				if (entry.isDirectory()) {
					target.mkdirs();
				} else if (replaceAll || !target.exists()) {
					target.getParentFile().mkdirs();
					FileOutputStream out = new FileOutputStream(target);
					FilesUtil.copy(zip.getInputStream(entry), out);
					out.close();
				}
			}
			zip.close();
			return true;
		} catch (Exception e) {
			Log.e("ZipExtractorTask", "cannot unzip " + zipName, e);
			return false;
		}
	}
}
