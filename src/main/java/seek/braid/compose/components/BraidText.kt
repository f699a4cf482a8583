package seek.braid.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import theme.ColorToken
import theme.TextStyleKey
import theme.ThemeTokens
import theme.Typographies
import theme.textStyle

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

/**
 * Text in the standard style, each occurrence of a part named in [annotationStyles] in that part's
 * own style; a press on the text calls [onClick].
 */
@Composable
fun BraidText(
    text: String,
    annotationStyles: Map<String, TextStyleKey>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val spans = annotationStyles.filterKeys { it.isNotEmpty() }.mapValues { it.value.textStyle.toSpanStyle() }
    val annotated = buildAnnotatedString {
        append(text)
        spans.forEach { (part, span) ->
            var start = text.indexOf(part)
            while (start >= 0) {
                addStyle(span, start, start + part.length)
                start = text.indexOf(part, start + part.length)
            }
        }
    }
    BaseText(annotated, Typographies.TextStandardRegular, modifier.clickable(onClick = onClick))
}
