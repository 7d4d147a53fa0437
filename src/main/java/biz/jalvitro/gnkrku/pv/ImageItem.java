/*
 * Carries an image path with a width and height and parses them from comma-separated text; a path
 * alone gets width and height 0.
 */
package biz.jalvitro.gnkrku.pv;

/**
 * 图片：路径和可选的宽高
 */
public final class ImageItem {
	private final String path;
	public final int width;
	public final int height;

	public ImageItem(String path, int width, int height) {
		this.path = path;
		this.width = width;
		this.height = height;
	}

	public final String getPath() {
		return this.path;
	}

	/**
	 * 解析 "path" 或 "path,width,height"，格式不对时返回 null
	 */
	static ImageItem fromText(String value) {
		if (!StringUtils.hasText(value)) {
			return null;
		}
		// The limit -1 keeps trailing empty fields, so "a.png,30," gives three parts and then
		// fails in parseInt rather than being read as two parts.
		String[] parts = value.trim().split(",", -1);
		String path = parts[0].trim();
		if (path.length() == 0) {
			return null;
		}
		if (parts.length == 1) {
			return new ImageItem(path, 0, 0);
		}
		// Two parts, as in "a.png,30", and four or more are rejected.
		if (parts.length != 3) {
			return null;
		}
		try {
			// Each number is trimmed, so "a.png, 30, 20" gives width 30 and height 20; negative
			// sizes are not rejected.
			return new ImageItem(path, Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
		} catch (NumberFormatException e) {
			return null;
		}
	}

}
