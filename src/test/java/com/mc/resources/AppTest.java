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

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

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

	/**
	 * Points the app at a server on this machine that reads each request and answers it with the
	 * next of these raw HTTP replies (the last one from then on), then closes the connection.
	 * Returns the count of requests answered.
	 */
	public static AtomicInteger proxyTo(String... replies) throws IOException {
		ServerSocket listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		AtomicInteger answered = new AtomicInteger();
		Thread thread = new Thread(() -> {
			while (true)
				try (Socket client = listener.accept()) {
					BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
					int length = 0;
					for (String line; !(line = in.readLine()).isEmpty();)
						if (line.toLowerCase().startsWith("content-length:"))
							length = Integer.parseInt(line.substring(15).trim());
					while (length-- > 0)
						in.read();
					client.getOutputStream().write(replies[Math.min(answered.get(), replies.length - 1)].getBytes(StandardCharsets.ISO_8859_1));
					answered.incrementAndGet();
				} catch (IOException e) {
					return;
				}
		});
		thread.setDaemon(true);
		thread.start();
		System.setProperty("http.proxyPort", String.valueOf(listener.getLocalPort()));
		return answered;
	}

	/** A whole reply with this ASCII body. */
	public static String reply(String body) {
		return "HTTP/1.1 200 OK\r\nContent-Length: " + body.length() + "\r\nConnection: close\r\n\r\n" + body;
	}

	/** A reply whose chunked body breaks off after 4096 bytes. */
	public static final String BROKEN_OFF = "HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\nConnection: close\r\n\r\n1000\r\n"
			+ new String(new char[4096]).replace('\0', 'x') + "\r\n";

	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** A path under the external storage root. */
	public static File sd(String path) {
		return new File(MyApp.instant.SDCARD_PATH + path);
	}
}
