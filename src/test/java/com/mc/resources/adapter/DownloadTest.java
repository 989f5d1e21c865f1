/*
 * Downloads and applies resources from MainActivity's four list pages and checks the files, button
 * labels, toasts and broadcasts that follow. page() builds the activity, moves its pager and waits
 * for the list adapter, so tests can bind rows of MapListAdapter directly. A row's problem_detail
 * button starts the action and its label shows the state: 下载 to download, 已下载 when downloaded, 应用
 * for a skin that can be applied, and empty for the skin in use. deleteFirst removes a resource
 * through the My resources screen, so tests can check that a list offers it again.
 */
package com.mc.resources.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mc.resources.AppTest;
import com.mc.resources.MainActivity;
import com.mc.resources.MyResourceActivity;
import com.mc.resources.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Files;
import java.util.List;

public class DownloadTest extends AppTest {
	/**
	 * The MainActivity of the last page() call, whose preferences and application broadcasts the
	 * tests read.
	 */
	MainActivity main;

	/** The list of a main page, once its first page has arrived. */
	MapListAdapter page(int position, int listId) throws Exception {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((ViewPager) main.findViewById(R.id.main_viewpager)).setCurrentItem(position);
		ListView list = (ListView) main.findViewById(listId);
		// The adapter is set only after the page's first load completes, so its presence is what
		// the wait polls for.
		await(() -> list.getAdapter() != null);
		ListAdapter adapter = list.getAdapter();
		// A ListView with header views wraps its adapter in HeaderViewListAdapter, and unwrapping
		// it gives positions that start at the first item instead of at a header.
		return (MapListAdapter) (adapter instanceof HeaderViewListAdapter
				? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter);
	}

	static Button button(View row) {
		return (Button) row.findViewById(R.id.problem_detail);
	}

	@Test
	public void mapFromTheListIsUnzippedAsAWorldNamedAfterItsTitle() throws Exception {
		MapListAdapter maps = page(0, R.id.xListView);
		View first = maps.getView(0, null, null);
		// Binding row 1 after row 0 gives the later check its point: the world must still be named
		// after row 0, the row that was tapped.
		maps.getView(1, null, null);
		assertEquals("下载", button(first).getText().toString());
		button(first).performClick();
		await(() -> sd("games/com.mojang/minecraftWorlds/空岛生存/level.dat").isFile());
		// The map is saved as mcresources/map/world.zip and unpacked into a world folder named
		// after the row title.
		assertTrue(sd("mcresources/map/world.zip").isFile());
		assertFalse("the world takes the tapped row's name", sd("games/com.mojang/minecraftWorlds/极限跑酷").exists());
		assertEquals("已下载", button(maps.getView(0, null, null)).getText().toString());
	}

	@Test
	public void scriptIsSavedUnderItsTitleAndTheListIsToldWhenDone() throws Exception {
		MapListAdapter scripts = page(3, R.id.issue_listview);
		button(scripts.getView(0, null, null)).performClick();
		await(() -> "下载成功".equals(toast()));
		// The saved script is read as UTF-8 and checked by the first word of its second line.
		assertEquals("function", new String(Files.readAllBytes(sd("mcresources/scripts/一键建房.js").toPath()), "UTF-8")
				.split("\n")[1].split(" ")[0]);
		assertEquals("已下载", button(scripts.getView(0, null, null)).getText().toString());
		List<Intent> sent = shadowOf(main.getApplication()).getBroadcastIntents();
		// Completion is announced by a change.map.downloadstate broadcast, which must be the last
		// one sent.
		assertEquals("change.map.downloadstate", sent.get(sent.size() - 1).getAction());
	}

	@Test
	public void downloadThatBreaksOffIsOfferedAgain() throws Exception {
		MapListAdapter scripts = page(3, R.id.issue_listview);
		// The next request gets a reply declaring 8192 bytes followed by BROKEN_OFF, so the failed
		// download must leave no partial file and reset the button.
		proxyTo("HTTP/1.1 200 OK\r\nContent-Length: 8192\r\nConnection: close\r\n\r\n", BROKEN_OFF);
		button(scripts.getView(0, null, null)).performClick();
		await(() -> "下载失败".equals(toast()));
		assertEquals("下载", button(scripts.getView(0, null, null)).getText().toString());
		assertFalse(sd("mcresources/scripts/一键建房.js").exists());
	}

