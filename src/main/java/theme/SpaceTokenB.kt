package theme

/**
 * Passed as the surface when WithBraidTheme resolves the ripple and text-selection colours.
 */
object SpaceTokenB : SizeToken
