/*
 * Shows a 48dp profile picture with clipped corners, loaded from a URL by Coil. A blank URL or a
 * failed load shows a people icon instead. While the request is pending, a tinted box of the same
 * size and shape is shown. ProfileImage picks the branch, and SubcomposeAsyncImage calls
 * ProfileLoading and ProfileFallbackIcon through its loading and error slots.
 */
package seek.base.home.presentation.compose.screen.items

import components.Icon
import app.components.surface.Surface
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import seek.base.home.presentation.R
import theme.ButtonShapes
import theme.FlatStyle
import theme.ThemeTokens
import theme.getColor

/**
 * Shown both for a blank URL and for a load error. Its null content description means
 * accessibility services skip the icon.
 */
@Composable
internal fun ProfileFallbackIcon() {
    Surface(
        color = FlatStyle,
        content = {
            Icon(
                res = R.drawable.ic_people,
                contentDescription = null,
                modifier = Modifier.padding(
                    horizontal = 6.dp,
                    vertical = 8.dp,
                ),
                innerPadding = PaddingValues(
                    horizontal = 2.dp,
                    vertical = 2.dp,
                ),
            )
        }
    )
}

/**
 * Uses the same shape and 48dp size as the loaded image, so the layout keeps its size when the
 * real picture replaces this placeholder.
 */
@Composable
private fun ProfileLoading() {
    Box(
        modifier = Modifier
            .clip(shape = ButtonShapes.standard)
            .background(getColor(ThemeTokens.ContainerRoles.ContainerRoleLink))
            .size(48.dp)
    )
}

/**
 * The same imageCacheKey serves as both the memory and the disk cache key. Two different URLs
 * passed with one key therefore resolve to the same cached image.
 */
@Composable
internal fun ProfileImage(imageUrl: String, imageCacheKey: String, imageDescription: String) {
    when {
        // isBlank also matches whitespace, so a URL of "  " shows the icon without starting a
        // request.
        imageUrl.isBlank() -> ProfileFallbackIcon()
        else -> SubcomposeAsyncImage(
            contentDescription = imageDescription,
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .memoryCacheKey(imageCacheKey)
                .diskCacheKey(imageCacheKey)
                .build(),
            loading = { ProfileLoading() },
            error = { ProfileFallbackIcon() },
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .clip(ButtonShapes.standard)
                .size(48.dp),
        )
    }
}
