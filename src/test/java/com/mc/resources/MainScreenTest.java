/*
 * Robolectric tests for the splash screen and MainActivity. They cover the splash delay, keeping
 * tabs and pager in step along with the tab colours, pressing back twice to exit, and the update
 * check on start. They also cover the game-launch button, both when the game is missing and when
 * it is already running. Each test builds a new MainActivity through main().
 */
package com.mc.resources;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.umeng.update.UmengUpdateAgent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

public class MainScreenTest extends AppTest {

	MainActivity main() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void splashOpensTheMainScreenAndFinishes() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Nothing has started after two seconds, but after two more the main screen has started
		// and the splash is finishing, so the delay lies between two and four seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void tabsAndSwipesMoveThePagerAndColourTheTab() {
		MainActivity main = main();
		ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
		// The expected colours are read from the app's own resources, so the checks follow any
		// change to them.
		int green = main.getResources().getColor(R.drawable.green);
		main.skinTab.performClick();
		assertEquals(1, pager.getCurrentItem());
		assertEquals(green, main.skinTab.getCurrentTextColor());
		assertEquals(main.getResources().getColor(R.color.black), main.mapTab.getCurrentTextColor());

		// Setting the pager page, as a swipe would, must check the matching tab and colour it
		// green, while the tab it leaves turns gray2.
		pager.setCurrentItem(3);
		assertTrue(main.jsTab.isChecked());
		assertFalse(main.skinTab.isChecked());
		assertEquals(green, main.jsTab.getCurrentTextColor());
		assertEquals(main.getResources().getColor(R.color.gray2), main.skinTab.getCurrentTextColor());
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() {
		MainActivity main = main();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		main.dispatchKeyEvent(back);
		assertEquals("再按一次退出程序", toast());
		assertFalse(main.isFinishing());
		// Moving the recorded press time back by 2001 ms puts the next press outside the
		// two-second window.
		main.lastBackPressTime -= 2001;
		main.dispatchKeyEvent(back);
		// That late press only warns again and opens a new window, so a third press right away
		// exits.
		assertFalse("a press after two seconds only warns again", main.isFinishing());
		main.dispatchKeyEvent(back);
		assertTrue(main.isFinishing());
	}

	@Test
	public void startChecksForUpdates() throws Exception {
		// These SDK settings are static, so they are reset here to let the update check on start
		// end in an alert dialog whose title names version 1.1.
		UmengUpdateAgent.setUpdateAutoPopup(true);
		UmengUpdateAgent.setUpdateListener(null);
		main();
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().contains("1.1"));
	}

	@Test
	public void launchButtonSaysWhenTheGameIsMissing() {
		main().findViewById(R.id.btn_launch).performClick();
		TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg);
		assertEquals("未检测到“我的世界”游戏，请安装后重试", message.getText().toString());
	}

	@Test
	public void launchButtonStartsTheGameOrOffersARestart() {
		MainActivity main = main();
		ComponentName game = new ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity");
		// Registering the game's activity with a launcher filter lets the app find an intent to
		// start it.
		shadowOf(main.getPackageManager()).addActivityIfNotPresent(game);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(main.getPackageManager()).addIntentFilterForActivity(game, launcher);

		main.findViewById(R.id.btn_launch).performClick();
		assertEquals(game, shadowOf(main).getNextStartedActivity().getComponent());

		// With a process of the game's name in the running list, the button shows a dialog instead
		// of starting the game, and that dialog's OK button then starts it.
		ActivityManager.RunningAppProcessInfo running = new ActivityManager.RunningAppProcessInfo();
		running.processName = "com.mojang.minecraftpe";
		ActivityManager manager = (ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(manager).setProcesses(Collections.singletonList(running));
		main.findViewById(R.id.btn_launch).performClick();
		assertNull("a running game is not started again", shadowOf(main).getNextStartedActivity());
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		assertEquals(game, shadowOf(main).getNextStartedActivity().getComponent());
	}
}
