/*
 * Immutable path and requested size handed to an image request, such as CachedBitmapRequest in the
 * tests.
 */
package biz.jalvitro.gnkrku.pv;

/**
 * 图片请求的路径和尺寸
 */
public final class ImageSpec {
	public final String path;
	public final int width;
	public final int height;

	public ImageSpec(String path, int width, int height) {
		this.path = path;
		this.width = width;
		this.height = height;
	}

}
