/*
 * A loading request that carries an image path and a target width and height. createLoader hands
 * the request to a CachedLoader, which can then call loadBitmap to fetch the bitmap from the
 * shared BitmapCache. The lookup uses the path alone, so width and height travel with the request
 * but do not affect which bitmap is returned.
 */
package biz.jalvitro.gnkrku.pv;

import android.graphics.Bitmap;

/**
 * 带缓存的加载器
 */
final class CachedBitmapRequest extends AbstractRequest {
	int width;
	int height;

	// 请求的目标路径
	private String path;

	// 图片缓存器
	private BitmapCache loader;

	public CachedBitmapRequest(BitmapCache loader, ImageSpec spec) {
		this.width = spec.width;
		this.height = spec.height;
		this.path = spec.path;
		this.loader = loader;
	}

	/**
	 * Takes the path through getPath() but reads width and height straight from the item's fields.
	 */
	public CachedBitmapRequest(BitmapCache loader, ImageItem item) {
		this(loader, item.getPath(), item.width, item.height);
	}

	private CachedBitmapRequest(BitmapCache loader, String path, int width, int height) {
		this.width = width;
		this.height = height;
		this.path = path;
		this.loader = loader;
	}

	/** 从缓存中加载 Bitmap */
	public final Bitmap loadBitmap() {
		// Only the path is passed to the cache, so two requests with the same path and different
		// sizes get the same result.
		return this.loader.load(this.path);
	}

	/**
	 * Each call builds a new CachedLoader bound to this request.
	 */
	@Override
	final LoaderTask createLoader() {
		return new CachedLoader(this);
	}
}
