/*
 * A white FrameLayout that consumes every touch event, so touches never pass through to views
 * behind it.
 */
package biz.jalvitro.gnkrku.pv;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.FrameLayout;

final class FullscreenFrame extends FrameLayout {
	public FullscreenFrame(Context context) {
		super(context);
		this.setBackgroundColor(Color.WHITE);
	}

	/**
	 * Returning true claims every touch, including ones no child handled, so nothing below the
	 * frame reacts.
	 */
	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		return true;
	}

}
