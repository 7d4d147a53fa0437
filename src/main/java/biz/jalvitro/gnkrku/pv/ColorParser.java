/*
 * Parses a color string into its packed ARGB int; Color.parseColor also accepts its known color
 * names, and null or malformed text gives null.
 */
package biz.jalvitro.gnkrku.pv;

import android.graphics.Color;

final class ColorParser extends ValueParser {

	/** #RRGGBB 或 #AARRGGBB */
	@Override
	public final Object parse(String value) {
		try {
			return Color.parseColor(value.trim());
		} catch (RuntimeException e) {
			return null;
		}
	}

}
