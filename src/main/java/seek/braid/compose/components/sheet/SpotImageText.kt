/*
 * Renders a sheet body that stacks a 128 dp illustration, a bold title and a description, centred
 * and separated by xSmall spacing. The illustration's painter follows the current theme, and this
 * body opts out of bleeding.
 */
package seek.braid.compose.components.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.BraidTheme
import theme.Typographies

data class SpotImageText(
    val title: String,
    val description: String,
    val image: SheetSpotIllustration,
    override val contentDescription: String,
) : SheetBody() {
    @Composable
    override fun Render() {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = when {
                    // A dark theme gets darkPainter, and every other theme falls back to
                    // lightPainter. A null image.contentDescription leaves the image without a
                    // spoken label.
                    BraidTheme.current.isDarkTheme() -> image.darkPainter
                    else -> image.lightPainter
                },
                contentDescription = image.contentDescription,
                modifier = Modifier.size(size = 128.dp),
            )
            // Without fillMaxWidth, the title wraps its text, and the column's CenterHorizontally
            // centres it. TextAlign.Center only affects how its lines sit once it wraps onto
            // several.
            Text(
                text = title,
                style = Typographies.TextLargeStrong,
                textAlign = TextAlign.Center,
            )
            // Filling the width lets TextAlign.Center centre each wrapped line of the description
            // across the whole sheet.
            Text(
                text = description,
                style = Typographies.TextStandardRegular,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
    }

    override val shouldBleed: Boolean = false
}
