package seek.braid.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import theme.TextStyleKey

/**
 * Styled text (spans of its own) in a typography style of the theme.
 */
@Composable
fun BraidRichText(
    text: AnnotatedString,
    style: TextStyleKey,
    modifier: Modifier = Modifier,
) = BaseText(text, style, modifier)
