/*
 * Turns a string value into a BigDecimal by delegating to NumberUtils.toBigDecimal, and returns it
 * as an Object as the ValueParser contract requires.
 */
package biz.jalvitro.gnkrku.pv;

final class BigDecimalParser extends ValueParser {

	@Override
	public final Object parse(String value) {
		return NumberUtils.toBigDecimal(value);
	}

}
