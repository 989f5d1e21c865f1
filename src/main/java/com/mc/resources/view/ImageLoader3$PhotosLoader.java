package com.mc.resources.view;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Checks reuse before and after the fetch. The result is cached even when the view no longer wants
 * it.
 */
class ImageLoader3$PhotosLoader implements Runnable{
	final ImageLoader3 loader;
	ImageLoader3$PhotoToLoad photoToLoad;
	ImageLoader3$PhotosLoader(ImageLoader3 loader, ImageLoader3$PhotoToLoad photoToLoad){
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
		ImageLoader3$BitmapDisplayer bd = new ImageLoader3$BitmapDisplayer(loader, bmp, photoToLoad);
		// The view's context must be an Activity for this cast.
		Activity a=(Activity)photoToLoad.imageView.getContext();
		a.runOnUiThread(bd);
	}
}
