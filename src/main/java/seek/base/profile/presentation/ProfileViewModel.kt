package seek.base.profile.presentation

import app.nudge.tracking.NudgeTracker
import app.profile.tracking.trackProfileEvent
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.presentation.nextrole.ProfileNextRoleTracker
import seek.base.profile.presentation.nextrole.handleSectionPressed

/**
 * The Compose profile landing's view model. Its event handlers are extensions in the files beside
 * the events they handle (the nudges' in app/profile/tracking, the next role's in nextrole); they
 * track through [tracker] or [nextRoleTracker] and open screens through [navigateTo].
 */
class ProfileViewModel(
    val trackingContext: TrackingContext,
    val tracker: NudgeTracker,
    private val trackingTool: TrackingTool,
) : MviViewModel<ProfilePageState, ProfileEvent, ProfileNavigation>() {

    override val state = MutableStateFlow<ProfilePageState>(ProfilePageState.Loading)

    fun navigateTo(action: ProfileNavigation) = navigate(action)

    fun nextRoleTracker() = ProfileNextRoleTracker(trackingTool, trackingContext)

    override fun handleEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.NudgeEvent -> trackProfileEvent(event, trackingContext)
            is ProfileEvent.SectionPressedEvent -> handleSectionPressed(event, trackingContext)
            else -> Unit
        }
    }
}
