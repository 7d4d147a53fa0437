/*
 * Checks that a WebViewHolder puts its web view in the container and that the chrome client shows
 * a full-screen video above the page, refuses a second one, and removes the first again.
 */
package biz.jalvitro.gnkrku.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewHolderTest {

	@Test
	public void showsVideoFullscreenOverThePageAndBack() {
		Context context = RuntimeEnvironment.getApplication();
		FrameLayout container = new FrameLayout(context);
		WebViewHolder holder = new WebViewHolder(context, container);
		assertSame(holder.webView, container.getChildAt(0));
		WebChromeClient chrome = holder.webView.getWebChromeClient();
		int[] hidden = new int[2];

		View video = new View(context);
		// The counters record how often each video's hide callback is called.
		chrome.onShowCustomView(video, () -> hidden[0]++);
		assertEquals(2, container.getChildCount());
		FullscreenFrame frame = (FullscreenFrame) container.getChildAt(1);
		assertSame(video, frame.getChildAt(0));
		// The frame consumes touches, so they do not reach the page below it.
		assertTrue(frame.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));

		// Showing a second video while one is up must call the new video's callback at once and
		// leave the first in place.
		chrome.onShowCustomView(new View(context), () -> hidden[1]++);
		assertEquals(2, container.getChildCount());
		assertEquals(1, hidden[1]);

		// Hiding removes the frame and calls the first video's callback once.
		chrome.onHideCustomView();
		assertEquals(1, container.getChildCount());
		assertEquals(1, hidden[0]);
		// The page client must not take over the loading of an ordinary link.
		assertFalse(holder.webView.getWebViewClient().shouldOverrideUrlLoading(holder.webView, "https://example.org/next"));
	}

}
