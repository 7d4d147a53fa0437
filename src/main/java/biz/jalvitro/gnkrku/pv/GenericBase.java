/*
 * A public class with no members of its own; it adds nothing to what it inherits from
 * BaseComponent.
 */
package biz.jalvitro.gnkrku.pv;

public class GenericBase extends BaseComponent {
}
