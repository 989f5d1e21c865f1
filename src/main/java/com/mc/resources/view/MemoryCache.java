package com.mc.resources.view;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Decoded images by URL, held softly so that the system can take them back under memory pressure.
 */
public class MemoryCache {
	private final Map<String, SoftReference<Bitmap>> cache = Collections
			.synchronizedMap(new HashMap<String, SoftReference<Bitmap>>());

	public Bitmap get(String url) {
		SoftReference<Bitmap> ref = cache.get(url);
		return ref == null ? null : ref.get();
	}

	/** A null bitmap (a failed load) is not kept. */
	public void put(String url, Bitmap bitmap) {
		if (bitmap != null)
			cache.put(url, new SoftReference<Bitmap>(bitmap));
	}

	public void clear() {
		cache.clear();
	}
}
