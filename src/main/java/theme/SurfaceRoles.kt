package theme

/**
 * The plain surface of cards and sheets.
 */
object SurfaceToken : ButtonBackgroundColor

/**
 * The surface of error states.
 */
object ColorRoleError : ButtonBackgroundColor
