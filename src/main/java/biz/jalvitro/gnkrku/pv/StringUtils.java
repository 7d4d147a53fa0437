/*
 * Tells whether text has any character that is not whitespace; null and empty text give false.
 */
package biz.jalvitro.gnkrku.pv;

final class StringUtils {

	/** 文本是否含有非空白字符 */
	static boolean hasText(CharSequence text) {
		if (text != null) {
			for (int i = 0; i < text.length(); i++) {
				if (!Character.isWhitespace(text.charAt(i))) {
					return true;
				}
			}
		}
		return false;
	}

}
