package theme

/**
 * A colour that follows the theme mode, such as the colour of dividers.
 */
interface ThemeModeRef : BraidColor
