/*
 * Splits a length such as 12.5dp, 50% or 12 into a float number and a unit string.
 */
package biz.jalvitro.gnkrku.pv;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class LengthParser extends ValueParser {

	/**
	 * Group 1 is an optionally signed number such as 12, 12. or .5; group 2 is letters, one
	 * percent sign, or nothing, after optional blanks.
	 */
	private static final Pattern PATTERN = Pattern.compile("([-+]?(?:\\d+\\.?\\d*|\\.\\d+))\\s*([a-zA-Z]*|%)");

	@Override
	public final Object parse(String value) {
		if (value != null) {
			Matcher m = PATTERN.matcher(value.trim());
			if (m.matches()) {
				return new LengthValue(Float.parseFloat(m.group(1)), m.group(2));
			}
		}
		return null;
	}

}
