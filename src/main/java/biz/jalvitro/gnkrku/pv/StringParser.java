/*
 * Returns the text unchanged, keeping blanks and null as given.
 */
package biz.jalvitro.gnkrku.pv;

final class StringParser extends ValueParser {

	@Override
	public final Object parse(String value) {
		return value;
	}

}
