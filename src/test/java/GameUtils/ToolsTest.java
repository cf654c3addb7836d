package GameUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {

	private static Bitmap image(int w, int h, int color) {
		Bitmap im = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		im.eraseColor(color);
		return im;
	}

	@Test
	public void reflectionIsComposedInTheReturnedBitmapAndDrawnAtItsPlace() {
		Bitmap screen = image(100, 100, 0);
		Paint p = new Paint();
		Bitmap out = Tools.getReflectedBitmap(new Canvas(screen), p, image(10, 10, Color.RED), 30, 40);
		assertEquals(Color.RED, out.getPixel(5, 5));
		assertTrue(Color.alpha(out.getPixel(5, 11)) > 0);
		assertEquals(Color.RED, screen.getPixel(35, 45));
		assertTrue(Color.alpha(screen.getPixel(35, 51)) > 0);
		assertNull(p.getShader());
		assertNull(p.getXfermode());
	}

	@Test
	public void digitsTallerThan127PixelsAreDrawn() {
		Bitmap screen = image(300, 400, 0);
		Canvas g = new Canvas(screen);
		Tools.paintNums(g, image(100, 200, Color.RED), 5, 0, 200, (byte) 0, new Paint());
		assertEquals(Color.RED, screen.getPixel(5, 200));
		Tools.paintNumAddSym(g, image(120, 200, Color.BLUE), -5, 150, 200, new Paint());
		assertEquals(Color.BLUE, screen.getPixel(155, 200));// 数字
		assertEquals(Color.BLUE, screen.getPixel(145, 200));// 符号
	}

	@Test
	public void rectanglesAreDrawnAtTheirPlace() {
		Bitmap screen = image(100, 100, 0);
		Canvas g = new Canvas(screen);
		Tools.PaintNullRect(g, 50, 50, 20, 20, Color.GREEN, new Paint());
		assertEquals(Color.GREEN, screen.getPixel(60, 60));

		// 左半红、右半蓝的图，只翻转画左半
		Bitmap im = image(20, 10, Color.BLUE);
		Paint red = new Paint();
		red.setColor(Color.RED);
		new Canvas(im).drawRect(0, 0, 10, 10, red);
		Tools.paintMBitmap(g, im, 30, 0, 0, 0, 10, 10, new Paint());
		assertEquals(Color.RED, screen.getPixel(25, 5));
		assertEquals(0, screen.getPixel(15, 5));
	}

	@Test
	public void hpBarAndRectangleHits() {
		assertEquals(35, Tools.getCurHpWidth(2, 4, 70));
		assertTrue(Tools.isHitRect(95, 100, 0, 0, 10, 10, 10, 10));
		assertFalse(Tools.isHitRect(200, 100, 0, 0, 10, 10, 10, 10));
	}
}
