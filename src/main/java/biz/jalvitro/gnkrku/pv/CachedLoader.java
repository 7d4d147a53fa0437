/*
 * Loader task that gets its bitmap by asking the CachedBitmapRequest it was created with.
 */
package biz.jalvitro.gnkrku.pv;

import android.graphics.Bitmap;

/**
 * 通过缓存加载的任务
 */
final class CachedLoader extends LoaderTask {
	private final CachedBitmapRequest request;

	CachedLoader(CachedBitmapRequest request) {
		this.request = request;
	}

	@Override
	final Bitmap load() {
		return this.request.loadBitmap();
	}

}
