/*
 * Describes a window of a byte array by offset and length without copying the array, and can
 * decode that window as text in a named charset.
 */
package biz.jalvitro.gnkrku.pv;

import java.io.UnsupportedEncodingException;

/**
 * 字节数组的一段
 */
public final class ByteSlice {
	public final byte[] bytes;
	public final int offset;
	public final int length;

	/** 整个数组，null 时为空 */
	public ByteSlice(byte[] bytes) {
		// A null array becomes the shared empty array with length 0, so this constructor never
		// leaves bytes null.
		this(bytes == null ? EmptyBytes.bytes : bytes, 0, bytes == null ? 0 : bytes.length);
	}

	/**
	 * Offset and length are not checked here; a range outside the array makes asString throw.
	 */
	public ByteSlice(byte[] bytes, int offset, int length) {
		this.bytes = bytes;
		this.offset = offset;
		this.length = length;
	}

	/** 以指定字符集得到文本 */
	public final String asString(String charset) throws UnsupportedEncodingException {
		return new String(this.bytes, this.offset, this.length, charset);
	}

}
