/*
 * Supplies slot content for a profile image loaded through Coil's SubcomposeAsyncImage. The
 * success slot draws the loaded image and the error slot draws a fallback icon. Two private
 * helpers lay out a profile icon, one in a fixed square and one with outer spacing.
 */
package seek.base.home.presentation.compose.screen.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

import seek.braid.compose.components.Icon
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ThemeTokens.ContainerRoles.ContainerRoleDisabled

// Content slots for the profile image's SubcomposeAsyncImage states
@Composable
fun SubcomposeAsyncImageScope.composeSuccess(it: AsyncImagePainter.State.Success) {
    // The painter state passed in is not read, so every successful load shows the loaded image.
    SubcomposeAsyncImageContent()
}

/**
 * A failed load shows the shared fallback icon, and the error state passed in is not read.
 */
@Composable
fun SubcomposeAsyncImageScope.composeError(it: AsyncImagePainter.State.Error) =
    ProfileFallbackIcon()

/**
 * Centres the profile icon, tinted with the disabled container colour, in a fixed 48 dp square.
 */
@Composable
private fun profileIconContent() {
    Box(
        modifier = Modifier.size(48.dp),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            Icons.Profile(true),
            "Profile Icon",
            tint = ContainerRoleDisabled
        )
    }
}

/**
 * Places the fallback icon at the top-start corner, with large spacing on every side.
 */
@Composable
private fun paddedProfileIconContent() {
    Box(
        modifier = Modifier.padding(BraidSpacings.large),
        contentAlignment = Alignment.TopStart
    ) {
        ProfileFallbackIcon()
    }
}
