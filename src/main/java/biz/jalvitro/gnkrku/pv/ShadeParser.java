/*
 * Reads an ImageItem exactly as HpicParser does, through ImageItem.fromText.
 */
package biz.jalvitro.gnkrku.pv;

final class ShadeParser extends ValueParser {

	@Override
	public final Object parse(String value) {
		return ImageItem.fromText(value);
	}

}
