/*
 * A WebViewClient tied to a WebViewHolder that lets the WebView load every URL itself.
 */
package biz.jalvitro.gnkrku.pv;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class DefaultWebViewClient extends WebViewClient {
	final WebViewHolder host;

	DefaultWebViewClient(WebViewHolder holder) {
		this.host = holder;
	}

	/**
	 * Returning false for every URL means navigation always stays inside the WebView and no link
	 * is handed to another app.
	 */
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}
}
