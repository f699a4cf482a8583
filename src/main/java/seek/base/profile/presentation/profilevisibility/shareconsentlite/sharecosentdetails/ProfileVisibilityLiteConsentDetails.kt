/*
 * Declares the lite consent details screen: parcelable Loading and Content states, a back event, a
 * view model and the composable. Unlike the create-consent screen, the toolbar is drawn in both
 * states and only the body switches, so back stays available while loading. The view model starts
 * at Content and maps BackClicked to CloseNavigationAction.
 */
package seek.base.profile.presentation.profilevisibility.shareconsentlite.sharecosentdetails

import android.os.Parcelable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.presentation.R
import seek.base.profile.presentation.profilevisibility.components.ProfileVisibilityToolbar
import seek.base.profile.presentation.profilevisibility.profilevisibilitypublic.CloseNavigationAction
import seek.base.profile.presentation.profilevisibility.shareconsentlite.sharecosentdetails.loading.ComposableSingletonsShareLiteConsentDetailsLoadingViewKt
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The details of the lite shareable profile: loading, then what is shared.
 */
sealed class ProfileVisibilityLiteConsentDetailsState : MviComponent2, Parcelable {
    @Parcelize
    data object Loading : ProfileVisibilityLiteConsentDetailsState()

    @Parcelize
    data object Content : ProfileVisibilityLiteConsentDetailsState()
}

sealed class ProfileVisibilityLiteConsentDetailsEvent : MviEvent {
    data object BackClicked : ProfileVisibilityLiteConsentDetailsEvent()
}

/**
 * Sets no state beyond the initial Content; its only work is closing on back.
 */
class ProfileVisibilityLiteConsentDetailsViewModel :
    MviViewModel<ProfileVisibilityLiteConsentDetailsState, ProfileVisibilityLiteConsentDetailsEvent, Any>() {

    override val state = MutableStateFlow<ProfileVisibilityLiteConsentDetailsState>(ProfileVisibilityLiteConsentDetailsState.Content)

    override fun handleEvent(event: ProfileVisibilityLiteConsentDetailsEvent) {
        when (event) {
            ProfileVisibilityLiteConsentDetailsEvent.BackClicked -> navigate(CloseNavigationAction)
        }
    }
}

@Composable
fun ProfileVisibilityShareLiteConsentDetailView(
    state: ProfileVisibilityLiteConsentDetailsState,
    emit: (ProfileVisibilityLiteConsentDetailsEvent) -> Unit,
) {
    // Wrapping the whole when in the toolbar keeps the title and close action the same in both
    // states.
    ProfileVisibilityToolbar(
        title = stringResource(R.string.profile_visibility_shareable_profile_lite_consent_title),
        onBack = { emit(ProfileVisibilityLiteConsentDetailsEvent.BackClicked) },
    ) {
        when (state) {
            // While loading, the body is a composable taken from the loading package, and no emit
            // is passed to it.
            ProfileVisibilityLiteConsentDetailsState.Loading -> ComposableSingletonsShareLiteConsentDetailsLoadingViewKt.lambda2()
            // Content shows the shareable profile description that the other consent screens also
            // use.
            ProfileVisibilityLiteConsentDetailsState.Content ->
                Text(stringResource(R.string.profile_visibility_shareable_profile_description), Typographies.TextStandardRegular, modifier = Modifier.padding(BraidSpacings.medium))
        }
    }
}
