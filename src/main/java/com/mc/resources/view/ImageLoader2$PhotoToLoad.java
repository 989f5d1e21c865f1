package com.mc.resources.view;

import android.widget.ImageView;

/**
 * Pairs a requested URL with the view it was requested for.
 */
class ImageLoader2$PhotoToLoad{
	final ImageLoader2 loader;
	public String url;
	public ImageView imageView;
	public ImageLoader2$PhotoToLoad(ImageLoader2 loader, String u, ImageView i){
		this.loader=loader;
		url=u;
		imageView=i;
	}
}
