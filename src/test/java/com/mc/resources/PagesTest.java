/*
 * Opens single screens with the kind of intent other screens build, checks what they show, and
 * closes them through their own buttons. The category list loads from the server the base test
 * starts, and stopping that server produces the failed load. The web page and contribute screens
 * need no network, and their checks go through Robolectric's recorded loaded URLs and started
 * intents.
 */
package com.mc.resources;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mc.resources.bean.Problem;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PagesTest extends AppTest {

	@Test
	public void categoryListShowsTheCategoryAndCloses() throws Exception {
		// flag 2 is the value the skins page sends with a skin category, so this list also fetches
		// each skin file.
		Intent category = new Intent().putExtra("flag", 2).putExtra("category_id", 16).putExtra("title", "游戏");
		MaterialActivity list = Robolectric.buildActivity(MaterialActivity.class, category).setup().get();
		assertEquals("游戏", list.titleText.getText().toString());
		// The wait covers both the adapter and skin file 102 being written in full, all 122 bytes
		// of it.
		await(() -> list.materialAdapter != null && sd("mcresources/skin/102").length() == 122);
		assertEquals(1, list.items.size());
		assertEquals("苦力怕皮肤", ((Problem) list.materialAdapter.getItem(0)).getTitle());
		list.backButton.performClick();
		assertTrue(list.isFinishing());
	}

	@Test
	public void failedCategoryLoadRetriesFromTheStart() throws Exception {
		// The server is stopped before the screen is built, so its first load fails with the 网络异常
		// toast.
		server.stop();
		Intent category = new Intent().putExtra("flag", 1).putExtra("category_id", 9).putExtra("title", "建筑");
		MaterialActivity list = Robolectric.buildActivity(MaterialActivity.class, category).setup().get();
		await(() -> "网络异常".equals(toast()));
		assertEquals("加载失败,点击重新加载", list.emptyText.getText().toString());
		// After the failure the offset stays 0 and the spinner is hidden, so a retry asks for the
		// first page again.
		assertEquals(0, list.pageOffset);
		assertEquals(View.GONE, list.loadingIcon.getVisibility());
		startServer();
		// Once the server is back, a click on the refresh layout reloads the list, which gets
		// three items, and the layout is then hidden.
		list.refreshLayout.performClick();
		await(() -> list.items.size() == 3);
		assertEquals(0, list.pageOffset);
		assertEquals(View.GONE, list.refreshLayout.getVisibility());
	}

	@Test
	public void webPageLoadsItsLinkAndKeepsLinksInside() {
		// flag 4 hides the bottom bar, and the same intent without the flag shows it in the second
		// half of the test.
		Intent intent = new Intent().putExtra("url", "http://tutorial.example/js").putExtra("title", "JS教程").putExtra("flag", 4);
		LinkShowActivity page = Robolectric.buildActivity(LinkShowActivity.class, intent).setup().get();
		assertEquals("http://tutorial.example/js", shadowOf(page.webView).getLastLoadedUrl());
		assertEquals("JS教程", page.titleView.getText().toString());
		assertEquals(View.GONE, page.bottomLayout.getVisibility());
		WebView web = page.webView;
		// The WebViewClient claims the followed link by returning true and loads it in this same
		// WebView.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://tutorial.example/next"));
		assertEquals("http://tutorial.example/next", shadowOf(web).getLastLoadedUrl());
		page.closeView.performClick();
		assertTrue(page.isFinishing());

		intent.removeExtra("flag");
		LinkShowActivity other = Robolectric.buildActivity(LinkShowActivity.class, intent).setup().get();
		assertEquals(View.VISIBLE, other.bottomLayout.getVisibility());
	}

	@Test
	public void contributeSubmitOpensTheMailComposer() {
		ContributeActivity page = Robolectric.buildActivity(ContributeActivity.class).setup().get();
		assertEquals("我要投稿", page.titleView.getText().toString());
		page.submitView.performClick();
		Intent mail = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		// Submit builds an ACTION_SENDTO mailto intent addressed to the text of the email view,
		// with the screen title as subject.
		assertEquals("mailto:" + ((TextView) page.findViewById(R.id.email)).getText(), mail.getDataString());
		assertEquals("我要投稿", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		page.closeView.performClick();
		assertTrue(page.isFinishing());
	}
}
