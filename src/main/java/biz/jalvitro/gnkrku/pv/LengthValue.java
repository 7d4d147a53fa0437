/*
 * Immutable pair of a float amount and its unit text, as produced by LengthParser.
 */
package biz.jalvitro.gnkrku.pv;

/**
 * 长度：数值和单位（如 12、12.5dp、50%）
 */
public final class LengthValue {
	/** 数值 */
	public final float value;
	/** 单位，没有单位时为空串 */
	public final String unit;

	public LengthValue(float value, String unit) {
		this.value = value;
		this.unit = unit;
	}

}
