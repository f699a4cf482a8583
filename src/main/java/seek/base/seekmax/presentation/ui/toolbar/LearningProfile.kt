/*
 * Draws a profile picture at one of two fixed sizes. It is loaded from the request's url with
 * Coil, clipped to a circle and cropped to fill it. Without a request it shows the profile icon
 * instead.
 */
package seek.base.seekmax.presentation.ui.toolbar

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import comments.MaxImageRequest
import seek.braid.compose.components.Icon
import seek.braid.compose.theme.Icons

/**
 * The sizes of a learning profile's picture.
 */
enum class LearningProfileType(val size: Dp) {
    /**
     * Modifier.size takes this one value for both width and height, so the picture is square
     * before it is clipped round.
     */
    Small(24.dp),
    Large(40.dp),
}

/**
 * A learning profile's picture, round; the profile icon when there is none.
 */
@Composable
fun LearningProfile(url: MaxImageRequest?, testTag: String, type: LearningProfileType) {
    val modifier = Modifier.size(type.size).clip(CircleShape).testTag(testTag)
    if (url == null) {
        Icon(Icons.Profile(), null, testTag = testTag)
    } else {
        AsyncImage(model = url.url, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
    }
}
