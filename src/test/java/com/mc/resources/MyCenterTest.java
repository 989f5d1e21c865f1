/*
 * Robolectric tests for MyCenterActivity. They cover its rows, the logged-out and logged-in
 * display, QQ login being stored and shown and then cleared by logout, and an avatar upload
 * answered by a page that is not JSON. They also cover WeChat login through WXEntryActivity and
 * the three outcomes of the update check. Login state is kept in the "login" preferences, which
 * each newly built screen reads.
 */
package com.mc.resources;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.View;

import com.mc.resources.tools.MyApp;
import com.mc.resources.wxapi.WXEntryActivity;
import com.umeng.update.UmengUpdateAgent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

public class MyCenterTest extends AppTest {

	/**
	 * The update listener and auto popup are static SDK state, so they are reset after each test
	 * to keep one test's update handling from reaching the next.
	 */
	@After
	public void forgetTheUpdateListener() {
		UmengUpdateAgent.setUpdateListener(null);
		UmengUpdateAgent.setUpdateAutoPopup(true);
	}

	static MyCenterActivity center() {
		return Robolectric.buildActivity(MyCenterActivity.class).setup().get();
	}

	static SharedPreferences login(Context context) {
		return context.getSharedPreferences("login", Context.MODE_PRIVATE);
	}

	/**
	 * Taps the row and returns the class name of the activity it started.
	 */
	static String opened(MyCenterActivity center, int row) {
		center.findViewById(row).performClick();
		return shadowOf(center).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void centreShowsVersionLoginStateAndOpensItsRows() {
		MyCenterActivity center = center();
		assertEquals("v1.0", center.versionView.getText().toString());
		assertEquals(View.GONE, center.logoutButton.getVisibility());
		assertEquals(View.VISIBLE, center.defaultAvatarView.getVisibility());
		assertEquals(MyResourceActivity.class.getName(), opened(center, R.id.myresources));
		assertEquals(MyMapsActivity.class.getName(), opened(center, R.id.mymaps));
		assertEquals(ContributeActivity.class.getName(), opened(center, R.id.contribute));
		center.backButton.performClick();
		assertTrue(center.isFinishing());

		// A second screen, built after userid and nickname are written, must show the nickname and
		// the logout button and hide the default avatar.
		login(center).edit().putString("userid", "qq-openid-10001").putString("nickname", "方块侠").commit();
		MyCenterActivity again = center();
		assertEquals("方块侠", again.nicknameView.getText().toString());
		assertEquals(View.VISIBLE, again.logoutButton.getVisibility());
		assertEquals(View.GONE, again.defaultAvatarView.getVisibility());
	}

	@Test
	public void qqLoginStoresAndShowsTheProfileAndLogoutClearsIt() throws Exception {
		MyCenterActivity center = center();
		center.profileItem.performClick();
		assertTrue(center.popupWindow.isShowing());
		center.qqLoginButton.performClick();
		assertFalse(center.popupWindow.isShowing());
		// Waits for two things: the saved head picture, and the stub server recording an icon URL
		// that ends in avatar/ followed by the openid, which shows the avatar upload reached it.
		await(() -> sd("mcresources/myqqimage/myqqhead.jpg").isFile()
				&& server.users.getAsJsonObject("qq-openid-10001").get("user_icon").getAsString().endsWith("avatar/qq-openid-10001"));
		assertEquals("qq-openid-10001", MyApp.instant.getuserid());
		assertEquals(center.nicknameView.getText().toString(), login(center).getString("nickname", null));
		assertEquals(View.VISIBLE, center.logoutButton.getVisibility());

		center.logoutButton.performClick();
		// Logout empties the userid, deletes the saved head picture and resets the nickname text.
		assertEquals("", MyApp.instant.getuserid());
		assertFalse(sd("mcresources/myqqimage/myqqhead.jpg").exists());
		assertEquals(View.GONE, center.logoutButton.getVisibility());
		assertEquals("使用QQ或微信登录", center.nicknameView.getText().toString());
	}

	@Test
	public void uploadAnsweredWithAPageThatIsNotJsonIsSentOnceMore() throws Exception {
		MyCenterActivity center = center();
		// Sets the upload's form fields directly, so the upload runnable can be run on the test
		// thread.
		center.requestParams = Collections.singletonMap("json", "{\"user_number\":\"qq-openid-10001\",\"user_name\":\"方块侠\"}");
		// Every request gets an HTML error page, and the upload must post exactly twice and then
		// stop.
		AtomicInteger posts = proxyTo(reply("<html>502 Bad Gateway</html>"));
		center.avatarUploadRunnable.run();
		assertEquals(2, posts.get());
	}

	@Test
	public void wechatLoginNeedsWechatAndShowsTheProfile() throws Exception {
		MyCenterActivity center = center();
		center.profileItem.performClick();
		center.wxLoginButton.performClick();
		// Without the com.tencent.mm package installed, WeChat login only shows a toast and starts
		// nothing.
		assertEquals("请安装微信", toast());
		assertNull(shadowOf(center).getNextStartedActivity());

		PackageInfo wechat = new PackageInfo();
		wechat.packageName = "com.tencent.mm";
		shadowOf(center.getPackageManager()).installPackage(wechat);
		center.profileItem.performClick();
		center.wxLoginButton.performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialog && progress.isShowing());
		// The intent the screen started is given to WXEntryActivity as its launch intent, which
		// leads to the stub server's WeChat profile.
		Intent answer = shadowOf(center).getNextStartedActivity();
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
		await(() -> "微信玩家".equals(center.nicknameView.getText().toString())
				&& server.users.getAsJsonObject("wx-openid-10002").get("user_icon").getAsString().endsWith("avatar/wx-openid-10002"));
		assertTrue(entry.isFinishing());
		assertEquals("wx-openid-10002", MyApp.instant.getuserid());
		assertTrue(sd("mcresources/myqqimage/myqqhead.jpg").isFile());
		// No user record may be created under an empty id.
		assertFalse(server.users.has(""));
		assertEquals(stub.StubServer.FILES + "wx_avatar.png", login(center).getString("headimgurl", null));
		assertEquals(View.VISIBLE, center.logoutButton.getVisibility());
		// The progress dialog shown at the tap must be dismissed once the profile arrives.
		assertFalse(progress.isShowing());
	}

	@Test
	public void updateCheckReportsEachAnswer() throws Exception {
		MyCenterActivity center = center();
		center.updateItem.performClick();
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("发现新版本 1.1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

		// Setting the stub's version_code to 1 makes the same check report that the app is up to
		// date.
		server.update.addProperty("version_code", 1);
		center.updateItem.performClick();
		await(() -> "已经是最新版本".equals(toast()));

		// With the server stopped, the check must end in the 超时 toast.
		server.stop();
		center.updateItem.performClick();
		await(() -> "超时".equals(toast()));
	}
}
