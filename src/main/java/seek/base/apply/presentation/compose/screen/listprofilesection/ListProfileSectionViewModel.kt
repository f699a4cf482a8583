/*
 * Base view model that loads one profile section list once the user is authenticated and publishes
 * Loading, Data or Error through state. Subclasses supply the list flow, the screen view tracking
 * and the tracking subsection. The init block collects the flow, and a ScreenDisplayed event sends
 * the tracking only once data is loaded, after which the tracked flag stops any repeat.
 */
package seek.base.apply.presentation.compose.screen.listprofilesection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield
import profile.ui.ListProfileSectionState
import profile.ui.ProfileEvent
import profile.ui.ProfileNavigation
import profile.ui.ProfileSection2 as ProfileListResult
import seek.base.apply.presentation.apply.screen.listprofilesection.types.ListProfileSectionRouteArgs
import seek.base.apply.presentation.apply.screen.listprofilesection.types.ListProfileSectionType
import seek.base.auth.presentation.common.AuthenticationStateHelper
import seek.base.common.tracking.Event
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibilityStatuses
import seek.base.profile.presentation.tracking.ProfileSectionDisplayed
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionState
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection

/**
 * Base for this version's list profile section screens; subclasses supply the data flow, the
 * screen view event and the tracking subsection.
 */
internal abstract class ListProfileSectionViewModel(
    val routeArgs: ListProfileSectionRouteArgs,
    private val listProfileSectionType: ListProfileSectionType,
    private val authenticationStateHelper: AuthenticationStateHelper,
    private val getProfileVisibilityStatuses: GetProfileVisibilityStatuses,
    private val trackingTool: TrackingTool,
) : MviViewModel<ListProfileSectionState, ProfileEvent, ProfileNavigation>() {
    /**
     * Set only after both tracking calls have run, so a ScreenDisplayed that arrives before the
     * data leaves it false and a later one can still track.
     */
    private var tracked: Boolean = false

    /**
     * Starts as Loading for the section type, until the data flow or onError replaces it.
     */
    override val state = MutableStateFlow<ListProfileSectionState>(ListProfileSectionState.Loading(listProfileSectionType))

    init {
        // Nothing is collected until the helper runs onUserLoggedIn; onError sets Error with the
        // reason it is handed.
        authenticationStateHelper.launchWhenAuthenticated(
            viewModel = this,
            onUserLoggedIn = {
                // Lets the subclass's own fields be set before its data flow is asked for.
                yield()
                getProfileListData().collect {
                    // Each emission replaces the state with fresh Data, keeping the route's
                    // tracking context, so the list follows every change in the flow.
                    state.value = ListProfileSectionState.Data(
                        listProfileSectionType = listProfileSectionType,
                        content = it,
                        trackingContext = routeArgs.trackingContext
                    )
                }
            },
            onError = { state.value = ListProfileSectionState.Error(listProfileSectionType = listProfileSectionType, errorReason = it.errorReason) }
        )
    }

    override fun handleEvent(event: ProfileEvent) {
        when (event) {
            ProfileEvent.Close -> navigate(ProfileNavigation.Close)
            ProfileEvent.ScreenDisplayed -> onScreenDisplayed()
            // AddPressed is accepted and ignored at this level.
            ProfileEvent.AddPressed -> Unit
        }
    }

    private fun onScreenDisplayed() {
        if (tracked) return
        launchSafely {
            // Without loaded data, the launch ends without tracking or setting tracked.
            val data = state.value as? ListProfileSectionState.Data ?: return@launchSafely
            // Takes only the current value of the visibility statuses flow rather than following
            // its changes.
            val visibility = getProfileVisibilityStatuses().first()
            trackScreenView()
            // The section state is ADD for an empty list and EDIT otherwise; for example, zero
            // items are tracked as ADD and three as EDIT.
            trackEvent(
                ProfileSectionDisplayed(
                    sectionSubsection = getTrackingSubsection(),
                    sectionState = if (data.content.items.isEmpty()) ProfileTrackingSectionState.ADD else ProfileTrackingSectionState.EDIT,
                    trackingContext = routeArgs.trackingContext,
                    visibilityLevel = visibility.visibilityLevel,
                    isApproachable = visibility.isApproachable,
                )
            )
            tracked = true
        }
    }

    /**
     * Protected so that subclasses send their own screen view events through the same tracking
     * tool.
     */
    protected fun trackEvent(event: Event) {
        trackingTool.track(event)
    }

    protected abstract fun trackScreenView()

    protected abstract suspend fun getProfileListData(): Flow<ProfileListResult>

    protected abstract fun getTrackingSubsection(): ProfileTrackingSectionSubsection
}
