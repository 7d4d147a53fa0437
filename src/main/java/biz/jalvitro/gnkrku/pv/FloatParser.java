/*
 * Parses trimmed text as a Double, so Java number syntax such as exponents is accepted.
 */
package biz.jalvitro.gnkrku.pv;

final class FloatParser extends ValueParser {

	@Override
	public final Object parse(String value) {
		try {
			return Double.valueOf(value.trim());
		} catch (RuntimeException e) {
			// null 或不是数字
			return null;
		}
	}

}
