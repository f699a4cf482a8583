/*
 * Holds the share-profile consent screen's state, set to Content from the start, and turns Back
 * into CloseNavigationAction, the same close action the visibility page uses.
 */
package seek.base.profile.presentation.profilevisibility.shareconsent

import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.presentation.profilevisibility.profilevisibilitypublic.CloseNavigationAction

/**
 * Explains sharing the profile through a link; back leaves the screen.
 */
class ProfileVisibilityShareProfileConsentViewModel : MviViewModel<ShareConsentState, ShareConsentEvent, Any>() {

    override val state = MutableStateFlow<ShareConsentState>(ShareConsentState.Content)

    override fun handleEvent(event: ShareConsentEvent) {
        when (event) {
            ShareConsentEvent.Back -> navigate(CloseNavigationAction)
        }
    }
}
