package theme

/**
 * A surface that colours are drawn on: the background of a screen, a card or a filled button.
 * Content colours resolve against the nearest one (see [LocalColorRole]). The same tokens as
 * [SizeToken].
 */
typealias ButtonBackgroundColor = SizeToken
