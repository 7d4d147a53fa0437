/*
 * Checks that ValueType.findByKey picks each type's parser, and that each parser accepts good text
 * and gives null for bad, blank or null text.
 */
package biz.jalvitro.gnkrku.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueTypeTest {

	private static Object parse(String key, String text) {
		// str is the default passed in, so a key that matches no type parses as plain text.
		return ValueType.findByKey(key, ValueType.str).parser.parse(text);
	}

	@Test
	public void parsesEachTypeFoundByItsKey() {
		assertEquals(Boolean.TRUE, parse("bool", " TRUE "));
		assertEquals(" a b ", parse("str", " a b "));
		assertEquals("opt", parse("enum", " opt "));
		LengthValue length = (LengthValue) parse("len", "12.5dp");
		assertEquals(12.5f, length.value, 0f);
		assertEquals("dp", length.unit);
		assertEquals("%", ((LengthValue) parse("len", "50%")).unit);
		assertEquals("", ((LengthValue) parse("len", "12")).unit);
		// #00FF00 has no alpha part, so parseColor makes it fully opaque, 0xFF00FF00.
		assertEquals(0xFF00FF00, parse("color", "#00FF00"));
		assertSame(TextAlignment.center, parse("align", "center"));
		// The empty key selects the fit type, and the label fill maps to FitMode.FIT_XY.
		assertSame(FitMode.FIT_XY, parse("", " fill "));
		ImageItem shade = (ImageItem) parse("shade", "a.png, 30, 20");
		assertEquals("a.png", shade.getPath());
		assertEquals(30, shade.width);
		assertEquals(20, shade.height);
		assertEquals(0, ((ImageItem) parse("hpic", "b.png")).width);
		assertEquals("f.txt", ((FileItem) parse("hfile", " f.txt ")).getPath());
		// 1.5 is boxed as a Double here, matching what FloatParser returns.
		assertEquals(1.5, parse("float", "1.5"));
		// BigDecimal equals compares scale too, so 2.50 must keep its two decimals.
		assertEquals(new BigDecimal("2.50"), parse("dec", "2.50"));
		assertEquals(-7, parse("int", "-7"));
	}

	@Test
	public void unknownKeyGivesTheDefault() {
		assertSame(ValueType._int, ValueType.findByKey("nope", ValueType._int));
	}

	@Test
	public void badOrBlankTextGivesNull() {
		String[][] bad = { { "bool", "yes" }, { "len", "dp" }, { "color", "#12" }, { "align", "middle" },
				{ "", "stretch" }, { "shade", "a.png,30" }, { "hpic", "a.png,x,20" }, { "hpic", ",1,2" }, { "float", "abc" },
				{ "dec", "1,5" }, { "int", "1.5" } };
		for (String[] item : bad) {
			assertNull(item[0] + " " + item[1], parse(item[0], item[1]));
		}
		// Every type but str must turn blank and null text into null; str returns its input as
		// given.
		for (ValueType type : ValueType.getValues()) {
			if (type != ValueType.str) {
				assertNull(type.key, type.parser.parse(" "));
				assertNull(type.key, type.parser.parse(null));
			}
		}
	}

}
