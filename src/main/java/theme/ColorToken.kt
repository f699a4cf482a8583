package theme

/**
 * Sealed and extending BraidColor, so colour tokens are accepted as BraidColor.
 */
sealed interface ColorToken : BraidColor
