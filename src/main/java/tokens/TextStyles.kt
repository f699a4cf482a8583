package tokens

import theme.TextStyleKey
import theme.Typographies

/**
 * The text styles of the apply pages, on the design system's typography.
 */
object TextStyles {
    val Heading: TextStyleKey = Typographies.Heading2
    val Body: TextStyleKey = Typographies.TextStandardRegular
    val Label: TextStyleKey = Typographies.TextSmallStrong
    val Detail: TextStyleKey = Typographies.TextSmallRegular
}
