/*
 * Encodes text as UTF-8 bytes; a null text throws a NullPointerException.
 */
package biz.jalvitro.gnkrku.pv;

import java.nio.charset.StandardCharsets;

final class ByteCodec {

	/** 文本的 UTF-8 字节 */
	static byte[] toBytes(String text) {
		return text.getBytes(StandardCharsets.UTF_8);
	}

}
