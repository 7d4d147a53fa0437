/*
 * Lists the zoom modes, each with a fixed integer code. Modes are looked up by code with a
 * caller-given fallback, and toString prints the code.
 */
package biz.jalvitro.gnkrku.pv;

/**
 * 缩放模式<br>
 * 禁用/启用<br>
 * 放大/缩小<br>
 * 适宜宽度/高度
 */
public enum ZoomMode {

	/** 禁用 */
	no(0, ""),
	/** 启用 */
	zoom(1, ""),
	/** 缩小 */
	zoom_out(2, ""),
	/** 放大 */
	zoom_in(3, ""),
	/** X轴的适宜宽度 */
	fit_x(4, ""),
	/** Y轴的适宜高度 */
	fit_y(5, "");

	/** 代码 */
	public final int code;
	/** 描述 */
	public final String description;

	private ZoomMode(int code, String description) {
		this.code = code;
		this.description = description;
	}


	/**
	 * 获取所有支持的缩放模式
	 */
	public static ZoomMode[] getValues() {
		return ZoomMode.values();
	}

	/**
	 * 通过编码来获取模式
	 */
	public static ZoomMode fromCode(int code, ZoomMode def) {
		// Linear search over the codes 0 to 5; any other code returns def, which may be null.
		for (final ZoomMode item : getValues()) {
			if (item.code == code) {
				return item;
			}
		}
		return def;
	}

	/**
	 * Prints the numeric code rather than the name, so fit_x becomes "4", which fromCode can read
	 * back once parsed as an int.
	 */
	@Override
	public final String toString() {
		return "" + code;
	}

}
