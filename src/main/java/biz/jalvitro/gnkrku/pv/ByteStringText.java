package biz.jalvitro.gnkrku.pv;

/**
 * Stand-in: StringConstants hides its strings behind this class on purpose.
 * It decodes nothing and gives an empty string for any bytes.
 */
final class ByteStringText {

	static String fromBytes(byte[] bytes) {
		return "";
	}

}
