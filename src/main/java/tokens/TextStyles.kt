package tokens

import theme.TextStyleKey
import theme.Typographies

/**
 * Text styles by purpose, on the design system's typography.
 */
object TextStyles {
    val Heading: TextStyleKey = Typographies.Heading2
    val Body: TextStyleKey = Typographies.TextStandardRegular
    val Label: TextStyleKey = Typographies.TextSmallStrong
    val Link: TextStyleKey = Typographies.TextStandardStrong
    val Detail: TextStyleKey = Typographies.TextSmallRegular
}
