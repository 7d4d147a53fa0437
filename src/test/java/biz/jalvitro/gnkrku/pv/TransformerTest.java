/*
 * Tests two decoders: KeyDecryptor opening an RSA-wrapped envelope, and TextDecoder re-encoding
 * text in a charset as UTF-8.
 */
package biz.jalvitro.gnkrku.pv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;

import javax.crypto.Cipher;

import org.junit.Test;

public class TransformerTest {

	/**
	 * Copies only the slice's window, so the assertions ignore bytes outside offset and length.
	 */
	private static byte[] bytesOf(ByteSlice slice) {
		return Arrays.copyOfRange(slice.bytes, slice.offset, slice.offset + slice.length);
	}

	private static KeyPair newKeyPair() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		// A 1024-bit RSA key gives 128-byte blocks, so the two length bytes written below are 0
		// and 0x80.
		generator.initialize(1024);
		return generator.generateKeyPair();
	}

	/** 3 bytes before it, then 'x', mark, the RSA block's length and block, the payload's length and payload */
	private static ByteSlice envelope(KeyPair keys, int mark, int declaredLength) throws Exception {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, keys.getPublic());
		byte[] block = cipher.doFinal("secret".getBytes(StandardCharsets.UTF_8));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] { 1, 2, 3, 'x', (byte) mark, (byte) (block.length >> 8), (byte) block.length });
		out.write(block);
		// The payload length is four big-endian bytes, with only the lowest one set; the payload
		// that follows, tail, is 4 bytes long.
		out.write(new byte[] { 0, 0, 0, (byte) declaredLength });
		out.write("tail".getBytes(StandardCharsets.UTF_8));
		// Starting the slice at 3 checks that the decoder honours the offset and skips the bytes
		// 1, 2 and 3.
		return new ByteSlice(out.toByteArray(), 3, out.size() - 3);
	}

	@Test
	public void opensAnRsaEnvelope() throws Exception {
		KeyPair keys = newKeyPair();
		// Mark 0x07 with the right length must give the decrypted block followed by the payload.
		ByteSlice r = new KeyDecryptor(keys.getPrivate()).decode(envelope(keys, 0x07, 4), "UTF-8");
		assertEquals("secrettail", new String(bytesOf(r), StandardCharsets.UTF_8));
	}

	@Test
	public void badEnvelopesGiveEmptyResults() throws Exception {
		KeyPair keys = newKeyPair();
		KeyDecryptor decryptor = new KeyDecryptor(keys.getPrivate());
		// The test expects a wrong mark, a length of 5 against a 4-byte payload, empty or null
		// input, and a block made for another key each to give an empty slice rather than an
		// exception.
		assertEquals(0, decryptor.decode(envelope(keys, 0x08, 4), null).length);
		assertEquals(0, decryptor.decode(envelope(keys, 0x07, 5), null).length);
		assertEquals(0, decryptor.decode(new ByteSlice(new byte[0]), null).length);
		assertEquals(0, decryptor.decode(null, null).length);
		assertEquals(0, new KeyDecryptor(newKeyPair().getPrivate()).decode(envelope(keys, 0x07, 4), null).length);
	}

	@Test
	public void turnsTextInACharsetIntoUtf8() throws Exception {
		String text = "中文 é";
		// GBK bytes for Chinese text and an accented letter must come back as the UTF-8 bytes of
		// the same text.
		assertArrayEquals(text.getBytes(StandardCharsets.UTF_8), bytesOf(new TextDecoder().decode(new ByteSlice(text.getBytes("GBK")), "GBK")));
	}

	@Test(expected = UnsupportedEncodingException.class)
	public void unknownCharsetThrows() throws Exception {
		new TextDecoder().decode(new ByteSlice(new byte[] { 'a' }), "no-such-charset");
	}

}
