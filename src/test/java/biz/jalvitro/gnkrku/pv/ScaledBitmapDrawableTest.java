package biz.jalvitro.gnkrku.pv;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScaledBitmapDrawableTest {

	private static ImageView view(int width) {
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
		return view;
	}

	private static ScaledBitmapDrawable drawable(Bitmap bitmap, ImageView view, float ratio, float vAlign) {
		return new ScaledBitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap, view, ratio, vAlign);
	}

	/** 100 x 50 drawing of the drawable */
	private static Bitmap draw(ScaledBitmapDrawable drawable) {
		Bitmap out = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
		drawable.setBounds(0, 0, 100, 50);
		drawable.draw(new Canvas(out));
		return out;
	}

	/** a bitmap of the given color, its given part painted over in another */
	private static Bitmap bitmap(int width, int height, int color, int left, int top, int right, int bottom, int other) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		for (int x = left; x < right; x++) {
			for (int y = top; y < bottom; y++) {
				bitmap.setPixel(x, y, other);
			}
		}
		return bitmap;
	}

	@Test
	public void setsTheViewHeightFromItsWidthAndRatio() {
		ImageView view = view(200);
		view.setPadding(10, 5, 10, 5);
		Bitmap bitmap = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
		drawable(bitmap, view, 0.5f, 0f);
		assertEquals(180 / 2 + 10, view.getLayoutParams().height);
		drawable(bitmap, view, Float.MAX_VALUE, 0f);
		assertEquals(180 / 3 + 10, view.getLayoutParams().height);
	}

	@Test
	public void drawsBitmapsScaledToTheView() {
		// wide: scaled to the view's height, centred, its green sides cut off
		Bitmap wide = bitmap(40, 10, Color.GREEN, 10, 0, 30, 10, Color.RED);
		Bitmap out = draw(drawable(wide, view(100), 0.5f, 0f));
		assertEquals(Color.RED, out.getPixel(10, 25));
		assertEquals(Color.RED, out.getPixel(90, 25));
		// narrow: scaled to the view's width, aligned at the top or at the bottom
		Bitmap narrow = bitmap(10, 20, Color.BLUE, 0, 0, 10, 10, Color.RED);
		assertEquals(Color.RED, draw(drawable(narrow, view(100), 0.5f, 1f)).getPixel(50, 45));
		assertEquals(Color.BLUE, draw(drawable(narrow, view(100), 0.5f, -1f)).getPixel(50, 5));
		// a ratio of 0 draws it stretched over the bounds, green side and all
		assertEquals(Color.GREEN, draw(drawable(wide, view(100), 0f, 0f)).getPixel(10, 25));
	}

}
