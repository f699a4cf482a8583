/*
 * Sealed marker for shape tokens, adding nothing to BraidColor's members.
 */
package theme

sealed interface ShapeToken : BraidColor
