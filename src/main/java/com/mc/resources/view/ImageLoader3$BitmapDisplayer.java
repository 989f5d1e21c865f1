package com.mc.resources.view;

import android.graphics.Bitmap;

import com.mc.resources.R;

/**
 * Runs on the UI thread. A null result shows the placeholder instead of leaving the previous image
 * in place.
 */
class ImageLoader3$BitmapDisplayer implements Runnable{
	final ImageLoader3 loader;
	Bitmap bitmap;
	ImageLoader3$PhotoToLoad photoToLoad;
	public ImageLoader3$BitmapDisplayer(ImageLoader3 loader, Bitmap b, ImageLoader3$PhotoToLoad p){
		this.loader=loader;
		bitmap=b;
		photoToLoad=p;
	}
	@Override
	public void run(){
		if(loader.imageViewReused(photoToLoad))
			return;
		if(bitmap!=null){
			photoToLoad.imageView.setImageBitmap(bitmap);
		}else
			photoToLoad.imageView.setImageResource(R.drawable.hc);
	}
}
