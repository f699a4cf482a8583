/*
 * Holds color resource ids, not ARGB values; resolve them with ContextCompat.getColor first.
 */
package seek.base.search.presentation;

public final class R$color {
  private R$color() {}

  public static int search_form_salary = 2131100887;

  public static int tooltip_icon_ai_color = 2131100928;
}
