/*
 * Shows a fixed 96 dp square thumbnail of a chosen image, with a tappable remove icon over its top
 * end corner. The caller owns the list of images and decides what onRemove takes out of it.
 */
package seek.base.seekmax.presentation.thread.create.screen.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * The preview of an image chosen for a new thread, with its remove icon in the corner.
 */
@Composable
internal fun ImagePreviewContainer(uri: String, onRemove: () -> Unit) {
    Box {
        // Crop fills the square and cuts off whatever sticks out, e.g. a 200×100 image loses its
        // sides. The null description leaves the picture unannounced to screen readers.
        AsyncImage(model = uri, contentDescription = null, modifier = Modifier.size(96.dp), contentScale = ContentScale.Crop)
        // It is declared after the image, so it draws on top. The padding comes before clickable,
        // so it insets the icon from the corner and is not itself part of the tap target.
        Box(Modifier.align(Alignment.TopEnd).padding(4.dp).clickable(onClick = onRemove)) {
            `ComposableSingletons$ImagePreviewContainerKt`.removeIcon()
        }
    }
}
