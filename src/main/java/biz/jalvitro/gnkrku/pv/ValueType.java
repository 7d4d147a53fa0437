/*
 * Lists the value kinds a property can have, pairing each key with the Java class its values take
 * and the single parser instance that produces them. findByKey turns a key string into a type,
 * with a fallback for unknown keys, and each constant's parser then turns raw text into a value.
 * Each parser is created once with its constant and shared by every lookup.
 */
package biz.jalvitro.gnkrku.pv;

import java.math.BigDecimal;

public enum ValueType {


	/**
	 * 布尔类型
	 */
	_bool("bool",Boolean.class , new BoolParser()),

	/**
	 * 文本字符串
	 */
	str("str",String.class, new StringParser()),

	/**
	 * 枚举
	 */
	_enum("enum",String.class , new EnumParser()),

	/**
	 * 长度类型
	 */
	length("len", LengthValue.class , new LengthParser()),

	/**
	 * 颜色类型
	 */
	color("color", Integer.class , new ColorParser()),

	/**
	 * 对齐类型
	 */
	align("align", TextAlignment.class , new AlignParser()),

	/**
	 * 图片显示模式类型
	 */
	fit("", FitMode.class , new FitParser()),

	/**
	 * 图片（shade）
	 */
	shade("shade", ImageItem.class, new ShadeParser()),

	/**
	 * 图片（hpic）
	 */
	hpic("hpic", ImageItem.class, new HpicParser()),

	/**
	 * 文件（hfile）
	 */
	hfile("hfile", FileItem.class, new HfileParser()),

	/**
	 * 浮点数
	 */
	_float("float", Double.class , new FloatParser()),

	/**
	 * 大浮点数
	 */
	dec("dec", BigDecimal.class , new BigDecimalParser()),

	/**
	 * 整型
	 */
	_int("int", Integer.class , new IntParser());


	/** 代码 */
	public final String key;
	/** 对应的属性类型 */
	public final Class valueType;
	/** 属性解析器 */
	public final ValueParser parser;

	/**
	 * Parsers are built once per constant, so any state a parser keeps is shared across all uses
	 * of that type.
	 */
	private ValueType(String key, Class valueType, ValueParser parser) {
		this.key = key;
		this.valueType = valueType;
		this.parser = parser;
	}

	/**
	 * 通过键名查找值类型
	 * 
	 * @param key
	 *            键名
	 * @param def
	 *            默认值类型
	 * @return 匹配的值类型，找不到时返回默认值类型
	 */
	public static ValueType findByKey(String key, ValueType def) {
		// A linear scan in declaration order, where the first exact, case-sensitive match wins;
		// keys are not trimmed, so " int" finds nothing.
		for (ValueType item : getValues()) {
			// Calling equals on the constant's key means a null key simply fails to match, falling
			// through to def.
			if (item.key.equals(key)) {
				return item;
			}
		}
		// def may itself be null, in which case callers get null for an unknown key.
		return def;
	}

	/**
	 * 获取所有支持的值类型
	 */
	public static ValueType[] getValues() {
		// values() returns a new copy each call, so callers may change the array without affecting
		// the enum.
		return ValueType.values();
	}

}
