/*
 * Renders themed text through a Material3 Text. It first replaces each "\n\n" paragraph break with
 * a sized spacer line, then forces any span font weight to either the base weight or the
 * typography's strong weight. Without an icon the text is drawn directly. With an icon, a Row puts
 * the icon in a Column beside the text, and the text's layout callback stores the first line's
 * height in remembered state. That stored height sizes the Column, so the icon is centred on the
 * first line once layout has run and the Row recomposes.
 */
package seek.braid.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import theme.TypographySet

import seek.braid.compose.theme.BraidIcon

import theme.BraidSpacings
import theme.ButtonIconColor
import theme.ColorToken
import theme.LocalTypography
import theme.TextStyleKey
import theme.getBrush
import theme.getColor
import theme.textStyle
import theme.ThemeTokens

@Composable
fun BaseText(
    text: AnnotatedString,
    typography: TextStyleKey,
    modifier: Modifier = Modifier,
    color: ColorToken =
        ThemeTokens.ContainerRoles.ContainerRoleOnSurface,
    align: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    icon: BraidIcon? = null,
    iconColor: ButtonIconColor? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {

    // A non-null brush from the colour token is added to the typography style; otherwise the plain
    // typography style is used.
    val textStyle = if (getBrush(color) != null) {
        textStyle(typography).copy(brush = getBrush(color))
    } else {
        textStyle(typography)
    }

    // Holds the first line's height in pixels, where zero means not yet measured. Because it is
    // remembered state, a write from the layout callback recomposes the Column that reads it.
    val height = remember {
        mutableFloatStateOf(0f)
    }

    val textWithParagraphBreaks = text.getAnnotatedStringForMultiParagraphText()

    // The base weight comes from the typography style itself, not the brush copy, and falls back
    // to Normal when that style sets no weight.
    val normalisedText = normaliseFontWeights(textWithParagraphBreaks, textStyle(typography).fontWeight ?: FontWeight.Normal)

    if (icon == null) {
        Text(
            text = normalisedText,
            color = getColor(color),
            modifier = modifier,
            textAlign = align,
            overflow = overflow,
            softWrap = true,
            maxLines = maxLines,
            minLines = minLines,

            onTextLayout = onTextLayout,
            style = textStyle
        )
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val density = LocalDensity.current
            // On the first pass the stored height is still zero, so the Column wraps the icon.
            // After layout it takes the first line's height, and its Center arrangement then
            // centres the icon on that line.
            Column(
                modifier = Modifier.then(
                    if (height.readHeight() != 0f) {
                        Modifier.height(with(density) { height.readHeight().toDp() })
                    } else {
                        Modifier
                    }
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon is 1.2 times the font size, converted through the current density; at a
                // font scale of 1, a 16sp style gives 19.2dp. Without an explicit iconColor, the
                // tint is built from the text colour.
                SizedIcon(
                    icon = icon,
                    contentDescription = null,
                    tint = iconColor ?: ThemeTokens.ThemeColorSet(getColor(color)),
                    size = with(density) { textStyle.fontSize.toPx().toDp() * 1.2f }
                )
            }
            Spacer(Modifier.width(BraidSpacings.small))
            // The caller's modifier is kept, and baseline alignment is added within the Row.
            Text(
                text = normalisedText,
                color = getColor(color),
                modifier = modifier.alignByBaseline(),
                textAlign = align,
                overflow = overflow,
                softWrap = true,
                maxLines = maxLines,
                minLines = minLines,

                onTextLayout = { layoutResult ->
                    // The icon column is centred within the height of the first line
                    height.writeHeight(
                        layoutResult.getLineBottom(0) - layoutResult.getLineTop(0)
                    )
                    onTextLayout.invoke(layoutResult)
                },
                style = textStyle
            )
        }
    }
}

private fun MutableFloatState.readHeight() = floatValue

private fun MutableFloatState.writeHeight(height: Float) {
    this.floatValue = height
}

// Replaces each "\n\n" paragraph break with a spacer line sized by the typography's paragraph spacing
@Composable
private fun AnnotatedString.getAnnotatedStringForMultiParagraphText(): AnnotatedString {
    // Text without a "\n\n" is returned unchanged, along with its spans.
    if(!hasParagraphBreaks(this.text)) return this

    val builder = AnnotatedString.Builder()
    val split = split("\n\n")
    // The offset tracks positions in the original string, and each piece is followed by a
    // two-character separator. For "ab\n\ncd", the first piece covers 0..2, the offset jumps to 4,
    // and the second piece covers 4..6. The subSequence call keeps the spans that fall within each
    // piece.
    var offset = 0
    split.forEachIndexed { index, string ->
        val start = offset
        val end = start + string.length
        offset = end + 2

        builder.append(this.subSequence(startIndex = start, endIndex = end))

        // A spacer goes only between pieces, never after the last one. The separator characters
        // are dropped, and the single space forms its own paragraph whose line height and font
        // size are both the paragraph spacing.
        if(index != split.lastIndex) {
            val spacing = LocalTypography.current.paragraphSpacing
            builder.withStyle(
                ParagraphStyle(lineHeight = spacing)
            ) {
                withStyle(SpanStyle(fontSize = spacing)) {
                    append(" ")
                }
            }
        }
    }

    return builder.toAnnotatedString()
}

/**
 * Counts the "\n\n"-separated pieces in the text up to charIndex. For "a\n\nb" with index 4 the
 * result is 2, and index 0 gives 1; take clamps indices past the end.
 */
fun countParagraphsBefore(text: String, charIndex: Int): Int {
    return text.take(charIndex).split("\n\n").size
}

fun hasParagraphBreaks(text: String): Boolean = text.contains("\n\n")

// Span weights other than the base weight or the strong weight are replaced by the strong weight
@Composable
private fun normaliseFontWeights(
    string: AnnotatedString,
    fontWeight: FontWeight
): AnnotatedString {
    val strongWeight = LocalTypography.current.strongWeight
    val spanStyles = string.spanStyles

    // When every span already uses an allowed weight, the original string is returned without
    // being rebuilt.
    if (spanStyles.all { range ->
            isWeightResolved(range, fontWeight, strongWeight)
        }) {
        return string
    }

    val resolvedSpans = spanStyles.map { range ->
        if (isWeightResolved(range, fontWeight, strongWeight)) {
            range
        } else {
            // Only the weight changes, and the range keeps its start and end. With Normal as the
            // base and Bold as the strong weight, a SemiBold span becomes Bold.
            range.copy(item = range.item.copy(fontWeight = strongWeight))
        }
    }

    return AnnotatedString(
        text = string.text,
        spanStyles = resolvedSpans,
        paragraphStyles = string.paragraphStyles,
    )
}

private fun isWeightResolved(
    range: AnnotatedString.Range<SpanStyle>,
    fontWeight: FontWeight,
    strongWeight: FontWeight
): Boolean {
    // A null weight counts as resolved because such a span inherits the base style's weight.
    return range.item.fontWeight == null ||
            range.item.fontWeight == fontWeight ||
            range.item.fontWeight == strongWeight
}
