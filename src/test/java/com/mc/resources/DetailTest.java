/*
 * Robolectric tests for MapDetailActivity against the stub server. They cover opening a resource
 * from a category list, fallbacks for a missing author, images or comments, and paging of
 * comments. They also cover downloading a map into the game's worlds folder, posting a comment,
 * opening from a link with retry after a failure, the tutorial link and the full-size image
 * viewer. The helpers build a launch intent from a stub record and wait until the loading icon is
 * gone before any check.
 */
package com.mc.resources;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AbsListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mc.resources.adapter.CommentAdapter;
import com.mc.resources.adapter.PlaceholderAdapter;
import com.mc.resources.bean.Problem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class DetailTest extends AppTest {

	/**
	 * The stub server's record for this id is parsed into a Problem and passed as the "map" extra.
	 * The tests pass flag 5 for the map records and 7 for the record with a tutorial.
	 */
	static Intent open(int id, int flag) {
		return new Intent().putExtra("map", new Gson().fromJson(server.find(id), Problem.class)).putExtra("flag", flag);
	}

	static MapDetailActivity detail(Intent intent) throws Exception {
		MapDetailActivity detail = Robolectric.buildActivity(MapDetailActivity.class, intent).setup().get();
		// Checks made before the icon is GONE would race the background fetch of the detail data.
		await(() -> detail.loadingIcon.getVisibility() == View.GONE);
		return detail;
	}

	static String text(MapDetailActivity detail, int id) {
		return ((android.widget.TextView) detail.commentList.findViewById(id)).getText().toString();
	}

	@Test
	public void rowTapOpensTheResourceWithItsComments() throws Exception {
		Intent category = new Intent().putExtra("flag", 1).putExtra("category_id", 10).putExtra("title", "生存");
		MaterialActivity list = Robolectric.buildActivity(MaterialActivity.class, category).setup().get();
		await(() -> list.materialAdapter != null);
		// Gives background work a further half second before row 0 is built and tapped.
		Thread.sleep(500);
		list.materialAdapter.getView(0, null, list.itemList).findViewById(R.id.item_container).performClick();
		// The row tap started MapDetailActivity, and that exact intent is used to build the detail
		// screen.
		MapDetailActivity detail = detail(shadowOf(list).getNextStartedActivity());
		assertEquals("空岛生存存档", text(detail, R.id.map_title));
		assertEquals("Steve", text(detail, R.id.resoure_user_name));
		assertEquals("1.2M", text(detail, R.id.map_size));
		assertEquals("空岛生存存档，下载后在游戏里打开。", text(detail, R.id.map_detail));
		assertEquals("地图", detail.typeLabel.getText().toString());
		assertEquals("下载", detail.downloadButton.getText().toString());
		assertEquals(2, detail.imageContainer.getChildCount());
		assertTrue(detail.listAdapter instanceof CommentAdapter);
		assertEquals("很好玩的空岛！", detail.comments.get(0).getComment());
	}

	@Test
	public void missingAuthorImagesAndCommentsHaveTheirFallbacks() throws Exception {
		MapDetailActivity noAuthor = detail(open(2, 5));
		assertEquals("来自互联网", text(noAuthor, R.id.resoure_user_name));
		// A record without comments shows the placeholder adapter, and the list reports two rows
		// while it is in place.
		assertTrue(noAuthor.commentList.getAdapter().getCount() == 2 && noAuthor.placeholderAdapter instanceof PlaceholderAdapter);
		MapDetailActivity noImages = detail(open(3, 5));
		// A record without images falls back to a single image URL for its cover.
		assertArrayEquals(new String[] { stub.StubServer.FILES + "cover.png" }, noImages.imageUrls);
	}

	@Test
	public void commentsComeTenAPageWithMoreAtTheEnd() throws Exception {
		// Twelve comments make one full page of ten and a second page of two.
		for (int i = 0; i < 12; i++) {
			JsonObject comment = new JsonObject();
			comment.addProperty("user_name", "玩家" + i);
			comment.addProperty("comment", "第" + i + "条");
			comment.addProperty("comment_time", "2026-12-01 10:00:00");
			server.commentsOf(5).add(comment);
		}
		ActivityController<MapDetailActivity> controller = Robolectric.buildActivity(MapDetailActivity.class, open(5, 5)).setup();
		MapDetailActivity detail = controller.get();
		await(() -> detail.comments.size() == 10);
		// Cycling the lifecycle must not fetch again, so pageIndex is still 1.
		controller.pause().stop().restart().resume();
		assertEquals("shown again, no further page", 1, detail.pageIndex);
		AbsListView.OnScrollListener scroll = shadowOf(detail.commentList).getOnScrollListener();
		// First row 8, 3 visible and 11 in total puts the last row on screen, and the idle state
		// that follows asks for the next page.
		scroll.onScroll(detail.commentList, 8, 3, 11);
		scroll.onScrollStateChanged(detail.commentList, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		await(() -> detail.comments.size() == 12);
		assertEquals("第11条", detail.comments.get(11).getComment());
		// From here on, the app's requests reach a local socket that answers {"code":200} with no
		// comment list. That reply must end paging with a toast and add no rows.
		proxyTo(reply("{\"code\":200}"));
		scroll.onScroll(detail.commentList, 9, 3, 12);
		scroll.onScrollStateChanged(detail.commentList, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		await(() -> "没有更多资源".equals(toast()));
		assertEquals("a reply without a list ends the paging", 12, detail.comments.size());
	}

	@Test
	public void mapDownloadedFromTheDetailPageBecomesAWorld() throws Exception {
		MapDetailActivity detail = detail(open(4, 5));
		detail.downloadButton.performClick();
		// The download counts as done once level.dat exists in a world folder named after the
		// resource, and world.zip must not be left behind.
		await(() -> sd("games/com.mojang/minecraftWorlds/城堡建筑/level.dat").isFile());
		assertEquals("已下载", detail.downloadButton.getText().toString());
		assertFalse(sd("games/com.mojang/minecraftWorlds/world.zip").exists());
		// A fresh detail screen for the same record reports the map as downloaded.
		assertEquals("已下载", detail(open(4, 5)).downloadButton.getText().toString());
	}

	@Test
	public void commentNeedsALoginAndTextAndIsPostedOnceADay() throws Exception {
		MapDetailActivity detail = detail(open(6, 5));
		detail.extraButton.performClick();
		// With no userid in the "login" preferences, the comment button opens MyCenterActivity
		// instead of posting.
		assertEquals(MyCenterActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

		// Writing a userid is enough for the screen to treat the user as logged in.
		detail.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("userid", "qq-openid-10001").commit();
		detail.extraButton.performClick();
		assertEquals("提交评论不能为空", toast());
		detail.commentInput.setText("地图很大");
		detail.extraButton.performClick();
		await(() -> "评论提交成功".equals(toast()));
		assertEquals("", detail.commentInput.getText().toString());
		await(() -> detail.comments.size() == 1);
		assertEquals("地图很大", detail.comments.get(0).getComment());
		// The new comment shows the name the stub server holds for that userid.
		assertEquals("方块侠", detail.comments.get(0).getUser_name());

		detail.commentInput.setText("再说一句");
		detail.extraButton.performClick();
		await(() -> toast().startsWith("您今天已经发表过评论"));
		// The second post on the same day is refused, so the server still holds one comment.
		assertEquals(1, server.commentsOf(6).size());
	}

	@Test
	public void linkOpensTheResourceAndRetriesAfterAFailure() throws Exception {
		// The link carries the type js and resource id 302 in its query.
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mcresources://resourceDetail?action=js&resourceId=302"));
		// Stopping the server makes the first load fail and show the retry text. startServer then
		// brings up a fresh stub and points the proxy at it before the retry tap.
		server.stop();
		MapDetailActivity detail = detail(link);
		assertEquals("加载失败,点击重新加载", detail.emptyText.getText().toString());
		startServer();
		detail.refreshLayout.performClick();
		await(() -> detail.refreshLayout.getVisibility() == View.GONE);
		assertEquals("飞行模式", text(detail, R.id.map_title));
		assertEquals("JS插件", detail.typeLabel.getText().toString());
	}

	@Test
	public void tutorialOpensTheWebPage() throws Exception {
		MapDetailActivity detail = detail(open(201, 7));
		assertEquals(View.VISIBLE, detail.tutorialButton.getVisibility());
		detail.tutorialButton.performClick();
		Intent page = shadowOf(detail).getNextStartedActivity();
		assertEquals(LinkShowActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://tutorial.example/material", page.getStringExtra("url"));
		assertEquals("材质教程", page.getStringExtra("title"));
	}

	@Test
	public void thumbnailOpensTheFullSizeViewerAtThatImage() throws Exception {
		ActivityController<MapDetailActivity> controller = Robolectric.buildActivity(MapDetailActivity.class, open(1, 5)).setup();
		MapDetailActivity detail = controller.get();
		await(() -> detail.listAdapter != null);
		// Resuming again must not add the thumbnails a second time.
		controller.pause().stop().restart().resume();
		assertEquals("shown again, not added again", 2, detail.imageContainer.getChildCount());
		// Tapping the second thumbnail must open the viewer at index 1, with one indicator per
		// image and the second one current.
		detail.imageContainer.getChildAt(1).performClick();
		ScapeImageActivity viewer = Robolectric.buildActivity(ScapeImageActivity.class,
				shadowOf(detail).getNextStartedActivity()).setup().get();
		assertEquals(1, viewer.viewPager.getCurrentItem());
		assertEquals(2, viewer.indicatorContainer.getChildCount());
		assertSame(viewer.indicatorContainer.getChildAt(1), viewer.currentIndicator);
		viewer.viewPager.setCurrentItem(0);
		assertSame(viewer.indicatorContainer.getChildAt(0), viewer.currentIndicator);
		// Tapping a page closes the viewer.
		viewer.pageViews.get(0).performClick();
		assertTrue(viewer.isFinishing());
	}
}
