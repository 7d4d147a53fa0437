/*
 * Looks up the FitMode for a label through FitMode.fromLabel.
 */
package biz.jalvitro.gnkrku.pv;

final class FitParser extends ValueParser {

	@Override
	public final Object parse(String value) {
		return FitMode.fromLabel(value);
	}

}
