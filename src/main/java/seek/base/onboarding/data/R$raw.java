/*
 * Holds one raw resource id as a static int; the field of the same name in the presentation
 * package's R$raw holds the same value.
 */
package seek.base.onboarding.data;

public final class R$raw {
	public static int aboutlibraries = 0x7f130000;

	private R$raw() {}
}
