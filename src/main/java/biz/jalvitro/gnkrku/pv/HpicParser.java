/*
 * Reads an ImageItem from a path with optional width and height.
 */
package biz.jalvitro.gnkrku.pv;

final class HpicParser extends ValueParser {

	@Override
	public final Object parse(String value) {
		return ImageItem.fromText(value);
	}

}
