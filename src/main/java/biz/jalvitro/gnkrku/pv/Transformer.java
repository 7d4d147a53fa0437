package biz.jalvitro.gnkrku.pv;

import java.io.UnsupportedEncodingException;

/**
 * 字节转换器
 */
public interface Transformer {

	/**
	 * @param data
	 *            源数据
	 * @param srcCharset
	 *            源数据的字符集
	 * @return 转换后的数据
	 */
	ByteSlice decode(ByteSlice data, String srcCharset) throws UnsupportedEncodingException;

}