	/** Deletes the first local resource of a My resources tab after confirming. */
	static void deleteFirst(int tab, int page) {
		MyResourceActivity mine = Robolectric.buildActivity(MyResourceActivity.class).setup().get();
		// The tab is clicked first so that its page fragment exists; page must be that tab's pager
		// position, 0 for maps and 1 for scripts.
		mine.findViewById(tab).performClick();
		ListView local = (ListView) mine.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page)
				.getView().findViewById(R.id.listview);
		local.getAdapter().getView(0, null, local).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
	}

	@Test
	public void deletedScriptIsOfferedForDownloadAgain() throws Exception {
		MapListAdapter scripts = page(3, R.id.issue_listview);
		button(scripts.getView(0, null, null)).performClick();
		// The wait polls the item's download status, not a toast, until it equals 52.
		await(() -> scripts.problems.get(0).getDownload_status() == 52);
		assertEquals("已下载", button(scripts.getView(0, null, null)).getText().toString());
		deleteFirst(R.id.tab_js, 1);
		// Asked for the row again, the same adapter reflects the deletion done on the My resources
		// screen.
		assertEquals("下载", button(scripts.getView(0, null, null)).getText().toString());
	}

	@Test
	public void deletedMapIsOfferedForDownloadAgain() throws Exception {
		MapListAdapter maps = page(0, R.id.xListView);
		button(maps.getView(0, null, null)).performClick();
		await(() -> maps.problems.get(0).getDownload_status() == 52);
		deleteFirst(R.id.tab_map, 0);
		// Deleting a map removes its whole world folder.
		assertFalse(sd("games/com.mojang/minecraftWorlds/空岛生存").exists());
		assertEquals("下载", button(maps.getView(0, null, null)).getText().toString());
	}

	@Test
	public void materialIsSavedAsAZipUnderItsTitle() throws Exception {
		MapListAdapter materials = page(2, R.id.xlistview);
		button(materials.getView(1, null, null)).performClick();
		// Row 1 is saved as a .zip named after its title, and the wait checks its full 180 bytes
		// before looking for the success toast.
		await(() -> sd("mcresources/materials/像素材质包.zip").length() == 180);
		await(() -> "下载成功".equals(toast()));
	}

	@Test
	public void withoutAnSdCardNothingIsDownloaded() throws Exception {
		MapListAdapter scripts = page(3, R.id.issue_listview);
		// Storage is removed only after the page has loaded, so only the download click sees it,
		// and not even the scripts folder gets created.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		button(scripts.getView(0, null, null)).performClick();
		assertEquals("SD卡不存在，请插入SD卡", toast());
		assertFalse(sd("mcresources/scripts").exists());
	}

	@Test
	public void skinIsAppliedToTheGameAndRemembered() throws Exception {
		MapListAdapter skins = page(1, R.id.mineBox_list);
		// The skins page fetches skin files as it lists them, so skin 101 is on storage before any
		// tap.
		await(() -> sd("mcresources/skin/101").length() == 122);
		Button apply = button(skins.getView(0, null, null));
		assertEquals("应用", apply.getText().toString());
		apply.performClick();
		// Applying copies the skin file byte for byte to minecraftpe/custom.png and stores the
		// skin id under "id" in the skinid preferences.
		assertArrayEquals(Files.readAllBytes(sd("mcresources/skin/101").toPath()),
				Files.readAllBytes(sd("games/com.mojang/minecraftpe/custom.png").toPath()));
		assertEquals(101, main.getSharedPreferences("skinid", Context.MODE_PRIVATE).getInt("id", 0));
		// The button of the skin in use has empty text, while the other skins keep 应用.
		assertEquals("checked", "", button(skins.getView(0, null, null)).getText().toString());
		assertEquals("应用", button(skins.getView(1, null, null)).getText().toString());
	}

	@Test
	public void skinNotYetFetchedIsFetchedThenApplied() throws Exception {
		MapListAdapter skins = page(1, R.id.mineBox_list);
		await(() -> sd("mcresources/skin/102").length() == 122);
		// With its file deleted, the apply click fetches skin 102 again before copying, and the
		// stored id becoming 102 marks the end.
		sd("mcresources/skin/102").delete();
		button(skins.getView(1, null, null)).performClick();
		await(() -> main.getSharedPreferences("skinid", Context.MODE_PRIVATE).getInt("id", 0) == 102);
		assertEquals(122, sd("games/com.mojang/minecraftpe/custom.png").length());
		assertTrue(sd("mcresources/skin/102").isFile());
	}
}
