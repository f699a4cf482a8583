/*
 * Sealed marker for size tokens; the SpaceToken objects implement it here.
 */
package theme

sealed interface SizeToken : BraidColor
