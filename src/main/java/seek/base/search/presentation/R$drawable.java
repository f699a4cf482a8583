/*
 * Holds five drawable resource ids; each is a key for ContextCompat.getDrawable, not a Drawable.
 */
package seek.base.search.presentation;

public final class R$drawable {
  private R$drawable() {}

  public static int dynamic_pills_active_border = 2131230917;

  public static int dynamic_pills_border = 2131230918;

  public static int img_clear = 2131231326;

  public static int search_ai = 2131231445;

  public static int tooltip_background = 2131231465;
}
