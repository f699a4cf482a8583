package theme

/**
 * A colour the theme resolves for the surface it is drawn on (see [color] and [StyleProvider]).
 */
interface BraidColor
