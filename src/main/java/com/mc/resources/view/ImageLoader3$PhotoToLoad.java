package com.mc.resources.view;

/**
 * Holds the requested URL and the round view it belongs to.
 */
class ImageLoader3$PhotoToLoad{
	final ImageLoader3 loader;
	public String url;
	public RoundImageView imageView;
	public ImageLoader3$PhotoToLoad(ImageLoader3 loader, String u, RoundImageView i){
		this.loader=loader;
		url=u;
		imageView=i;
	}
}
