/*
 * Builds the body for a what's-new sheet that shows an image loaded from a URL: a full-width
 * column, centred horizontally, holding the image, a bold large title and a regular description,
 * with extra-small spacing between them. All five parameters are passed straight to child
 * composables, and no state is kept.
 */
package seek.base.home.presentation.compose.screen.sheet.whatsnew

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import seek.base.home.presentation.compose.screen.items.ProfileImage
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

@Composable
fun WhatsNewSheetImageBody(
    title: String,
    description: String,
    imageUrl: String,
    imageCacheKey: String,
    imageDescription: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ProfileImage(imageUrl, imageCacheKey, imageDescription)
        Text(
            text = title,
            style = Typographies.TextLargeStrong,
            textAlign = TextAlign.Center,
        )
        // Only the description fills the full width, so its centred text wraps across the whole
        // sheet; the title takes just the width of its own text.
        Text(
            text = description,
            style = Typographies.TextStandardRegular,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}
