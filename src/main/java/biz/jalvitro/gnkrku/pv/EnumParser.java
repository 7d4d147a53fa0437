/*
 * Keeps the trimmed text as it is; blank or null text gives null.
 */
package biz.jalvitro.gnkrku.pv;

final class EnumParser extends ValueParser {

	@Override
	public final Object parse(String value) {
		return StringUtils.hasText(value) ? value.trim() : null;
	}

}
