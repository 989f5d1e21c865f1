/*
 * Host stand-in: runs the app in Robolectric, the app's host here in place of a device, from its
 * launcher SplashActivity against the stub server the README starts (-Dstub.server=host:port,
 * 127.0.0.1:8090 by default), and prints what the screens show. Start it as the README says.
 */
package stub;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import com.mc.resources.MainActivity;
import com.mc.resources.R;
import com.mc.resources.SplashActivity;
import com.mc.resources.bean.Problem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

	@Test
	public void run() throws Exception {
		String[] server = System.getProperty("stub.server", "127.0.0.1:8090").split(":");
		System.setProperty("http.proxyHost", server[0]);
		System.setProperty("http.proxyPort", server[1]);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		System.out.println("[app] SplashActivity shows " + splash.getString(R.string.app_name));
		// Robolectric moves its simulated clock three seconds ahead at once, where a device waits
		// them out in real time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("[app] splash finished: " + splash.isFinishing() + ", opens " + next.getComponent().getShortClassName());

		// MainActivity is built here from the recorded intent, while on a device the system starts
		// it.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		ListView maps = (ListView) main.findViewById(R.id.xListView);
		for (long end = System.currentTimeMillis() + 15000; maps.getAdapter() == null; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (System.currentTimeMillis() > end)
				throw new IllegalStateException("no answer from the stub server at " + server[0] + ":" + server[1]);
		}
		System.out.println("[app] MainActivity, maps page:");
		for (int i = maps.getHeaderViewsCount(); i < maps.getAdapter().getCount(); i++) {
			Problem map = (Problem) maps.getAdapter().getItem(i);
			System.out.println("[app]   " + map.getTitle() + "  " + map.getFile_size());
		}
	}
}
