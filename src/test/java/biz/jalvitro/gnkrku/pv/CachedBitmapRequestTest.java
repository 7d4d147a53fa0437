/*
 * Checks that CachedBitmapRequest loaders decode a real PNG, share one cached bitmap between
 * requests built from an ImageSpec and from an ImageItem with the same path, and give null for a
 * missing file.
 */
package biz.jalvitro.gnkrku.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CachedBitmapRequestTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void loadsThroughTheCacheForSpecAndItem() throws Exception {
		File file = folder.newFile("a.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		BitmapCache cache = new BitmapCache(4);
		String path = file.getPath();
		Bitmap first = new CachedBitmapRequest(cache, new ImageSpec(path, 30, 20)).createLoader().load();
		assertEquals(30, first.getWidth());
		assertEquals(20, first.getHeight());
		// assertSame passes only when the second request finds the first bitmap in the shared
		// cache instead of decoding the file again.
		assertSame(first, new CachedBitmapRequest(cache, new ImageItem(path, 30, 20)).createLoader().load());
		// A missing file decodes to null, which BitmapCache does not store.
		assertNull(new CachedBitmapRequest(cache, new ImageSpec(path + ".missing", 1, 1)).createLoader().load());
	}

}
