/*
 * Builds a sheet body with an edge-to-edge image above a padded title and description.
 * FullImageTextBody only constructs the data class, and drawing happens when the sheet later calls
 * Render, which picks the light or dark painter from the current theme.
 */
package seek.braid.compose.components.sheet

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import seek.braid.compose.components.BraidText
import theme.BraidTheme
import theme.BraidSpacings as Spacing
import theme.Typographies

@SuppressLint("ComposableNaming")
@Composable
fun FullImageTextBody(
    title: String,
    description: String,
    image: FullImage,
    alignment: FullImageTextBodyAlignment,
    contentDescription: String = title
): SheetBody = FullImageTextContent(title, description, image, alignment, contentDescription)

/**
 * Only title is public so that SheetBody.sheetTitle can read it; the other fields are used only by
 * Render.
 */
data class FullImageTextContent(
    val title: String,
    private val description: String,
    private val image: FullImage,
    private val alignment: FullImageTextBodyAlignment,
    override val contentDescription: String
) : SheetBody() {
    // Always true, matching the image that spans the full width with no horizontal padding.
    override val shouldBleed: Boolean = true

    @Composable
    override fun Render() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Width fills the sheet and height follows a 16:9 ratio, so a 360dp width gives about
            // 202dp of height; Crop scales the image to fill that box and trims the overflow.
            Image(
                painter = if (BraidTheme.current.isDarkTheme()) image.darkPainter else image.lightPainter,
                contentDescription = image.contentDescription,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                contentScale = ContentScale.Crop
            )
            // Padding is applied only to this text column, so the image above stays edge to edge.
            Column(
                modifier = Modifier.padding(horizontal = Spacing.large),
                verticalArrangement = Arrangement.spacedBy(Spacing.small)
            ) {
                BraidText(title, Typographies.Heading2, Modifier.fillMaxWidth(), textAlign = alignment.value)
                BraidText(description, Typographies.TextStandardRegular, Modifier.fillMaxWidth(), textAlign = alignment.value)
            }
        }
    }
}
