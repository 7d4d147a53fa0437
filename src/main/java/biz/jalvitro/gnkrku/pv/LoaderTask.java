package biz.jalvitro.gnkrku.pv;

import android.graphics.Bitmap;

/**
 * 加载请求图片的任务
 */
abstract class LoaderTask {

	/** 加载并返回图片 */
	abstract Bitmap load();

}
