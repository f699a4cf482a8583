/*
 * Holds one reassignable static int under the Braid_ComposeTheme name.
 */
package seek.braid.compose;

public final class R$style {
  public static int Braid_ComposeTheme = 2132083003;

  /**
   * Blocks instantiation, so only the static field is used.
   */
  private R$style() {}
}
