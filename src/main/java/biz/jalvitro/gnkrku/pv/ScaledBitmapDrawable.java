package biz.jalvitro.gnkrku.pv;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Draws a bitmap into an ImageView at the view's content width and sets the view's layout height
 * to match a target aspect ratio. The constructor switches the view to MATRIX scaling and tries to
 * set the height at once. If the view has no usable width yet, draw keeps retrying until the
 * height is applied. draw builds a scale-and-translate matrix that fills the content box and crops
 * the overflow; it is cached until the bitmap width changes. Only a weak reference to the view is
 * held, and once the view is gone drawing falls back to plain BitmapDrawable behaviour.
 */
public final class ScaledBitmapDrawable extends BitmapDrawable {

	/** 控件的引用 */
	private WeakReference<ImageView> viewRef;
	/** 拉伸到一致宽度的比例 */
	private float ratio;
	/** 垂直对齐方式 */
	private float verticalAlign;

	/**
	 * Bitmap width the cached matrix was built for; a different width forces a rebuild.
	 */
	private int lastWidth;
	/**
	 * Cached draw matrix; null until a layout with positive sizes has been seen.
	 */
	private Matrix matrix;
	/**
	 * Set once draw has applied a height with a usable width and layout params, after which draw
	 * stops resizing the view.
	 */
	private boolean sizeApplied;

	public ScaledBitmapDrawable(Resources res, Bitmap bitmap, ImageView view, float ratio, float vAlign) {
		super(res, bitmap);
		this.viewRef = new WeakReference<ImageView>(view);
		this.ratio = ratio;
		this.verticalAlign = vAlign;
		// MATRIX scale type makes the view honour a custom matrix, and this drawable does its own
		// scaling in draw.
		view.setScaleType(ImageView.ScaleType.MATRIX);
		view.setImageMatrix(new Matrix());

		// Passing false leaves sizeApplied unset, so the first draw still rechecks the height even
		// if it was applied here.
		updateViewHeight(view, bitmap, false);
	}

	/**
	 * Returns the content height for a given content width: ratio is height over width, and
	 * Float.MAX_VALUE means use the bitmap's own proportions; for a 200x100 bitmap drawn 400 wide,
	 * r = 0.5 gives 200.
	 */
	private int computeScaledHeight(int width, int height, int deviceWidth) {
		float r = ratio;
		if (ratio == Float.MAX_VALUE) {
			r = (float) height / width;
		}
		return (int) (deviceWidth * r);
	}

