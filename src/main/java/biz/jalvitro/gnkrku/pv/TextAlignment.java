/*
 * Horizontal text alignments that can be applied to a TextView while keeping its vertical gravity.
 */
package biz.jalvitro.gnkrku.pv;

import android.view.Gravity;
import android.widget.TextView;

public enum TextAlignment {
	left(0), center(1), right(2);


	public final byte gravity;

	/**
	 * gravity holds the small code 0, 1 or 2 passed in, not an android Gravity flag; applyTo maps
	 * to the real flags on its own.
	 */
	private TextAlignment(int ordinal) {
		this.gravity = (byte) ordinal;
	}

	/**
	 * 获取所有支持的对齐方式对象
	 */
	public static TextAlignment[] getValues() {
		return TextAlignment.values();
	}

	/**
	 * 应用对齐方式
	 * 
	 * @param view
	 *            目标控件
	 */
	public final void applyTo(TextView view) {
		// Every constant has a case below, so NO_GRAVITY is only the starting value.
		int gravity = Gravity.NO_GRAVITY;

		switch (this) {
		case left:
			gravity = Gravity.LEFT;
			break;
		case center:
			gravity = Gravity.CENTER_HORIZONTAL;
			break;
		case right:
			gravity = Gravity.RIGHT;
			break;
		}
		// Clears only the horizontal bits and keeps the vertical ones, so a view set to
		// CENTER_VERTICAL|LEFT becomes CENTER_VERTICAL|RIGHT after right.applyTo.
		view.setGravity((view.getGravity() & ~(Gravity.HORIZONTAL_GRAVITY_MASK)) | gravity);
	}

}
