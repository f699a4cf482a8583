package theme

/**
 * A reference to the token set a theme mode draws from.
 */
interface ThemeModeRef
