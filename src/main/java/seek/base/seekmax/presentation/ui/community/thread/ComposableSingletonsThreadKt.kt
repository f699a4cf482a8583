/*
 * Holds two composable slot lambdas for an async image, one for the loading state and one for the
 * error state. Both draw a box with 4 dp rounded corners filled with the placeholder background
 * colour. Because they are vals on an object, each is a single shared instance rather than a new
 * lambda on every call.
 */
package seek.base.seekmax.presentation.ui.community.thread

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import seek.braid.compose.components.Icon
import seek.braid.compose.theme.Icons
import theme.PlaceholderBackground
import theme.Tone
import theme.colorOf

object ComposableSingletonsThreadKt {
    // Placeholder shown while the image is loading
    val lambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(Modifier.background(colorOf(PlaceholderBackground), RoundedCornerShape(4.dp)))
    }

    // Broken document icon shown when the image fails to load
    val lambda2: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Box(
            modifier = Modifier.background(colorOf(PlaceholderBackground), RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // The Box's Center alignment places the muted failure icon in the middle of the
            // placeholder fill.
            Icon(Icons.DocumentBroken, null, Tone.Glyph.Muted)
        }
    }
}
