/*
 * Shows a full-screen loading indicator inside the profile-visibility toolbar, whose back button
 * sends ShareConsentEvent.Back.
 */
package seek.base.profile.presentation.profilevisibility.shareconsent.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.profile.presentation.R
import seek.base.profile.presentation.profilevisibility.components.ProfileVisibilityToolbar
import seek.base.profile.presentation.profilevisibility.shareconsent.ShareConsentEvent

@Composable
fun ProfileVisibilityShareConsentLoadingView(emit: (ShareConsentEvent) -> Unit) {
	// The title string is formatted with the short app name as its argument.
	val title = stringResource(
		R.string.profile_visibility_via_shareable_profile_title,
		stringResource(seek.base.core.presentation.R.string.app_name_short)
	)
	// Keying remember on emit keeps the same back callback across recompositions until emit
	// changes.
	val onBack = remember(emit) { { emit(ShareConsentEvent.Back) } }

	ProfileVisibilityToolbar(title = title, onBack = onBack) {
		LoadingFullscreen { }
	}
}
