/*
 * Shows and hides the WebView's full-screen custom view by storing its state in the shared
 * WebViewHolder. onShowCustomView wraps the view in a FullscreenFrame and adds it to the holder's
 * container, keeping the callback. onHideCustomView removes that frame, clears customView and
 * calls the stored callback. Only one custom view can be shown at a time.
 */
package biz.jalvitro.gnkrku.pv;

import android.view.View;
import android.webkit.WebChromeClient;

final class FullscreenChromeClient extends WebChromeClient {
	final WebViewHolder holder;

	FullscreenChromeClient(WebViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onHideCustomView() {
		WebViewHolder myHolder = this.holder;
		// If nothing is currently shown, the call does nothing, so a repeated hide does not call
		// the callback twice.
		if (myHolder.customView != null) {
			myHolder.container.removeView(myHolder.customView);
			myHolder.customView = null;
			// The callback is told after removal so that the WebView restores its own content only
			// once the frame is gone.
			if (myHolder.customViewCallback != null) {
				myHolder.customViewCallback.onCustomViewHidden();
			}
		}
	}

	@Override
	public final void onShowCustomView(View view, CustomViewCallback callback) {
		WebViewHolder myHolder = this.holder;
		// A second show request while one is visible is refused at once by reporting the new view
		// as hidden, and the view already on screen stays.
		if (myHolder.customView != null) {
			if (callback != null) {
				callback.onCustomViewHidden();
			}
		} else {
			// The frame swallows touches and paints white, so the page underneath neither shows
			// through nor receives taps.
			myHolder.customView = new FullscreenFrame(myHolder.context);
			myHolder.customView.addView(view, LayoutParamsUtils.createFullParams());
			myHolder.container.addView(myHolder.customView, LayoutParamsUtils.createFullParams());
			// The callback is kept so that onHideCustomView can report back to the same caller.
			myHolder.customViewCallback = callback;
		}
	}

}
