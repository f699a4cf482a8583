package designtokens

import theme.TextStyleKey
import theme.Typographies

/**
 * Text styles of list rows: a title, its description, and inline links.
 */
object DesignTokens {
    val Title: TextStyleKey = Typographies.TextStandardStrong
    val Description: TextStyleKey = Typographies.TextStandardRegular
    val Link: TextStyleKey = Typographies.TextStandardRegular
}

/**
 * Text styles by size.
 */
object TextStyleToken {
    val Standard: TextStyleKey = Typographies.TextStandardRegular
}

/**
 * Text styles of banner cards.
 */
object TextStyleTokens {
    val TitleStyle: TextStyleKey = Typographies.TextLargeStrong
    val SubtitleStyle: TextStyleKey = Typographies.TextStandardRegular
}
