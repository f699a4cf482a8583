/*
 * Shows a full-screen loading indicator under the profile visibility toolbar, which carries the
 * consent title. Pressing back emits BackClicked, so the screen can still be left while loading.
 */
package seek.base.profile.presentation.profilevisibility.shareconsentlite.createconsent.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.profile.presentation.R
import seek.base.profile.presentation.profilevisibility.components.ProfileVisibilityToolbar
import seek.base.profile.presentation.profilevisibility.shareconsentlite.createconsent.ProfileShareConsentLiteEvent

@Composable
public fun ProfileShareConsentLiteLoadingView(
    emit: (ProfileShareConsentLiteEvent) -> Unit
) {
    // Back is the only event this view emits.
    ProfileVisibilityToolbar(
        title = stringResource(R.string.profile_visibility_shareable_profile_lite_consent_title),
        onBack = { emit(ProfileShareConsentLiteEvent.BackClicked) },
        content = { LoadingFullscreen { } }
    )
}
