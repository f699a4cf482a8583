/*
 * Holds three string resource ids as static int fields, consecutive in field order; the class
 * cannot be instantiated.
 */
package seek.base.myactivity.presentation;

public final class R$string {
	public static int my_activity_signed_out_text = 0x7f14035d;
	public static int my_activity_signed_out_title = 0x7f14035e;
	public static int my_activity_title = 0x7f14035f;

	private R$string() {}
}
