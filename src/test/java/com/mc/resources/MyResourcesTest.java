/*
 * Drives the My resources screen and the world export browser through Robolectric, using files the
 * tests create before any activity is built so that its lists can show them. world() and file()
 * lay out a world folder or an empty resource file, list() finds a tab's ListView through its page
 * fragment, and name() reads a row's label. The tests then click tabs, rows, dialog buttons and
 * back, and check list counts, the tab indicator offset, files on disk and toasts.
 */
package com.mc.resources;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.ListView;

import com.mc.resources.adapter.FolderAdapter;
import com.mc.resources.tools.MyApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.zip.ZipFile;

public class MyResourcesTest extends AppTest {

	/**
	 * Makes a world directory with an empty level.dat under games/com.mojang/minecraftWorlds,
	 * where the maps screen looks for worlds; the export test later expects that file inside the
	 * zip as WorldA/level.dat.
	 */
	static File world(String name) throws Exception {
		File world = sd("games/com.mojang/minecraftWorlds/" + name);
		world.mkdirs();
		new FileOutputStream(new File(world, "level.dat")).close();
		return world;
	}

	/**
	 * FileOutputStream does not create missing directories, so the parent folders are made first
	 * and then an empty file is written.
	 */
	static void file(String path) throws Exception {
		sd(path).getParentFile().mkdirs();
		new FileOutputStream(sd(path)).close();
	}

	/**
	 * Looks the page fragment up by the tag format FragmentPagerAdapter uses,
	 * android:switcher:<pager id>:<position>, so the pager must already have created that page, or
	 * getView is called on null.
	 */
	static ListView list(MyResourceActivity activity, int page) {
		Fragment fragment = activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page);
		return (ListView) fragment.getView().findViewById(R.id.listview);
	}

	/**
	 * Inflates the row at position with no recycled view and returns the text of its
	 * world_info1_label, which holds the resource's name.
	 */
	static String name(ListView list, int position) {
		return ((android.widget.TextView) list.getAdapter().getView(position, null, list)
				.findViewById(R.id.world_info1_label)).getText().toString();
	}

	@Test
	public void localResourcesAreListedAndDeletedAfterConfirming() throws Exception {
		world("WorldA");
		file("mcresources/scripts/一键建房.js");
		file("mcresources/scripts/readme.txt");
		file("mcresources/materials/高清材质包.zip");
		MyResourceActivity activity = Robolectric.buildActivity(MyResourceActivity.class).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
		assertEquals("WorldA", name(list(activity, 0), 0));
		// Only one entry is listed although readme.txt sits in the same scripts folder, so only
		// the .js file shows on the scripts tab.
		assertEquals(1, list(activity, 1).getAdapter().getCount());
		assertEquals("一键建房.js", name(list(activity, 1), 0));

		activity.materialTab.performClick();
		assertEquals(2, pager.getCurrentItem());
		// The indicator offset uses integer division first: a width of 1080 gives 1080 / 3 = 360,
		// then 360 * 2 = 720 for page 2.
		assertEquals(activity.screenWidth / 3 * 2, activity.indicatorOffset);
		assertEquals("高清材质包.zip", name(list(activity, 2), 0));
		ListView scripts = list(activity, 1);
		// Tapping a script row opens a confirmation dialog, and nothing is deleted until its OK
		// button is clicked.
		scripts.getAdapter().getView(0, null, scripts).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		// The main looper is idled so that queued work runs before the file and the list are
		// checked.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(sd("mcresources/scripts/一键建房.js").exists());
		assertEquals(0, list(activity, 1).getAdapter().getCount());
		// The deleted script's name is recorded in MyApp.instant without its .js extension.
		assertEquals(Collections.singletonList("一键建房"), MyApp.instant.getFilename());

		pager.setCurrentItem(1);
		// Going back to page 1 moves the indicator to one third of the width, 360 for a width of
		// 1080.
		assertEquals(activity.screenWidth / 3, activity.indicatorOffset);
		pager.setCurrentItem(3);
		assertNotNull(list(activity, 3));
	}

	@Test
	public void worldIsExportedIntoTheBrowsedFolder() throws Exception {
		File worldA = world("WorldA");
		ActivityController<MyMapsActivity> controller = Robolectric.buildActivity(MyMapsActivity.class).setup();
		MyMapsActivity maps = controller.get();
		assertEquals(1, maps.mapListView.getAdapter().getCount());
		// Tapping the only world starts the export browser with the world's name in the title
		// extra.
		maps.mapListView.performItemClick(null, 0, 0);
		Intent export = shadowOf(maps).getNextStartedActivity();
		assertEquals("WorldA", export.getStringExtra("title"));

		// The browser is built from that same intent, so it knows which world to export, and it
		// opens at MyApp.instant.SDCARD_PATH.
		SdFileActivity browser = Robolectric.buildActivity(SdFileActivity.class, export).setup().get();
		FolderAdapter folders = (FolderAdapter) browser.fileList.getAdapter();
		assertEquals(MyApp.instant.SDCARD_PATH, folders.currentPath);
		// The position of games is looked up rather than fixed, because its index depends on the
		// other folders in the storage root.
		int games = folders.folders.indexOf(sd("games"));
		browser.fileList.performItemClick(null, games, games);
		assertEquals(sd("games").getPath(), folders.currentPath);
		// Export writes <title>.zip into the folder being browsed, with entries under the world's
		// folder name.
		browser.exportButton.performClick();
		assertEquals("导出地图成功", toast());
		ZipFile zip = new ZipFile(sd("games/WorldA.zip"));
		assertNotNull(zip.getEntry("WorldA/level.dat"));
		zip.close();

		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back press only goes up from games to the storage root, so it is consumed and
		// the browser stays open.
		assertTrue(browser.dispatchKeyEvent(back));
		assertFalse(browser.isFinishing());
		browser.dispatchKeyEvent(back);
		assertTrue("back at the storage root closes", browser.isFinishing());

		// The world is deleted on disk, and the maps activity is taken through pause to resume,
		// which must rebuild its list, because nothing else tells the activity about the deletion.
		new File(worldA, "level.dat").delete();
		worldA.delete();
		controller.pause().stop().restart().start().resume();
		assertEquals("a deleted world leaves the list", 0, maps.mapListView.getAdapter().getCount());
	}

	@Test
	public void withoutStorageTheBrowserOnlySaysSo() throws Exception {
		// With storage unmounted, the browser toasts on start and again on export, and a full back
		// press, down then up, finishes it.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		SdFileActivity browser = Robolectric.buildActivity(SdFileActivity.class, new Intent().putExtra("title", "WorldA")).setup().get();
		assertEquals("sd卡不存在或不可用", toast());
		// The recorded toasts are cleared so that the assertion after export cannot pass on the
		// start-up toast.
		ShadowToast.reset();
		browser.exportButton.performClick();
		assertEquals("sd卡不存在或不可用", toast());
		browser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		browser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(browser.isFinishing());
	}

	@Test
	public void exportOfAMissingWorldFails() throws Exception {
		// With no world on storage, the maps screen only toasts that there are no maps.
		Robolectric.buildActivity(MyMapsActivity.class).setup();
		assertEquals("没有地图，请先下载地图", toast());
		// Exporting a title that has no world folder fails with a toast and leaves no zip in the
		// storage root where the browser opens.
		Intent export = new Intent().putExtra("title", "NoSuchWorld");
		SdFileActivity browser = Robolectric.buildActivity(SdFileActivity.class, export).setup().get();
		browser.exportButton.performClick();
		assertEquals("导出地图失败", toast());
		assertFalse(sd("NoSuchWorld.zip").exists());
	}
}
