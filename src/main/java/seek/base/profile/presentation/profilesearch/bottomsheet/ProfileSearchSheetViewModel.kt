/*
 * Holds the people search sheet's state and turns its two events into navigation actions.
 * Searching resolves the endpoint and asks for the browser, and dismissing closes the sheet.
 */
package seek.base.profile.presentation.profilesearch.bottomsheet

import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.configuration.domain.usecase.GetEndpoint
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.presentation.ProfileSearchEndpoint
import seek.base.profile.presentation.profilesearch.tracking.ProfileSearchSheetTracker

/**
 * The people search sheet: searching opens the people search page of the app's country in the
 * browser (the press tracked first); dismissing closes the sheet.
 */
internal class ProfileSearchSheetViewModel(
    private val getEndpoint: GetEndpoint,
    private val tracker: ProfileSearchSheetTracker,
) : MviViewModel<ProfileSearchSheetUiState, ProfileSearchSheetEvent, ProfileSearchSheetAction>() {

    /**
     * The sheet starts open, and only a dismiss sets it closed.
     */
    override val state = MutableStateFlow(ProfileSearchSheetUiState(isSheetOpen = true))

    override fun handleEvent(event: ProfileSearchSheetEvent) {
        when (event) {
            // Runs in a coroutine through launchSafely. The press is tracked before the endpoint
            // is resolved, and the browser action carries the endpoint as a string.
            ProfileSearchSheetEvent.ProfileSearchTapped -> launchSafely {
                tracker.trackSearchPressed()
                navigate(ProfileSearchSheetAction.OpenProfileSearchInBrowser(getEndpoint(ProfileSearchEndpoint.endpoint).toString()))
            }
            ProfileSearchSheetEvent.DismissSheetPressed -> {
                // The state is marked closed before Close is sent.
                state.value = state.value.copy(isSheetOpen = false)
                navigate(ProfileSearchSheetAction.Close)
            }
        }
    }
}
