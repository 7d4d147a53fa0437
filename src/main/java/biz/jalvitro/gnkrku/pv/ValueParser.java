package biz.jalvitro.gnkrku.pv;

/**
 * 属性值解析器
 */
public abstract class ValueParser {

	/**
	 * @return 解析得到的值，文本为空或不符合类型时返回 null
	 */
	public abstract Object parse(String value);

}
