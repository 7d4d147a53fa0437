/*
 * Drives SmoothScroller on a fake clock and the main looper to check that a scroll gets partway in
 * one frame and ends exactly on its target.
 */
package biz.jalvitro.gnkrku.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class SmoothScrollerTest {

	@Test
	public void scrollsPartOfTheWayThenEndsAtTarget() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		View view = new View(activity);
		activity.setContentView(view);
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// Idling first runs the tasks already queued, so the runOneTask below runs a scroller
		// frame.
		looper.idle();

		new SmoothScroller().start(view, 100);
		ShadowSystemClock.advanceBy(Duration.ofMillis(200));
		looper.runOneTask();
		// After 200 ms on the fake clock one frame has run, and the position must lie strictly
		// between 0 and 100.
		assertTrue(view.getScrollY() + "", view.getScrollY() > 0 && view.getScrollY() < 100);
		// Another 300 ms, 500 ms in all, must be enough for the frame that stops at 100.
		ShadowSystemClock.advanceBy(Duration.ofMillis(300));
		// the last frame posts no other, so idling ends
		looper.idle();
		assertEquals(100, view.getScrollY());
	}

}
