package seek.braid.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import theme.TextStyleKey
import theme.ThemeTokens

/**
 * A span of [BraidAnnotatedText]: [length] characters from [start], tagged with [tag].
 */
data class BraidTextAnnotation(val start: Int, val text: String, val tag: String) {
    val length: Int get() = text.length
}

/**
 * Text with tagged spans.
 */
data class BraidAnnotatedText(val text: String, val annotations: List<BraidTextAnnotation>)

/**
 * A link: its [text], how it is annotated for display, and what a tap on it does.
 */
data class BraidLinkSpec(
    val text: String,
    val annotatedTransform: (String) -> BraidAnnotatedText = { BraidAnnotatedText(it, emptyList()) },
    val click: () -> Unit,
)

/**
 * A tappable link in the link colour.
 */
@Composable
fun BraidLinkText(
    text: BraidLinkSpec,
    style: TextStyleKey,
    modifier: Modifier = Modifier,
    testTag: String = "braidLinkText",
) {
    BraidText(
        text = text.annotatedTransform(text.text).text,
        style = style,
        color = ThemeTokens.ContainerRoles.ContainerRoleLink,
        modifier = modifier.clickable(onClick = text.click).testTag(testTag),
    )
}
