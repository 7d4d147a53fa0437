/*
 * Wraps trimmed, non-blank text as a FileItem path, or gives null.
 */
package biz.jalvitro.gnkrku.pv;

final class HfileParser extends ValueParser {

	@Override
	public final Object parse(String value) {
		return StringUtils.hasText(value) ? new FileItem(value.trim()) : null;
	}

}
