package seek.braid.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import theme.Typographies
import theme.textStyle

/**
 * Text styles of the components, by purpose, from the current typography.
 */
object BraidTypography {
    @Composable fun buttonText(): TextStyle = Typographies.TextStandardStrong.textStyle

    val body: TextStyle
        @Composable get() = Typographies.TextStandardRegular.textStyle

    val heading: TextStyle
        @Composable get() = Typographies.Heading2.textStyle
}
