/*
 * Checks MainActivity's four list pages, maps, skins, materials and scripts, as its pager creates
 * them: the first load, paging at the list end, the retry after a failed load, and the category
 * grids that open MaterialActivity. maps() must run first because it builds the activity, and
 * page() then switches the pager and finds the page fragment by its FragmentPagerAdapter tag. The
 * fragments' fields are read directly: resAdapter and problems for content, count for the page
 * offset, and tvMsg, imageView and refreshlayout for the failure view.
 */
package com.mc.resources.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.mc.resources.AppTest;
import com.mc.resources.MainActivity;
import com.mc.resources.MaterialActivity;
import com.mc.resources.R;
import com.mc.resources.bean.Problem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class ListPagesTest extends AppTest {
	MainActivity main;

	/**
	 * Moving the pager first makes it create that fragment before the tag lookup, which otherwise
	 * could return null.
	 */
	@SuppressWarnings("unchecked")
	<T extends Fragment> T page(int position) {
		((ViewPager) main.findViewById(R.id.main_viewpager)).setCurrentItem(position);
		return (T) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_viewpager + ":" + position);
	}

	MapFragment maps() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		return page(0);
	}


	@Test
	public void mapsPageLoadsTenAndMoreAtTheEnd() throws Exception {
		MapFragment maps = maps();
		await(() -> maps.resAdapter != null);
		// The first page holds 10 maps, and scrolling to the end fetches the next page, which
		// brings the total to 12.
		assertEquals(10, maps.resAdapter.getCount());
		assertEquals("空岛生存", ((Problem) maps.resAdapter.getItem(0)).getTitle().split("存档")[0]);
		assertEquals(View.GONE, maps.refreshlayout.getVisibility());
		scrollToEnd(maps.xListView);
		await(() -> maps.resAdapter.getCount() == 12);
		scrollToEnd(maps.xListView);
		// A scroll past the last page only toasts 没有更多资源, and problems stays at 12.
		await(() -> "没有更多资源".equals(toast()));
		assertEquals(12, maps.problems.size());
		ShadowToast.reset();
		// A reply with code 200 but no resource list is also treated as the end of the list.
		proxyTo(reply("{\"code\":200}"));
		scrollToEnd(maps.xListView);
		await(() -> "没有更多资源".equals(toast()));
	}

	@Test
	public void mapCategoryOpensItsList() throws Exception {
		MapFragment maps = maps();
		GridView grid = (GridView) maps.xListView.findViewById(R.id.gridView);
		// Grid cell 4 opens the PVP category, id 11, with the maps flag 1.
		grid.performItemClick(null, 4, 4);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(MaterialActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("flag", 0));
		assertEquals(11, intent.getIntExtra("category_id", 0));
		assertEquals("PVP", intent.getStringExtra("title"));
	}

	@Test
	public void failedLoadOffersARetry() throws Exception {
		// The server is stopped before MainActivity is built, so the first load of every page
		// fails.
		server.stop();
		MapFragment maps = maps();
		SkinFragment skins = page(1);
		MaterialFragment materials = page(2);
		JSFragment scripts = page(3);
		TextView[] messages = { maps.tvMsg, skins.tvMsg, materials.tvMsg, scripts.tvMsg };
		await(() -> Arrays.stream(messages).allMatch(message -> "加载失败,点击重新加载".contentEquals(message.getText())));
		// Each page keeps count 0 after the failure, so its retry asks for the first page again.
		assertArrayEquals("the first page stays at offset 0", new int[4], new int[] { maps.count, skins.count, materials.count, scripts.count });
		for (View spinner : new View[] { maps.imageView, skins.imageView, materials.imageView, scripts.imageView })
			assertEquals(View.GONE, spinner.getVisibility());
		startServer();
		// Clicking the maps page's refresh layout reloads it, and the layout is hidden once the 10
		// items arrive.
		maps.refreshlayout.performClick();
		await(() -> maps.resAdapter != null);
		assertEquals(10, maps.resAdapter.getCount());
		assertEquals(View.GONE, maps.refreshlayout.getVisibility());
	}

	@Test
	public void failedPageIsAskedForAgain() throws Exception {
		MapFragment maps = maps();
		await(() -> maps.resAdapter != null);
		server.stop();
		scrollToEnd(maps.xListView);
		await(() -> "网络异常".equals(toast()));
		// A failed next page leaves count at 0, so the later scroll asks for the same page again
		// and the list reaches 12.
		assertEquals(0, maps.count);
		startServer();
		scrollToEnd(maps.xListView);
		await(() -> maps.resAdapter.getCount() == 12);
	}

	@Test
	public void skinsPageFetchesTheSkinFiles() throws Exception {
		maps();
		SkinFragment skins = page(1);
		scrollToEnd(skins.xListView);
		// A scroll to the end while the first page is still loading must not request another page,
		// so count stays 0.
		assertEquals("no further page while the first loads", 0, skins.count);
		// The adapter alone is not enough: the wait also covers skin file 104 being written.
		await(() -> skins.resAdapter != null && sd("mcresources/skin/104").length() > 0);
		assertEquals(4, skins.resAdapter.getCount());
		assertTrue(sd("mcresources/skin/101").isFile());
		((GridView) skins.xListView.findViewById(R.id.skingridview)).performItemClick(null, 2, 2);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(2, intent.getIntExtra("flag", 0));
		assertEquals(17, intent.getIntExtra("category_id", 0));
		assertEquals("动漫", intent.getStringExtra("title"));
	}

	@Test
	public void materialsPageListsMaterials() throws Exception {
		maps();
		page(1);
		MaterialFragment materials = page(2);
		await(() -> materials.resAdapter != null);
		assertEquals("高清材质包", ((Problem) materials.resAdapter.getItem(0)).getTitle());
		assertEquals(2, materials.resAdapter.getCount());
	}

	@Test
	public void jsPageListsScripts() throws Exception {
		maps();
		page(2);
		JSFragment scripts = page(3);
		await(() -> scripts.resAdapter != null);
		assertEquals("一键建房", ((Problem) scripts.resAdapter.getItem(0)).getTitle());
		assertEquals(2, scripts.resAdapter.getCount());
	}
}
