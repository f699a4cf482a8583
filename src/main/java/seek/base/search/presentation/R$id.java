/*
 * Holds one view id; being non-final, it cannot serve as a switch case label.
 */
package seek.base.search.presentation;

public final class R$id {
  private R$id() {}

  public static int listview_background_shape = 2131362215;
}
