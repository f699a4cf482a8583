package theme

/**
 * The colour of an icon; the same tokens as [ShapeToken].
 */
typealias ButtonIconColor = ShapeToken
