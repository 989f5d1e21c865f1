package com.mc.resources.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.mc.resources.R;

/**
 * Runs on the UI thread and skips the view if it has since been given another URL.
 */
class ImageLoader2$BitmapDisplayer implements Runnable{
	final ImageLoader2 loader;
	Bitmap bitmap;
	ImageLoader2$PhotoToLoad photoToLoad;
	public ImageLoader2$BitmapDisplayer(ImageLoader2 loader, Bitmap b, ImageLoader2$PhotoToLoad p){
		this.loader=loader;
		bitmap=b;
		photoToLoad=p;
	}
	@Override
	public void run(){
		if(loader.imageViewReused(photoToLoad))
			return;
		if(bitmap!=null){
			if(loader.flag==1){
				BitmapDrawable bp = new BitmapDrawable(bitmap);
				photoToLoad.imageView.setBackgroundDrawable( bp);
			}else{
				BitmapDrawable bp = new BitmapDrawable(bitmap);
				photoToLoad.imageView.setBackgroundDrawable( bp);
			}
		}else
			if(loader.flag == 2){
				photoToLoad.imageView.setImageResource(R.drawable.hc);
			}
	}
}
