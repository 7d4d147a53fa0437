/*
 * Maps short text labels to ImageView scale types, so a label read from a setting can choose how
 * an image is fitted.
 */
package biz.jalvitro.gnkrku.pv;

import android.widget.ImageView;

public enum FitMode {
	/**
	 * Labels must stay distinct, because fromLabel returns the first constant whose label matches.
	 */
	FIT_CENTER("center","等比缩放+居中", ImageView.ScaleType.FIT_CENTER), FIT_XY("fill", "", ImageView.ScaleType.FIT_XY), FIT_START("start", "等比缩放+居上(左)", ImageView.ScaleType.FIT_START), FIT_END("end", "等比缩放+居下(右)", ImageView.ScaleType.FIT_END);

	/** 代码 */
	public final String label;
	/** 描述 */
	public final String description;
	/** ScaleType */
	public final ImageView.ScaleType scaleType;

	private FitMode(String label, String description, ImageView.ScaleType scaleType) {
		this.label = label;
		this.description = description;
		this.scaleType = scaleType;
	}


	/**
	 * 通过代码查找类别
	 */
	public static FitMode fromLabel(String label) {
		// A label rejected by StringUtils.hasText skips the search and returns null.
		if (StringUtils.hasText(label)) {
			// Surrounding spaces are removed before matching, so " end " finds FIT_END, but the
			// match stays case-sensitive and "End" finds nothing.
			label = label.trim();
			for (FitMode item : values()) {
				if (item.label.equals(label)) {
					return item;
				}
			}
		}
		// Callers must handle null, which comes back for both blank and unknown labels.
		return null;
	}

	/**
	 * Returns the label, so FIT_START prints as "start" and fromLabel(toString()) gives back the
	 * same constant.
	 */
	@Override
	public final String toString() {
		return this.label;
	}

}
