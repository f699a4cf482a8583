/*
 * Declares the lite share-consent screen in one place: its parcelable states, its single back
 * event, the view model that holds the state, and the composable that draws it. The view model
 * starts at Content and sets no other state, so the view draws the toolbar over the description.
 * BackClicked from the toolbar becomes CloseNavigationAction.
 */
package seek.base.profile.presentation.profilevisibility.shareconsentlite.createconsent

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
import seek.base.profile.presentation.profilevisibility.shareconsentlite.createconsent.loading.ProfileShareConsentLiteLoadingView
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The lite consent to share the profile: loading, then what it means.
 */
sealed class ProfileShareConsentLiteState : MviComponent2, Parcelable {
    /**
     * The states are parcelable data objects, so each state is a single instance that can be
     * written to a Parcel.
     */
    @Parcelize
    data object Loading : ProfileShareConsentLiteState()

    @Parcelize
    data object Content : ProfileShareConsentLiteState()
}

sealed class ProfileShareConsentLiteEvent : MviEvent {
    data object BackClicked : ProfileShareConsentLiteEvent()
}

class ProfileShareConsentLiteViewModel : MviViewModel<ProfileShareConsentLiteState, ProfileShareConsentLiteEvent, Any>() {

    override val state = MutableStateFlow<ProfileShareConsentLiteState>(ProfileShareConsentLiteState.Content)

    override fun handleEvent(event: ProfileShareConsentLiteEvent) {
        when (event) {
            ProfileShareConsentLiteEvent.BackClicked -> navigate(CloseNavigationAction)
        }
    }
}

@Composable
fun ProfileShareConsentLiteView(state: ProfileShareConsentLiteState, emit: (ProfileShareConsentLiteEvent) -> Unit) {
    when (state) {
        // Loading hands emit to the loading view instead of showing the toolbar.
        ProfileShareConsentLiteState.Loading -> ProfileShareConsentLiteLoadingView(emit)
        // The title is the lite consent title. The body is the same description the share-consent
        // screen shows.
        ProfileShareConsentLiteState.Content -> ProfileVisibilityToolbar(
            title = stringResource(R.string.profile_visibility_shareable_profile_lite_consent_title),
            onBack = { emit(ProfileShareConsentLiteEvent.BackClicked) },
        ) {
            Text(stringResource(R.string.profile_visibility_shareable_profile_description), Typographies.TextStandardRegular, modifier = Modifier.padding(BraidSpacings.medium))
        }
    }
}
