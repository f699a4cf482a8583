/*
 * Renders a string with tappable link ranges. The parser splits the raw text into `parsedString`
 * plus link ranges. The text is drawn with underlined link spans, which are also bold for
 * `Regular` weight. When `BaseText` reports its layout, a clickable box is placed over each line
 * segment that a link covers. The layout result lives in remembered state, so tap boxes appear
 * only on the recomposition after the layout callback has stored it. Each box passes its link's
 * payload to `onLinkClicked`.
 */
package seek.braid.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import seek.braid.compose.extensions.toDp
import seek.braid.compose.theme.BraidIcon

import theme.ButtonShapes
import theme.LocalTypography
import theme.ColorToken
import theme.ShapeToken
import theme.TextStyleKey
import theme.ThemeTokens


@Deprecated("Use Text(textWithLinks = StringWithLinks<T>) instead")
@Composable
fun <T : Any> textWithLinks(
    text: String,
    linkParser: (String) -> TextWithLinks<T>,
    onLinkClicked: (T) -> Unit,
    typography: TextStyleKey,
    modifier: Modifier = Modifier,
    weight: LinkWeight? = LinkWeight.Regular,
    color: ColorToken = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
    align: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    icon: BraidIcon? = null,
    iconColor: ShapeToken? = null
) {
    // The parser runs on every recomposition because its result is not remembered.
    val textWithLinks = linkParser(text)

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // This stays null until `BaseText`'s layout callback fires, and `remember` keeps the value
        // across recompositions.
        val state = remember { mutableStateOf<TextLayoutResult?>(null) }

        val linkedText = getAnnotatedString(textWithLinks, weight)

        BaseText(
            linkedText,
            typography,
            modifier,
            color,
            align,
            overflow,
            minLines,
            maxLines,
            icon,
            iconColor
        ) { storeLayoutResult(state, it) }

        // The tap boxes are drawn as later children of the same `TopStart` Box, so their offsets
        // are measured from the text's top-left corner.
        state.value?.let { drawTapStates(it, textWithLinks, onLinkClicked) }
    }
}

private fun storeLayoutResult(state: MutableState<TextLayoutResult?>, layoutResult: TextLayoutResult) {
    state.value = layoutResult
}

@Composable
private fun <T : Any> drawTapStates(
    result: TextLayoutResult,
    textWithLinks: TextWithLinks<T>,
    onLinkClicked: (T) -> Unit
) {
    // Tap boxes are drawn only when the laid-out text equals `parsedString` with each double
    // newline collapsed to one space; otherwise the link offsets would not line up with the
    // layout.
    if (result.layoutInput.text.text ==
        textWithLinks.parsedString.replace("\n\n", " ")
    ) {
        // overlay a clickable box on every line that a link spans

        for (link in textWithLinks.links) {
            val paragraphedStart: Int
            val paragraphedEnd: Int
            // When paragraph breaks are present, each link index is reduced by
            // `countParagraphsBefore` at that index and then increased by one, to map it into the
            // collapsed text that was laid out.
            if (hasParagraphBreaks(textWithLinks.parsedString)) {
                paragraphedStart = link.startIndex - countParagraphsBefore(
                    textWithLinks.parsedString,
                    link.startIndex
                ) + 1
                paragraphedEnd = link.endIndex - countParagraphsBefore(
                    textWithLinks.parsedString,
                    link.endIndex
                ) + 1
            } else {
                paragraphedStart = link.startIndex
                paragraphedEnd = link.endIndex
            }
            val startLineNumber = result.getLineForOffset(paragraphedStart)
            // `endIndex` is exclusive, so the last linked character sits at `endIndex - 1`. For
            // example, a link 4..9 ends at character 8, which avoids landing on the following
            // line.
            val endLineNumber = result.getLineForOffset(paragraphedEnd - 1)

            for (line in startLineNumber..endLineNumber) {
                val left = if (line == startLineNumber) {
                    result.getBoundingBox(paragraphedStart).left
                } else {
                    result.getLineLeft(line)
                }

                val right = if (line == endLineNumber) {
                    result.getBoundingBox(paragraphedEnd - 1).right
                } else {
                    result.getLineRight(line)
                }

                val top = result.getLineTop(line)
                val bottom = result.getLineBottom(line)

                val areaRect = Rect(left, top, right, bottom)

                // The layout gives the rectangle in pixels, which are converted to dp for offset
                // and size. Clipping to the small button shape bounds the click feedback to that
                // shape.
                Box(
                    modifier = Modifier
                        .absoluteOffset(areaRect.topLeft.x.toDp(), areaRect.topLeft.y.toDp())
                        .height((areaRect.bottom - areaRect.top).toDp())
                        .width((areaRect.right - areaRect.left).toDp())
                        .clip(ButtonShapes.small)
                        .clickable { invokeLinkClick(onLinkClicked, link) }
                )
            }
        }
    }
}

@Composable
private fun getAnnotatedString(
    textWithLinks: TextWithLinks<*>,
    weight: LinkWeight?,
): AnnotatedString {
    // With no links, the text is wrapped without any styles.
    val linkedText = if (textWithLinks.links.isEmpty()) {
        AnnotatedString(textWithLinks.parsedString)
    } else {
        buildAnnotatedString {
            append(textWithLinks.parsedString)
            for (link in textWithLinks.links) {
                // `Regular` weight adds the typography's strong font weight to the underline; any
                // other value, including null, gets only the underline.
                val linkSpanStyle = if (weight == LinkWeight.Regular) {
                    SpanStyle(
                        fontWeight = LocalTypography.current.strongWeight,
                        textDecoration = TextDecoration.Underline
                    )
                } else {
                    SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                }
                // Spans use the link indices directly against `parsedString`, unlike the tap
                // boxes, which use shifted indices.
                addStyle(
                    linkSpanStyle,
                    start = link.startIndex,
                    end = link.endIndex
                )
            }
        }
    }
    return linkedText
}

private fun <T : Any> invokeLinkClick(
    onLinkClicked: (T) -> Unit,
    link: TextLink<T>
) {
    // Only the link's payload reaches the caller, not its indices.
    onLinkClicked.invoke(link.link)
}
