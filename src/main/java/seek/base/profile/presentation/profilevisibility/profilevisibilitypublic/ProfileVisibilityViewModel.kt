/*
 * On start, refreshes the profile, takes the first profile emitted, maps it into the page state
 * and tracks the section as displayed. Each option tap or switch toggle goes through save, which
 * shows the change at once and then sends it. It then either refreshes the profile and clears the
 * save state, or restores the earlier page with the error. The tracking context from the route
 * arguments goes into every tracking call.
 */
package seek.base.profile.presentation.profilevisibility.profilevisibilitypublic

import androidx.lifecycle.SavedStateHandle
import app.navigation.UrlNavigator
import app.profile.visibility.ProfileVisibilityStatusesUiState
import contentstate.ContentState
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import onboarding.profilevisibility.ProfileVisibilityOptionUiState
import seek.base.configuration.domain.model.PrivacyLinkType
import seek.base.configuration.domain.usecase.GetPrivacyEndpoint
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.VisibilityLevel2
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.profile.domain.usecase.profilevisibility.UpdateApproachability
import seek.base.profile.domain.usecase.profilevisibility.UpdateProfileVisibility2
import seek.base.profileshared.presentation.components.save.SaveState
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionState
import seek.base.profileshared.presentation.tracking.ProfileTrackingUpdateType

/**
 * Who can see the profile on the employer site (the visibility options, one chosen) and whether
 * employers may approach the candidate. Each choice is saved as it is made; while it saves the
 * page shows SaveState.Loading, a failed save SaveState.ErrorDialog. Approachability is offered
 * unless the profile is hidden.
 */
class ProfileVisibilityViewModel(
    savedStateHandle: SavedStateHandle,
    private val getProfile: GetProfileUseCase,
    private val refreshProfile: RefreshProfile,
    private val updateProfileVisibility2: UpdateProfileVisibility2,
    private val updateApproachability: UpdateApproachability,
    private val tracker: PublicProfileVisibilityTracker,
    private val getPrivacyEndpoint: GetPrivacyEndpoint,
    private val urlNavigator: Lazy<UrlNavigator>,
) : MviViewModel<ContentState<ProfileVisibilityPageUiState>, ProfileVisibilityIntent, Any>() {

    private val routeArgs = ProfileVisibilityScreen.route.getArgs(savedStateHandle)

    override val state = MutableStateFlow<ContentState<ProfileVisibilityPageUiState>>(ContentState.Loading())

    init {
        // The refresh runs first, then only the first profile emitted is taken. A failure at any
        // step turns the whole page into Error with its reason, and the display tracking is then
        // skipped.
        launchWithErrorHandling(
            block = {
                refreshProfile()
                val page = getProfile().first().toPage()
                state.value = ContentState.Data(page)
                tracker.trackSectionDisplayed(
                    ProfileTrackingSectionState.EDIT, routeArgs.trackingContext, page.isApproachable, page.selectedOptionId(),
                )
            },
            onError = { state.value = ContentState.Error(it.errorReason) },
        )
    }

    override fun handleEvent(event: ProfileVisibilityIntent) {
        when (event) {
            ProfileVisibilityEvent.CloseTapped -> navigate(CloseNavigationAction)
            is ProfileVisibilityEvent.LearnMoreTapped -> learnMore(event.screenTitle)
            is ProfileVisibilityAction.UpdateVisibilityLevel -> save(
                { copy(profileVisibilityStatus = ProfileVisibilityStatusesUiState(event.option.id, isApproachable), isApproachableVisible = event.option.id != VisibilityLevel2.HIDDEN.id) },
            ) {
                // Tracking is sent before the update call and uses the new page's approachability,
                // so it is recorded even when the update then fails.
                tracker.trackVisibilityChanged(event.option.id, ProfileTrackingUpdateType.EDIT, routeArgs.trackingContext, it.isApproachable)
                updateProfileVisibility2(event.option.id)
            }
            ProfileVisibilityAction.ApproachabilitySwitchTapped -> {
                // The value is toggled from what is shown: true becomes false, and false or null
                // become true. The status copy is null-safe, so when there is no status only the
                // page flag changes.
                val newValue = page()?.isApproachable != true
                save({ copy(isApproachable = newValue, profileVisibilityStatus = profileVisibilityStatus?.copy(isApproachable = newValue)) }) {
                    tracker.trackApproachabilityChanged(newValue, routeArgs.trackingContext, it.selectedOptionId())
                    updateApproachability(newValue)
                }
            }
        }
    }

    private fun page(): ProfileVisibilityPageUiState? = (state.value as? ContentState.Data)?.contentState

    /**
     * Shows [change] at once, then saves it; a failed save puts the page back and shows the error.
     */
    private fun save(change: ProfileVisibilityPageUiState.() -> ProfileVisibilityPageUiState, send: suspend (ProfileVisibilityPageUiState) -> Unit) {
        // Nothing happens unless a page is shown: taps made while loading, or after a load error,
        // are dropped.
        val before = page() ?: return
        // The changed page is shown right away with SaveState.Loading, before any call is made.
        val after = before.change().clone(saveState = SaveState.Loading(), hasUnsavedChanges = false)
        state.value = ContentState.Data(after)
        // On success the profile is refreshed and the changed page stays, with its save state
        // cleared. On failure, the page snapshot taken at the tap comes back with ErrorDialog,
        // which undoes the change already shown.
        launchWithErrorHandling(
            block = {
                send(after)
                refreshProfile()
                state.value = ContentState.Data(after.clone(saveState = null, hasUnsavedChanges = false))
            },
            onError = { state.value = ContentState.Data(before.clone(saveState = SaveState.ErrorDialog(it.errorReason), hasUnsavedChanges = false)) },
        )
    }

    private fun learnMore(screenTitle: String) {
        launchSafely {
            tracker.trackLearnMorePressed(routeArgs.trackingContext)
            // The privacy endpoint is parsed into a URL. The lazy UrlNavigator is resolved here,
            // when the navigation action reads its value.
            val url = URL(getPrivacyEndpoint.execute(PrivacyLinkType.PROFILE_VISIBILITY_PRIVACY))
            navigate(OpenLearnMoreScreen(url, "profile_visibility_learn_more", urlNavigator.value, screenTitle))
        }
    }

    private fun Profile.toPage() = ProfileVisibilityPageUiState(
        profileVisibilityStatus = ProfileVisibilityStatusesUiState(profileVisibility2?.id, approachable),
        profileVisibilityOptions = profileVisibilityOptions.map {
            // Only the public level is flagged as recommended.
            ProfileVisibilityOptionUiState(it.id, it.name, it.description, isRecommended = it.id == VisibilityLevel2.PUBLIC.id)
        },
        isApproachable = approachable,
        isApproachableVisible = profileVisibility2?.id != VisibilityLevel2.HIDDEN.id,
        hasUnsavedChanges = false,
        saveState = null,
    )

    private fun ProfileVisibilityPageUiState.selectedOptionId() = profileVisibilityStatus?.profileVisibilityOptionId
}
