/*
 * Shows remote images as ImageView backgrounds, trying an in-memory cache, then a file cache, and
 * only then an HTTP download. DisplayImage draws a memory hit at once; otherwise it queues a
 * PhotosLoader on a five-thread pool. That worker fetches through getBitmap, stores the result in
 * the memory cache and posts a BitmapDisplayer to the UI thread. The imageViews map holds the last
 * URL asked of each view, and both worker and displayer check it so a view rebound to another URL
 * never receives the older image.
 */
package com.mc.resources.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.mc.resources.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
	MemoryCache memoryCache = new MemoryCache();
	FileCache fileCache;
	/**
	 * Weak keys let a view that has been garbage collected drop out, and the map is synchronized
	 * because worker threads read it while the UI thread writes it.
	 */
	private Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private Matrix matrix = new Matrix();
	ExecutorService executorService;
	final int stub_id = R.drawable.hc;

	Context context;
	/**
	 * Holds one value for the whole loader: each DisplayImage call overwrites it, and
	 * BitmapDisplayer reads whatever is stored when it runs.
	 */
	int flag;

	public ImageLoader(Context context){
		fileCache=new FileCache(context);
		// At most five downloads run at once; further requests wait in the pool's queue.
		executorService=Executors.newFixedThreadPool(5);
		this.context = context;
	}
	public void DisplayImage(String url, ImageView imageView, int flag){
		// Recorded before any lookup so that a load started earlier for this view sees the new URL
		// and discards its result.
		imageViews.put(imageView, url);
		this.flag = flag;
		Bitmap bitmap = memoryCache.get(url);
		if(bitmap!=null) {
			if(flag == 1){
				imageView.setBackgroundDrawable(new BitmapDrawable( bitmap ));
			}else{
				imageView.setBackgroundDrawable(new BitmapDrawable( bitmap ));
			}
		}else{
			// On a miss the download result is not ready yet, so only flag 2 fills the view, with
			// the placeholder background.
			queuePhoto(url, imageView);
			if(flag == 2){
				imageView.setBackgroundResource(R.drawable.hc);
			}
		}
	}

	private void queuePhoto(String url, ImageView imageView){
		PhotoToLoad p = new PhotoToLoad(this, url, imageView);
		executorService.submit(new PhotosLoader(this, p));
	}

	/**
	 * Runs on a worker thread. The cache file for this URL is also the download target, so a later
	 * call decodes it from disk without the network. Returns null when the download or decode
	 * fails.
	 */
	final Bitmap getBitmap(String url){
		File f = fileCache.getFile(url);
		Bitmap b = decodeFile(f);
		if(b!=null)
			return b;
		if (b==null) {
			try {
				URL imageUrl = new URL(url);
				HttpURLConnection conn = (HttpURLConnection)imageUrl.openConnection();
				// Asks for uncompressed bytes so that the file written below holds the image
				// itself.
				conn.setRequestProperty("Accept-Encoding", "identity");
				conn.setConnectTimeout(30000);
				conn.setReadTimeout(30000);
				conn.setInstanceFollowRedirects(true);
				InputStream is = conn.getInputStream();
				OutputStream os = new FileOutputStream(f);
				try {
					CopyStream(is, os);
				} finally {
					os.close();
					is.close();
				}
				b = decodeFile(f);
			} catch (Exception ex) {
				ex.printStackTrace();
				// A download that broke off leaves no partial file, so the next request fetches
				// it again.
				f.delete();
				b = null;
			}
		}
		return b;
	}

	public void clearCache(){
		memoryCache.clear();
		fileCache.clear();
	}

	/**
	 * True when the view now maps to another URL or to none, which means this request is stale and
	 * its result must not be shown.
	 */
	boolean imageViewReused(PhotoToLoad photoToLoad){
		String tag=imageViews.get(photoToLoad.imageView);
		if(tag==null || !tag.equals(photoToLoad.url))
			return true;
		return false;
	}

	/**
	 * Copies in 1 KB chunks until end of stream. A read or write exception ends the copy and is
	 * thrown to the caller.
	 */
	public static void CopyStream(InputStream is, OutputStream os) throws IOException{
		byte[] bytes = new byte[1024];
		while(true){
			int count = is.read(bytes, 0, 1024);
			if (count == -1)
				break;
			os.write(bytes, 0, count);
		}
	}

	/**
	 * The first pass only reads the bounds; the second decodes with a sample size above 1, so the
	 * bitmap is smaller than the source. A missing cache file throws FileNotFoundException, which
	 * is caught here, so a first request returns null and getBitmap falls through to the download.
	 */
	private Bitmap decodeFile(File f){
		Bitmap bitmap = null;
		try{

			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			FileInputStream in = new FileInputStream(f);
			BitmapFactory.decodeStream(in,null,o);
			in.close();

			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inPreferredConfig = Bitmap.Config.ARGB_8888;
			o2.inSampleSize = 3;
			in = new FileInputStream(f);
			bitmap = BitmapFactory.decodeStream(in,null,o2);
			in.close();

		} catch(IOException e){}
		return bitmap;
	}

	/**
	 * Example: an 800x600 image asked at 100x100 moves scale through 1, 2 and 4, then stops
	 * because 600/4/2 = 75 is under 100, giving a 200x150 bitmap.
	 */
	private Bitmap decodeFile(File f, int requiredWidth, int requiredHeight){
		Bitmap bitmap = null;
		try{

			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			FileInputStream in = new FileInputStream(f);
			BitmapFactory.decodeStream(in,null,o);
			in.close();

			// Halve the image while both sides stay at or above the requested size
			int width_tmp =o.outWidth, height_temp = o.outHeight;
			int scale = 1;
			while (true) {
				if (width_tmp / scale / 2 < requiredWidth || height_temp / scale / 2 < requiredHeight)
					break;
				scale *= 2;
			}

			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = scale;
			in = new FileInputStream(f);
			bitmap = BitmapFactory.decodeStream(in,null,o2);
			in.close();

		} catch(Exception e){}
		return bitmap;
	}

	static class PhotoToLoad{
		final ImageLoader loader;
		public String url;
		public ImageView imageView;
		public PhotoToLoad(ImageLoader loader, String u, ImageView i){
			this.loader=loader;
			url=u;
			imageView=i;
		}
	}

	static class PhotosLoader implements Runnable{
		final ImageLoader loader;
		PhotoToLoad photoToLoad;
		PhotosLoader(ImageLoader loader, PhotoToLoad photoToLoad){
			this.loader=loader;
			this.photoToLoad=photoToLoad;
		}
		@Override
		public void run() {
			// Skips the download if the view was rebound while this task waited in the queue.
			if(loader.imageViewReused(photoToLoad))
				return;
			Bitmap bmp = loader.getBitmap(photoToLoad.url);
			// Stored before the second check, so the fetch is kept even when this view no longer
			// wants it.
			loader.memoryCache.put(photoToLoad.url, bmp);
			if(loader.imageViewReused(photoToLoad))
				return;
			BitmapDisplayer bd = new BitmapDisplayer(loader, bmp, photoToLoad);
			// The view's context must be an Activity, because its UI thread is where the displayer
			// is posted.
			Activity a=(Activity)photoToLoad.imageView.getContext();
			a.runOnUiThread(bd);
		}
	}

	static class BitmapDisplayer implements Runnable{
		final ImageLoader loader;
		Bitmap bitmap;
		PhotoToLoad photoToLoad;
		public BitmapDisplayer(ImageLoader loader, Bitmap b, PhotoToLoad p){
			this.loader=loader;
			bitmap=b;
			photoToLoad=p;
		}
		@Override
		public void run(){
			// Checked again on the UI thread, since the view can be rebound between posting and
			// running.
			if(loader.imageViewReused(photoToLoad))
				return;
			if(bitmap!=null){
				if(loader.flag==1){
					photoToLoad.imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
				}else{
					photoToLoad.imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
				}
			}else
				if(loader.flag == 2){
					photoToLoad.imageView.setImageResource(R.drawable.hc);
				}
		}
	}
}
