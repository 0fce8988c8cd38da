/*
 * Handles a back press by stepping the WebView back in its history; returns false when there is no
 * earlier page, leaving the press unhandled.
 */
package com.core.imosys.ui.facebook;

import android.webkit.WebView;

import def.package_.fface.BaseActivity;

public class WebViewBackHandler implements BackPressHandler {
	private final BaseActivity activity;
	private final WebView webView;

	public WebViewBackHandler(BaseActivity activity, WebView webView) {
		this.activity = activity;
		this.webView = webView;
	}

	@Override
	public boolean onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return false;
	}
}
