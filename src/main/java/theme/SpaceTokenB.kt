package theme

/**
 * Passed as the mode when resolving ripple and selection colours above.
 */
object SpaceTokenB : SizeToken
