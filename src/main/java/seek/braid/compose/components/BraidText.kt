package seek.braid.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import theme.ColorToken
import theme.TextStyleKey
import theme.ThemeTokens

/**
 * Text in a typography style and a colour token of the theme.
 */
@Composable
fun BraidText(
    text: String,
    style: TextStyleKey,
    modifier: Modifier = Modifier,
    color: ColorToken = ThemeTokens.ContainerRoles.ContainerRoleOnSurface,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
) = BaseText(AnnotatedString(text), style, modifier, color, textAlign, overflow, minLines, maxLines)
