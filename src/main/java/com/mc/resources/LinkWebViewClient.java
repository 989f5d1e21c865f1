/*
 * Keeps navigation inside the WebView: every link is loaded into the same view and reported as
 * handled. The page start and finish callbacks do nothing.
 */
package com.mc.resources;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LinkWebViewClient extends WebViewClient
{
    LinkShowActivity activity;
	LinkWebViewClient(LinkShowActivity  activity) {
		this.activity=activity;
	}

	public void onPageFinished(WebView view, String url) {
	}

	public void onPageStarted(WebView view, String url, Bitmap favicon) {
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;

	}
}
