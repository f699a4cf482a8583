/*
 * Names the ten text style keys and offers composable shortcuts for four of them. Each shortcut
 * resolves its key through TextStyleKey.textStyle, which reads LocalTypography, so it must run
 * inside WithBraidTheme's content or composition throws. Keys without a shortcut, such as
 * Heading1, are resolved by reading .textStyle on the key directly.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object Typographies {
    val textStandardRegular: TextStyle
        @Composable get() = TextStandardRegular.textStyle

    val textStandardStrong: TextStyle
        @Composable get() = TextStandardStrong.textStyle

    val textXSmallRegular: TextStyle
        @Composable get() = TextXSmallRegular.textStyle

    val textXSmallStrong: TextStyle
        @Composable get() = TextXSmallStrong.textStyle

    data object TextXSmallRegular : TextStyleKey()
    data object TextXSmallStrong : TextStyleKey()
    data object TextSmallRegular : TextStyleKey()
    data object TextSmallStrong : TextStyleKey()
    data object TextStandardRegular : TextStyleKey()
    data object TextStandardStrong : TextStyleKey()
    data object TextLargeRegular : TextStyleKey()
    data object TextLargeStrong : TextStyleKey()
    data object Heading1 : TextStyleKey()
    data object Heading2 : TextStyleKey()
}
