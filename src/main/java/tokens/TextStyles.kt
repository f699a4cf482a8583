package tokens

import theme.TextStyleKey
import theme.Typographies

/**
 * Text styles by purpose, on the design system's typography.
 */
object TextStyles {
    val Heading: TextStyleKey = Typographies.Heading2
    val Link: TextStyleKey = Typographies.TextStandardStrong
}
