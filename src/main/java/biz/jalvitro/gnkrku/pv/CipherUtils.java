/*
 * Runs one whole cipher operation over part of an array, encrypting or decrypting according to the
 * mode given.
 */
package biz.jalvitro.gnkrku.pv;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;

final class CipherUtils {

	/** 加密或解密，密码器拒绝数据或密钥时返回 null */
	static byte[] decrypt(String transformation, int mode, Key key, byte[] data, int offset, int length) {
		try {
			Cipher cipher = Cipher.getInstance(transformation);
			cipher.init(mode, key);
			return cipher.doFinal(data, offset, length);
		} catch (GeneralSecurityException e) {
			return null;
		}
	}

}
