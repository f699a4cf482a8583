/*
 * Sealed root of the icon kinds, so a when over it can be exhaustive.
 */
package theme

sealed class IconType
