/*
 * Holds a single drawable resource id as a static int; the private constructor prevents instances.
 */
package seek.base.notificationpref.presentation;

public final class R$drawable {
	public static int spot_enable_notification = 0x7f0802e1;

	private R$drawable() {}
}
