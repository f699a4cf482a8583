/*
 * Holds animation resource ids; load each, for example with AnimationUtils.loadAnimation, before
 * use.
 */
package seek.base.search.presentation;

public final class R$anim {
  private R$anim() {}

  public static int search_fade_in = 2130772013;

  public static int search_fade_out = 2130772014;

  public static int slide_down_fast_out_slow_in = 2130772016;
}
