package seek.braid.compose.theme

import theme.TextStyleKey
import theme.Typographies

/**
 * Text styles of a content block: its title and the subtitle under it.
 */
object TextStyles {
    val Title: TextStyleKey = Typographies.Heading2
    val Subtitle: TextStyleKey = Typographies.TextStandardRegular
}
