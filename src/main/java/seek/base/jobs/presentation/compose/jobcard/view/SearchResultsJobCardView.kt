/*
 * Shows the recruiter's photo, loaded asynchronously and clipped to a 32 dp circle, or nothing
 * when there is no URL.
 */
package seek.base.jobs.presentation.compose.jobcard.view

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * The recruiter's photo on a search result card; nothing without one.
 */
@Composable
fun SearchResultsJobCardView(profilePhotoUrl: String?) {
    // Only null is skipped here; an empty string is still handed to AsyncImage.
    if (profilePhotoUrl == null) return
    AsyncImage(model = profilePhotoUrl, contentDescription = null, modifier = Modifier.size(32.dp).clip(CircleShape))
}
