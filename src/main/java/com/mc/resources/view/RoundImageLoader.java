/*
 * Loads remote images into RoundImageView, trying the memory cache, then the file cache, then an
 * HTTP download. DisplayImage sets a memory hit directly; otherwise it shows the placeholder and
 * queues a PhotosLoader on a five-thread pool. That worker fetches through getBitmap, caches the
 * bitmap and posts a BitmapDisplayer to the UI thread. At each stage the imageViews map is
 * checked, so a view now mapped to another URL gets nothing. Images decode at full size, not
 * downsampled.
 */
package com.mc.resources.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

/**
 * Same three-level loading as ImageLoader, but for RoundImageView. It always uses the image
 * bitmap and always shows a placeholder while loading.
 */
public class RoundImageLoader {
	MemoryCache memoryCache = new MemoryCache();
	FileCache fileCache;
	/**
	 * Weak keys let collected views fall out, and the map is synchronized because workers read it
	 * while the UI thread writes it.
	 */
	private Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	final int stub_id = R.drawable.headimage;

	Context context;
	int flag;

	public RoundImageLoader(Context context){
		fileCache=new FileCache(context);
		executorService=Executors.newFixedThreadPool(5);
		this.context = context;
	}

	ExecutorService executorService;
	public void DisplayImage(String url, RoundImageView imageView, int flag){
		// Set first so that any earlier load for this view sees the new URL and drops its result.
		imageViews.put(imageView, url);
		this.flag = flag;
		Bitmap bitmap = memoryCache.get(url);
		if(bitmap!=null) {
			imageView.setImageBitmap(bitmap);
		}else{
			queuePhoto(url, imageView);
			imageView.setImageResource(R.drawable.hc);
		}
	}

	private void queuePhoto(String url, RoundImageView imageView){
		PhotoToLoad p = new PhotoToLoad(this, url, imageView);
		executorService.submit(new PhotosLoader(this, p));
	}

	/**
	 * Runs on a worker thread. The URL's cache file is also the download target, so a later call
	 * decodes it without the network. Returns null on any failure.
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
				// Requests uncompressed bytes so that the cached file is the image itself.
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
	 * A missing entry counts as reused, and so does a different URL.
	 */
	boolean imageViewReused(PhotoToLoad photoToLoad){
		String tag=imageViews.get(photoToLoad.imageView);
		if(tag==null || !tag.equals(photoToLoad.url))
			return true;
		return false;
	}

	/**
	 * Copies in 1 KB chunks. Exceptions end the copy and are thrown to the caller.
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
	 * Only the second decode produces pixels, at full resolution, with a 16 KB scratch buffer for
	 * the decoder. A missing cache file throws FileNotFoundException, which is caught here so the
	 * caller downloads instead.
	 */
	private Bitmap decodeFile(File f){
		Bitmap bitmap = null;
		try{

			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			FileInputStream in = new FileInputStream(f);
			BitmapFactory.decodeStream(in,null,o);
			in.close();

			int scale = 1;
			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = scale;
			o2.inTempStorage = new byte[16 * 1024];
			in = new FileInputStream(f);
			bitmap = BitmapFactory.decodeStream(in,null,o2);
			in.close();

		} catch(IOException e){}
		return bitmap;
	}

	static class PhotoToLoad{
		final RoundImageLoader loader;
		public String url;
		public RoundImageView imageView;
		public PhotoToLoad(RoundImageLoader loader, String u, RoundImageView i){
			this.loader=loader;
			url=u;
			imageView=i;
		}
	}

	static class PhotosLoader implements Runnable{
		final RoundImageLoader loader;
		PhotoToLoad photoToLoad;
		PhotosLoader(RoundImageLoader loader, PhotoToLoad photoToLoad){
			this.loader=loader;
			this.photoToLoad=photoToLoad;
		}
		@Override
		public void run() {
			if(loader.imageViewReused(photoToLoad))
				return;
			Bitmap bmp = loader.getBitmap(photoToLoad.url);
			// Stored before the second check, so the fetch is kept even if this view has moved on.
			loader.memoryCache.put(photoToLoad.url, bmp);
			if(loader.imageViewReused(photoToLoad))
				return;
			BitmapDisplayer bd = new BitmapDisplayer(loader, bmp, photoToLoad);
			// Needs the view's context to be an Activity in order to reach its UI thread.
			Activity a=(Activity)photoToLoad.imageView.getContext();
			a.runOnUiThread(bd);
		}
	}

	static class BitmapDisplayer implements Runnable{
		final RoundImageLoader loader;
		Bitmap bitmap;
		PhotoToLoad photoToLoad;
		public BitmapDisplayer(RoundImageLoader loader, Bitmap b, PhotoToLoad p){
			this.loader=loader;
			bitmap=b;
			photoToLoad=p;
		}
		@Override
		public void run(){
			// Rechecked on the UI thread, since the view may be rebound while the post waits.
			if(loader.imageViewReused(photoToLoad))
				return;
			// A failed load puts the placeholder back rather than leaving the previous image.
			if(bitmap!=null){
				photoToLoad.imageView.setImageBitmap(bitmap);
			}else
				photoToLoad.imageView.setImageResource(R.drawable.hc);
		}
	}
}
