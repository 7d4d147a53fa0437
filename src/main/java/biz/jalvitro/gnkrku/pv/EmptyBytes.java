/*
 * Holds one zero-length array, shared as the content of empty slices.
 */
package biz.jalvitro.gnkrku.pv;

final class EmptyBytes {
	/** 共用的空数组 */
	static final byte[] bytes = new byte[0];
}