	/**
	 * Prefers an explicit positive layout width; MATCH_PARENT and WRAP_CONTENT are negative, so
	 * they fall back to the measured width, which is 0 before layout. Horizontal padding is then
	 * removed to leave the content width.
	 */
	private static int availableWidth(ImageView view) {
		int deviceWidth = 0;
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params != null) {
			deviceWidth = params.width;
		}
		if (deviceWidth <= 0) {
			deviceWidth = view.getWidth();
		}
		if (deviceWidth > 0) {
			deviceWidth = deviceWidth - view.getPaddingLeft() - view.getPaddingRight();
		}
		return deviceWidth;
	}

	private void updateViewHeight(ImageView view, Bitmap bm, boolean onDraw) {
		int width = bm.getWidth();
		int height = bm.getHeight();
		int deviceWidth = availableWidth(view);
		// With no width yet, nothing is changed and a later draw tries again.
		if (deviceWidth > 0) {
			int scaledHeight = computeScaledHeight(width, height, deviceWidth);
			// The layout height covers the padding as well, so the content area keeps the computed
			// height.
			scaledHeight += view.getPaddingTop() + view.getPaddingBottom();
			ViewGroup.LayoutParams params = view.getLayoutParams();
			if (params != null) {
				// Layout params are reset only when the height really changes, which avoids a
				// needless relayout on every draw.
				if (scaledHeight != params.height) {
					params.height = scaledHeight;
					view.setLayoutParams(params);
				}
				if (onDraw) {
					sizeApplied = true;
				}
			}
		}
	}

	/**
	 * Scales the bitmap into the content box and crops the excess. A zero ratio or a collected
	 * view means plain drawing with no matrix.
	 */
	@Override
	public final void draw(Canvas canvas) {
		ImageView view = null;
		if (viewRef != null) {
			view = viewRef.get();
		}
		if (ratio == 0 || view == null) {
			super.draw(canvas);
			return;
		}

		Bitmap bm = this.getBitmap();
		int width = bm.getWidth();
		Matrix mx = this.matrix;
		// The matrix depends only on bitmap width and view size, and only a width change or a
		// missing matrix triggers a rebuild.
		if (mx == null || width != lastWidth) {
			int height = bm.getHeight();
			int deviceWidth = availableWidth(view);
			int viewHeight = computeScaledHeight(width, height, deviceWidth);
			// Any zero or negative size, such as an unmeasured view, leaves no matrix, so this
			// frame draws nothing.
			if (width <= 0 || height <= 0 || deviceWidth <= 0 || viewHeight <= 0) {
				mx = null;
			} else {
				if (mx == null || width != lastWidth) {
					mx = new Matrix();

					float vScale;
					float hBlank;
					float vBlank;
					// Compares the aspect ratios by cross-multiplying, without division. For a
					// 300x100 bitmap in a 400x400 box, 120000 >= 40000, so the bitmap is scaled by
					// height.
					if (width * viewHeight >= deviceWidth * height) {
						// 图片偏厚
						vScale = (float) viewHeight / height;
						// The scale fits the height, so the width overflows; a negative offset
						// centres it and crops both sides equally. In the 300x100 case the scale
						// is 4 and hBlank = (400 - 1200) / 2 = -400.
						hBlank = (deviceWidth - width * vScale) * 0.5f;
						vBlank = 0;
					} else {
						// 图片偏瘦
						vScale = (float) deviceWidth / width;
						hBlank = 0;
						// Overflow is negative here, so the factor (1 - v) / 2 picks the visible
						// slice: v = 1 shows the top, v = 0 the centre, and v = -1 the bottom. A
						// 100x300 bitmap in a 400x400 box overflows by -800, so v = 0 gives vBlank
						// = -400.
						if (verticalAlign != Float.MAX_VALUE) {
							vBlank = (viewHeight - height * vScale) * ((1.0f - verticalAlign) / 2.0f);
						} else {
							// Without an explicit alignment, the image's height-to-width ratio is
							// clamped to 1..1.5, giving a factor from 0.5 (ratio 1) down to 0.25
							// (ratio 1.5 or more). A ratio of 1.2 gives 0.25 + 0.15 = 0.4, so
							// taller images are shown nearer their top.
							float imgR = (float) height / width;
							float fixedR = Math.max(1.0f, Math.min(1.5f, imgR));
							float offset = (1.5f - fixedR) / 2.0f;
							vBlank = (viewHeight - height * vScale) * (0.25f + offset);
						}
					}

					// Scaling comes first and translation after it, so the offsets above are in
					// view pixels, not bitmap pixels.
					mx.setScale(vScale, vScale);
					mx.postTranslate(hBlank, vBlank);
					lastWidth = width;
					this.matrix = mx;
				}
			}
		}

		if (mx != null) {
			int vp = view.getPaddingTop() + view.getPaddingBottom();
			int hp = view.getPaddingLeft() + view.getPaddingRight();
			// With padding, drawing is clipped to a box the size of the content area so that the
			// cropped overflow does not spill past it.
			if (vp > 0 || hp > 0) {
				canvas.clipRect(0, 0, view.getWidth() - hp, view.getHeight() - vp);
			}
			canvas.drawBitmap(bm, mx, this.getPaint());
		}

		// Keeps trying to set the height on each draw until updateViewHeight succeeds with real
		// sizes.
		if (!sizeApplied) {
			updateViewHeight(view, bm, true);
		}
	}
}
