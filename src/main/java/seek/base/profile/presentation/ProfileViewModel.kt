package seek.base.profile.presentation

import app.navigation.PopNavigator
import app.nudge.tracking.NudgeTracker
import app.profile.tracking.trackProfileEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.GetEndpoint
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.usecase.profilephoto.DeleteProfileAvatar
import seek.base.profile.domain.usecase.profilephoto.ValidateProfilePhoto
import seek.base.profile.presentation.nextrole.ProfileNextRoleTracker
import seek.base.profile.presentation.nextrole.handleSectionPressed
import seek.base.profile.presentation.profilephoto.tracking.ProfilePhotoTracker
import seek.base.profile.presentation.views.profileheader.processHeaderEvents

/**
 * The Compose profile landing's view model. Its event handlers are extensions in the files beside
 * the events they handle (the nudges' in app/profile/tracking, the next role's in nextrole, the
 * header's in views/profileheader); they track through [tracker], [nextRoleTracker] or
 * [eventTracker], change the page through [updateState] and open screens through [navigateTo].
 */
class ProfileViewModel(
    val trackingContext: TrackingContext,
    val tracker: NudgeTracker,
    val eventTracker: TrackingTool,
    val isFeatureToggleOn: IsFeatureToggleOn,
    val getEndpoint: GetEndpoint,
    val composeSettingsDestination: PopNavigator,
    val profilePhotoTracker: ProfilePhotoTracker,
    val validateProfilePhoto: ValidateProfilePhoto,
    val deleteAvatarUseCase: DeleteProfileAvatar,
) : MviViewModel<ProfilePageState, ProfileEvent, ProfileNavigation>() {

    override val state = MutableStateFlow<ProfilePageState>(ProfilePageState.Loading)

    val pageState: ProfilePageState get() = state.value

    /**
     * Changes the page shown; outside the Page state there is nothing to change.
     */
    fun updateState(change: (ProfilePageState.Page) -> ProfilePageState.Page) {
        state.update { current -> if (current is ProfilePageState.Page) change(current) else current }
    }

    /**
     * The header's "see how you appear" asks before leaving the app for the public profile.
     */
    fun openPublicProfile() = updateState { it.copy(showLeavingAppDialog = true) }

    fun navigateTo(action: ProfileNavigation) = navigate(action)

    fun nextRoleTracker() = ProfileNextRoleTracker(eventTracker, trackingContext)

    override fun handleEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.NudgeEvent -> trackProfileEvent(event, trackingContext)
            is ProfileEvent.SectionPressedEvent -> handleSectionPressed(event, trackingContext)
            is ProfileEvent.ProfileActionEvent -> processHeaderEvents(event)
            else -> Unit
        }
    }
}
