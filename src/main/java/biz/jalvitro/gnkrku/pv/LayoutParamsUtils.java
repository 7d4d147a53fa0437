/*
 * Makes layout params that fill the parent in both directions, used when WebViewHolder adds its
 * web view.
 */
package biz.jalvitro.gnkrku.pv;

import android.view.ViewGroup;

final class LayoutParamsUtils {

	/** 填满父控件的布局参数 */
	static ViewGroup.LayoutParams createFullParams() {
		return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

}
