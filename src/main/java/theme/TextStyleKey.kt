/*
 * Sealed key type looked up against the current TypographySet for a TextStyle.
 */
package theme

sealed class TextStyleKey
