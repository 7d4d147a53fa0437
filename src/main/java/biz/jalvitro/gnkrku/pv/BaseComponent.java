package biz.jalvitro.gnkrku.pv;

/**
 * 组件基类（GenericBase 继承它）
 */
public class BaseComponent {
}
