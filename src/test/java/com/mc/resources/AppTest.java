package com.mc.resources;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.AbsListView;

import com.mc.resources.tools.MyApp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.Callable;

import stub.StubServer;

/**
 * Runs the app in Robolectric with external storage mounted, against a fresh stub server reached
 * through the JVM's HTTP proxy setting as on a device pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected static StubServer server;

	@Before
	public void startServer() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		server = new StubServer(0, new File("stubs/data")).start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Lets the UI thread and the app's background work run until the condition holds. */
	public static void await(Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call())
				return;
		}
		fail("timed out");
	}

	/** The list stops scrolling with its last row on screen. */
	public static void scrollToEnd(AbsListView list) {
		AbsListView.OnScrollListener listener = shadowOf(list).getOnScrollListener();
		listener.onScroll(list, 5, 5, 10);
		listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** A path under the external storage root. */
	public static File sd(String path) {
		return new File(MyApp.instant.ALBUM_PATH2 + path);
	}
}
