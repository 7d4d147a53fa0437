/*
 * Immutable holder for a file path, as built by HfileParser.
 */
package biz.jalvitro.gnkrku.pv;

/**
 * 文件：路径
 */
public final class FileItem {
	private final String path;

	public FileItem(String path) {
		this.path = path;
	}

	public final String getPath() {
		return this.path;
	}

}
