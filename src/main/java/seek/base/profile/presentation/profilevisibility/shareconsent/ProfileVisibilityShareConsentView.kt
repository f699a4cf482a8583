/*
 * Draws the share-profile consent screen. While ShareConsentState is Loading it shows the loading
 * view; otherwise it shows the close toolbar over the description, and back is reported as
 * ShareConsentEvent.Back.
 */
package seek.base.profile.presentation.profilevisibility.shareconsent

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import seek.base.profile.presentation.R
import seek.base.profile.presentation.profilevisibility.components.ProfileVisibilityToolbar
import seek.base.profile.presentation.profilevisibility.shareconsent.loading.ProfileVisibilityShareConsentLoadingView
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

@Composable
fun ProfileVisibilityShareConsentView(state: ShareConsentState, emit: (ShareConsentEvent) -> Unit) {
    when (state) {
        // The loading view is handed emit as well.
        ShareConsentState.Loading -> ProfileVisibilityShareConsentLoadingView(emit)
        ShareConsentState.Content -> ProfileVisibilityToolbar(
            title = stringResource(R.string.profile_visibility_via_shareable_profile_title, stringResource(seek.base.core.presentation.R.string.app_name_short)),
            onBack = { emit(ShareConsentEvent.Back) },
        ) {
            Text(stringResource(R.string.profile_visibility_shareable_profile_description), Typographies.TextStandardRegular, modifier = Modifier.padding(BraidSpacings.medium))
        }
    }
}
