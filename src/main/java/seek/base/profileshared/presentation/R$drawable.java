/*
 * Holds one drawable resource id, a lookup key rather than a Drawable.
 */
package seek.base.profileshared.presentation;

public final class R$drawable {
  private R$drawable() {}

  public static int image_broken = 2131231321;
}
