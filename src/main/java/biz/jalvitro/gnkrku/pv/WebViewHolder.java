/*
 * Creates a WebView, gives it a page client and a chrome client that both hold this holder, and
 * adds it to the container so it fills it.
 */
package biz.jalvitro.gnkrku.pv;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 放在容器中的网页控件，视频可全屏显示在容器之上
 */
public final class WebViewHolder {
	/**
	 * These fields are package-private so the client objects created with this holder can reach
	 * the container and the current full-screen view.
	 */
	final Context context;
	/** 网页控件和全屏视频所在的容器 */
	final ViewGroup container;
	/** 网页控件，调用者用它加载网页 */
	public final WebView webView;
	/** 显示在容器之上的全屏视频 */
	FullscreenFrame customView;
	/** 全屏视频的回调 */
	WebChromeClient.CustomViewCallback customViewCallback;

	public WebViewHolder(Context context, ViewGroup container) {
		this.context = context;
		this.container = container;
		this.webView = new WebView(context);
		this.webView.setWebViewClient(new DefaultWebViewClient(this));
		this.webView.setWebChromeClient(new FullscreenChromeClient(this));
		// The web view is added first, so a full-screen frame added later is drawn above it.
		container.addView(this.webView, LayoutParamsUtils.createFullParams());
	}

}
