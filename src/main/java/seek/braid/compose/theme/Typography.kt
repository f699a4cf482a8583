package seek.braid.compose.theme

import theme.TextStyleKey
import theme.Typographies

/**
 * Text styles by purpose.
 */
object Typography {
    val Body: TextStyleKey = Typographies.TextStandardRegular
}
