/*
 * Asks the list image loader and the round avatar loader for an image whose download is cut off,
 * and checks that each returns null and leaves no file at the cache path FileCache gives that URL.
 */
package com.mc.resources.view;

import static org.junit.Assert.*;

import android.app.Activity;

import com.mc.resources.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class ImageCacheTest extends AppTest {

	@Test
	public void imageThatBreaksOffIsNotKeptInTheCache() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		String url = stub.StubServer.FILES + "cover.png";
		File cached = new FileCache(activity).getFile(url);
		proxyTo(BROKEN_OFF);
		assertNull(new ImageLoader(activity).getBitmap(url));
		assertFalse("list images", cached.exists());
		assertNull(new RoundImageLoader(activity).getBitmap(url));
		assertFalse("comment avatars", cached.exists());
	}
}
