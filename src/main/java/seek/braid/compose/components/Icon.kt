/*
 * Renders a themed icon at a fixed size, with either a solid colour or a brush tint. Icon turns
 * the IconSize enum into dp and passes everything to SizedIcon. SizedIcon builds the padding, size
 * and test-tag modifiers and adds a brush overlay when the tint is a ThemeBrushSet. It then hands
 * the painter and colour to the Material3 Icon.
 */
package seek.braid.compose.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import seek.braid.compose.theme.BraidIcon
import theme.ShapeToken
import theme.ThemeTokens
import theme.getBrush
import theme.getColor
import theme.getPainter

@Composable
fun Icon(
    icon: BraidIcon,
    contentDescription: String?,
    tint: ShapeToken = ThemeTokens.TextRoles.TextRoleCaution,
    testTag: String = "braidIcon",
    size: IconSize = IconSize.Standard,
    padding: PaddingValues = PaddingValues(0.dp),
) {
    // Only the size is changed from the arguments: the enum becomes dp through the extension at
    // the end of the file, e.g. Standard becomes 24.dp.
    SizedIcon(
        icon = icon,
        size = size.dp,
        contentDescription = contentDescription,
        tint = tint,
        padding = padding,
        testTag = testTag,
    )
}

@Composable
fun SizedIcon(
    icon: BraidIcon,
    contentDescription: String?,
    tint: ShapeToken,
    size: Dp,
    padding: PaddingValues = PaddingValues(0.dp),
    testTag: String = "braidIcon",
) {
    // Padding comes before size, so it sits outside the sized box: the total footprint is the size
    // plus the padding.
    val basicModifier = Modifier
        .padding(padding)
        .size(size)
        .testTag(testTag)
    // Brush tints are painted over the icon content with SrcAtop in an offscreen layer
    val tintedModifier = if (tint is ThemeTokens.ThemeBrushSet) {
        val tintBrush = getBrush(tint)
        // Without this layer, SrcAtop would blend the brush with whatever lies beneath the icon
        // rather than only with the icon's own pixels.
        basicModifier.then(
            Modifier
                .graphicsLayer(alpha = 0.99f)
                .drawWithCache {
                    onDrawWithContent {
                        drawContent()
                        drawRect(tintBrush, blendMode = BlendMode.SrcAtop)
                    }
                },
        )
    } else {
        basicModifier
    }

    Icon(
        painter = icon.getPainter(),
        contentDescription = contentDescription,
        modifier = tintedModifier,
        tint = tint.getColor(),
    )
}

val IconSize.dp: Dp
    @Composable
    get() = when (this) {
        IconSize.Small -> 16.dp
        IconSize.Standard -> 24.dp
    }
