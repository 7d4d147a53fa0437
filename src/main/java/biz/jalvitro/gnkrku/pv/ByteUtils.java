/*
 * Builds a new array holding a head array followed by the bytes in a slice's window.
 */
package biz.jalvitro.gnkrku.pv;

final class ByteUtils {

	/** 数组后接一段字节，数组为 null 时返回 null */
	static byte[] combine(byte[] head, ByteSlice tail) {
		// A null head gives null rather than the tail alone.
		if (head == null) {
			return null;
		}
		byte[] r = new byte[head.length + tail.length];
		System.arraycopy(head, 0, r, 0, head.length);
		System.arraycopy(tail.bytes, tail.offset, r, head.length, tail.length);
		return r;
	}

}
