package theme

/**
 * Text styles by size.
 */
object TextStyles {
    val Xsmall: TextStyleKey = Typographies.TextXSmallRegular
}
