/*
 * Holds one plurals resource id in a static int field; the private constructor blocks instances.
 */
package seek.base.myactivity.presentation;

public final class R$plurals {
	public static int my_activity_bottom_nav_badge = 0x7f12000b;

	private R$plurals() {}
}
