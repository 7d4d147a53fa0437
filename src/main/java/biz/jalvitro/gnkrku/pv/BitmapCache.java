/*
 * Keeps decoded bitmaps in an LRU cache keyed by file path, so a file is read from disk only on a
 * miss.
 */
package biz.jalvitro.gnkrku.pv;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

/**
 * 图片缓存器
 */
public final class BitmapCache {
	private final LruCache<String, Bitmap> cache;

	/**
	 * @param maxCount
	 *            最多缓存的图片数
	 */
	public BitmapCache(int maxCount) {
		// LruCache counts entries here, not bytes, because sizeOf is not overridden, so maxCount
		// is the number of bitmaps kept.
		this.cache = new LruCache<String, Bitmap>(maxCount);
	}

	/** 缓存中的图片，没有时从文件解码并缓存；解码失败返回 null */
	public final Bitmap load(String path) {
		Bitmap bitmap = this.cache.get(path);
		if (bitmap == null) {
			bitmap = BitmapFactory.decodeFile(path);
			// A failed decode is not stored, so the next load of that path tries the file again.
			if (bitmap != null) {
				this.cache.put(path, bitmap);
			}
		}
		return bitmap;
	}

}
