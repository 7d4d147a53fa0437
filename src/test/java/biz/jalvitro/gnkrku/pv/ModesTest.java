/*
 * Exercises lookups in FitMode and ZoomMode and how TextAlignment rewrites a TextView's gravity.
 */
package biz.jalvitro.gnkrku.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModesTest {

	@Test
	public void fitModeIsFoundByItsLabel() {
		// The label is trimmed, and start maps to FIT_START, which carries
		// ImageView.ScaleType.FIT_START.
		FitMode mode = FitMode.fromLabel(" start ");
		assertSame(FitMode.FIT_START, mode);
		assertSame(ImageView.ScaleType.FIT_START, mode.scaleType);
		assertNull(FitMode.fromLabel("stretch"));
		assertNull(FitMode.fromLabel(" "));
		assertNull(FitMode.fromLabel(null));
	}

	@Test
	public void zoomModeIsFoundByItsCodeOrDefault() {
		// Code 4 is found as fit_x, so the default passed in is ignored.
		assertSame(ZoomMode.fit_x, ZoomMode.fromCode(4, ZoomMode.no));
		// Code 9 matches no mode here, so the default passed in comes back.
		assertSame(ZoomMode.zoom, ZoomMode.fromCode(9, ZoomMode.zoom));
	}

	@Test
	public void alignmentSetsHorizontalGravityAndKeepsVertical() {
		TextView view = new TextView(RuntimeEnvironment.getApplication());
		// Vertical gravity starts as BOTTOM, and each applyTo below must change only the
		// horizontal part and keep BOTTOM.
		view.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
		TextAlignment.left.applyTo(view);
		assertEquals(Gravity.LEFT | Gravity.BOTTOM, view.getGravity());
		TextAlignment.center.applyTo(view);
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, view.getGravity());
		TextAlignment.right.applyTo(view);
		assertEquals(Gravity.RIGHT | Gravity.BOTTOM, view.getGravity());
	}

}
