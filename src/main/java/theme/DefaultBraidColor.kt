/*
 * Stateless singleton BraidColor, whose color comes from the current StyleProvider.
 */
package theme

object DefaultBraidColor: BraidColor
