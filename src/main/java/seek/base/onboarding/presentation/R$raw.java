/*
 * Holds one raw resource id as a static int, equal to the same-named field in the data package's
 * R$raw; instances cannot be created.
 */
package seek.base.onboarding.presentation;

public final class R$raw {
	public static int aboutlibraries = 0x7f130000;

	private R$raw() {}
}
