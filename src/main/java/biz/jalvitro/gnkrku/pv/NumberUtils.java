/*
 * Converts text to an exact BigDecimal that keeps its scale, so "2.50" keeps two decimals; blank
 * or malformed text gives null.
 */
package biz.jalvitro.gnkrku.pv;

import java.math.BigDecimal;

final class NumberUtils {

	/** 文本转为 BigDecimal，空白或不是数字时返回 null */
	static BigDecimal toBigDecimal(String value) {
		if (!StringUtils.hasText(value)) {
			return null;
		}
		try {
			return new BigDecimal(value.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

}
