package theme

/**
 * A concrete colour role of the palette. The themed colour tokens resolve to one of these for the
 * surface they sit on; the colour set then maps the role to a colour for light or dark mode.
 */
sealed class ColorRole : IconType(), BraidColor
