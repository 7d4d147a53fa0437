/*
 * Converts text bytes from a source charset into the program's own byte form, by decoding to a
 * String and re-encoding it through ByteCodec.toBytes.
 */
package biz.jalvitro.gnkrku.pv;

import java.io.UnsupportedEncodingException;

public final class TextDecoder implements Transformer {

	@Override
	public final ByteSlice decode(ByteSlice data, String srcCharset) throws UnsupportedEncodingException {
		String text = data.asString(srcCharset);
		return new ByteSlice(ByteCodec.toBytes(text));
	}

}
