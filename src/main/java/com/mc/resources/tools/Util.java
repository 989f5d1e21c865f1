package com.mc.resources.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import java.io.InputStream;
import java.net.URL;

public class Util {

	/** Shows the text as a toast from any thread. */
	public static final void toastMessage(final Activity activity, final String message) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/** The login listeners call this on cancel and error; this app opens no dialog of Util's, so none is left open. */
	public static final void dismissDialog() {
	}

	/** Downloads and decodes an image, null on any failure. Blocking. */
	public static Bitmap getbitmap(String url) {
		try {
			InputStream in = new URL(url).openStream();
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (Exception e) {
			return null;
		}
	}
}
