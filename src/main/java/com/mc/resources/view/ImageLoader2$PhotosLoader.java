package com.mc.resources.view;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Worker task. Reuse is checked before the slow fetch to skip needless work, and again after it
 * because the view may have been rebound meanwhile.
 */
class ImageLoader2$PhotosLoader implements Runnable{
	final ImageLoader2 loader;
	ImageLoader2$PhotoToLoad photoToLoad;
	ImageLoader2$PhotosLoader(ImageLoader2 loader, ImageLoader2$PhotoToLoad photoToLoad){
		this.loader=loader;
		this.photoToLoad=photoToLoad;
	}
	@Override
	public void run() {
		if(loader.imageViewReused(photoToLoad))
			return;
		Bitmap bmp = loader.getBitmap(photoToLoad.url);
		loader.memoryCache.put(photoToLoad.url, bmp);
		if(loader.imageViewReused(photoToLoad))
			return;
		ImageLoader2$BitmapDisplayer bd = new ImageLoader2$BitmapDisplayer(loader, bmp, photoToLoad);
		// The view's context must be an Activity for this cast.
		Activity a=(Activity)photoToLoad.imageView.getContext();
		a.runOnUiThread(bd);
	}
}
