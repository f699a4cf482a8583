package theme

/**
 * The plain surface of cards and sheets.
 */
object SurfaceToken : ButtonBackgroundColor

/**
 * The surface of error states.
 */
object ColorRoleError : ButtonBackgroundColor

/**
 * The outline of states and dividers.
 */
object StateMarker : ButtonBackgroundColor, ThemeModeRef

/**
 * The stroke of dividers.
 */
object StrokeMarker : ButtonBackgroundColor, ThemeModeRef

/**
 * The accent outline of focused fields.
 */
object OpacityMarker : ButtonBackgroundColor

/**
 * The surface of info badges.
 */
object BlankStyle : ButtonBackgroundColor

/**
 * The surface of neutral badges.
 */
object FlatStyle : ButtonBackgroundColor

/**
 * The surface of positive badges.
 */
object VoidStyle : ButtonBackgroundColor

/**
 * The text of info badges.
 */
object EmptyStyle : ButtonBackgroundColor

/**
 * The text of neutral badges.
 */
object PlainStyle : ButtonBackgroundColor

/**
 * The soft fill behind soft icon buttons.
 */
sealed interface ClearStyle : ButtonBackgroundColor {
    data object Instance : ClearStyle
}

/**
 * The surface of cards.
 */
object CardSurface : ButtonBackgroundColor

/**
 * The surface of dialogs.
 */
object DialogBackground : ButtonBackgroundColor
