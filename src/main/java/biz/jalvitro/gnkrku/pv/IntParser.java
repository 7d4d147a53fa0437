/*
 * Parses trimmed text as a decimal Integer; fractions like 1.5 and out-of-range values give null.
 */
package biz.jalvitro.gnkrku.pv;

final class IntParser extends ValueParser {

	@Override
	public final Object parse(String value) {
		try {
			return Integer.valueOf(value.trim());
		} catch (RuntimeException e) {
			// null 或不是整数
			return null;
		}
	}

}
