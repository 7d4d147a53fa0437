/*
 * Maps trimmed text to the TextAlignment constant of exactly that name; null or an unknown name
 * gives null.
 */
package biz.jalvitro.gnkrku.pv;

final class AlignParser extends ValueParser {

	@Override
	public final Object parse(String value) {
		try {
			return TextAlignment.valueOf(value.trim());
		} catch (RuntimeException e) {
			return null;
		}
	}

}
