/*
 * Unpacks a framed byte block. After two fixed header bytes, a length-prefixed field is
 * RSA-decrypted with the stored key, and a 4-byte length must match the bytes that follow. The
 * decrypted bytes and that trailing payload are joined into one new array. Any header or length
 * mismatch makes the result array null.
 */
package biz.jalvitro.gnkrku.pv;

import java.security.Key;

import javax.crypto.Cipher;

public final class KeyDecryptor implements Transformer {

	private final Key key;

	public KeyDecryptor(Key key) {
		this.key = key;
	}

	@Override
	public final ByteSlice decode(ByteSlice data, String srcCharset) {
		byte[] r;
		if (data == null || data.length == 0) {
			// on null or empty input, return an empty array
			r = EmptyBytes.bytes;
		} else {
			byte[] array = data.bytes;
			int index = data.offset;
			// Both fixed header bytes must match, checked in order; otherwise the result array is
			// null.
			if (array[index++] != 'x' || array[index++] != 0x07) {
				r = null;
			} else {
				// Big-endian 16-bit length of the RSA field, so bytes 0x01 0x00 give n = 256.
				int n = (array[index + 1] & 0xFF) + ((array[index] & 0xFF) << 8);
				index += 2;
				// n may not exceed 4096 and must leave room for the 4-byte length that follows it;
				// with offset 0 and length 300, index is 4 here, so n = 256 passes (256 <= 292)
				// and n = 300 is rejected.
				if (n > 4096 || n > data.offset + data.length - index - 4) {
					r = null;
				} else {
					ByteSlice keyField = new ByteSlice(array, index, n);
					index += n;
					// Decrypts the field in place from the shared array with PKCS#1 v1.5 padding;
					// what comes back is the prefix of the output.
					byte[] rsa = CipherUtils.decrypt("RSA/ECB/PKCS1Padding", Cipher.DECRYPT_MODE, key, keyField.bytes, keyField.offset, keyField.length);
					// Big-endian 32-bit payload length, with the high byte read first.
					int len = (array[index++] & 0xFF) << 24 | (array[index++] & 0xFF) << 16 | (array[index++] & 0xFF) << 8 | (array[index++] & 0xFF);
					int offset = index;
					int remaining = data.length + data.offset - offset;
					ByteSlice payload = new ByteSlice(array, offset, remaining);
					// The stated length must equal exactly what is left of the slice, so either
					// trailing extra bytes or a truncated payload reject the block.
					if (len != payload.length) {
						r = null;
					} else {
						// The output is the decrypted RSA bytes followed by the payload bytes.
						r = ByteUtils.combine(rsa, payload);
					}
				}
			}
		}
		return new ByteSlice(r);
	}

}
