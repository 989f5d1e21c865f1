/*
 * Zips a folder tree recursively, writing one entry for each folder and each file under the
 * folder's own name.
 */
package com.mc.resources.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class MyZipUtil {

	/** Zips the folder, with its name as the top folder of the archive. A missing folder throws. */
	public static void ZipFolderMethod(String srcPath, String zipPath) throws Exception {
		File folder = new File(srcPath);
		if (!folder.isDirectory())
			throw new FileNotFoundException(srcPath);
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath));
		try {
			add(out, folder, folder.getName() + "/");
		} finally {
			out.close();
		}
	}

	static void add(ZipOutputStream out, File folder, String prefix) throws IOException {
		// A folder entry is written even when the folder is empty, so a tree "w" holding "a.txt"
		// and "d/b" gives "w/", "w/a.txt", "w/d/", "w/d/b".
		out.putNextEntry(new ZipEntry(prefix));
		out.closeEntry();
		for (File file : folder.listFiles()) {
			if (file.isDirectory()) {
				add(out, file, prefix + file.getName() + "/");
			} else {
				out.putNextEntry(new ZipEntry(prefix + file.getName()));
				// copy closes only the file stream and leaves the zip stream open for the next
				// entry.
				FilesUtil.copy(new FileInputStream(file), out);
				out.closeEntry();
			}
		}
	}
}
