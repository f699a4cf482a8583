package app.sizing

/**
 * A step of the theme's spacing scale, resolved to Dp by the current SpaceSet.
 */
sealed interface SpaceToken
