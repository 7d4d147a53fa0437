/*
 * Accepts only the words true and false, in any case and with surrounding blanks; anything else,
 * null included, gives null.
 */
package biz.jalvitro.gnkrku.pv;

final class BoolParser extends ValueParser {

	@Override
	public final Object parse(String value) {
		if (value != null) {
			value = value.trim();
			if (value.equalsIgnoreCase("true")) {
				return Boolean.TRUE;
			}
			if (value.equalsIgnoreCase("false")) {
				return Boolean.FALSE;
			}
		}
		return null;
	}

}
