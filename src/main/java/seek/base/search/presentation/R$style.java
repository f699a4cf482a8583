/*
 * Holds one style resource id, a key naming a style, not a style object.
 */
package seek.base.search.presentation;

public final class R$style {
  private R$style() {}

  public static int ShapeAppearanceOverlayExtended = 2132083267;
}
