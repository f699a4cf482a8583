/*
 * Shows one list-type profile section: the state starts as Loading and, once the user is logged
 * in, each item emitted by the subclass's observeData flow becomes a Data state carrying the
 * route's tracking context. The authentication helper's error callback sets an Error state with
 * its reason. Screen events either navigate away, send a one-time section-display tracking event,
 * or pass control to the subclass's retry. Subclasses supply the data flow, the tracking
 * subsection and the retry behaviour.
 */
package seek.base.apply.presentation.apply.screen.listprofilesection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.yield
import profile.ui.ListProfileSectionState
import profile.ui.ProfileEvent
import profile.ui.ProfileNavigation
import profile.ui.ProfileSection2
import seek.base.apply.presentation.apply.screen.listprofilesection.types.ListProfileSectionRouteArgs
import seek.base.apply.presentation.apply.screen.listprofilesection.types.ListProfileSectionType
import seek.base.auth.presentation.common.AuthenticationStateHelper
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.model.ProfileVisibility2Statuses
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibility2Statuses
import seek.base.profile.presentation.tracking.ProfileSectionDisplayed
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionState
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection

internal abstract class ListProfileSectionViewModel(
    val listProfileSectionRouteArgs: ListProfileSectionRouteArgs,
    private val listProfileSectionType: ListProfileSectionType,
    private val authenticationStateHelper: AuthenticationStateHelper,
    private val getProfileVisibility2Statuses: GetProfileVisibility2Statuses,
    private val trackingTool: TrackingTool
) : MviViewModel<ListProfileSectionState, ProfileEvent, ProfileNavigation>() {
    // The section display is tracked only once per view model.
    private var tracked: Boolean = false

    /**
     * Starts as Loading for this section type, so the screen shows loading until the first
     * emission arrives or an error is reported.
     */
    private val uiState = MutableStateFlow<ListProfileSectionState>(ListProfileSectionState.Loading(listProfileSectionType))
    override val state: MutableStateFlow<ListProfileSectionState>
        get() = uiState

    init {
        loadData()
    }

    private fun loadData() {
        authenticationStateHelper.launchWhenAuthenticated(
            viewModel = this,
            onUserLoggedIn = {
                // The load starts in this class's init, so a subclass's own fields are only set
                // once this has given way.
                yield()
                observeData().collect {
                    // Each emission replaces the whole state, so a later item overwrites the
                    // previous Data.
                    uiState.value = ListProfileSectionState.Data(
                        listProfileSectionType = listProfileSectionType,
                        content = it,
                        trackingContext = listProfileSectionRouteArgs.trackingContext
                    )
                }
            },
            onError = { uiState.value = ListProfileSectionState.Error(listProfileSectionType = listProfileSectionType, errorReason = it.errorReason) }
        )
    }

    override fun handleEvent(event: ProfileEvent) {
        when (event) {
            ProfileEvent.Close -> onBackPressed()
            ProfileEvent.ScreenDisplayed -> trackScreenDisplayed()
            // AddPressed is passed to the subclass's onRetry; this class does not reload anything
            // itself.
            ProfileEvent.AddPressed -> onRetry()
        }
    }

    private fun trackScreenDisplayed() {
        // The flag is set only after an event has been sent, so a display that produced no event
        // does not block later attempts.
        if (tracked) return
        launchSafely {
            val latestVisibility = getProfileVisibility2Statuses.execute()
            // Visibility is fetched first, then the latest state is read; if it is still Loading
            // or Error, nothing is tracked and tracked stays false, so a later ScreenDisplayed can
            // try again.
            val data = uiState.value as? ListProfileSectionState.Data ?: return@launchSafely
            trackingTool.track(buildProfileSectionDisplayed(data.content, latestVisibility))
            tracked = true
        }
    }

    private fun buildProfileSectionDisplayed(
        data: ProfileSection2,
        profileVisibilityStatuses: ProfileVisibility2Statuses?
    ): ProfileSectionDisplayed {
        // An empty item list is reported as ADD and a list of 3 items as EDIT; null visibility
        // statuses leave both visibility fields null.
        return ProfileSectionDisplayed(
            sectionSubsection = trackingSubsection,
            sectionState = if (data.items.isEmpty()) ProfileTrackingSectionState.ADD else ProfileTrackingSectionState.EDIT,
            trackingContext = listProfileSectionRouteArgs.trackingContext,
            visibilityLevel = profileVisibilityStatuses?.profileVisibility?.id,
            isApproachable = profileVisibilityStatuses?.isApproachable
        )
    }

    private fun onBackPressed() {
        navigate(ProfileNavigation.Close)
    }

    /**
     * Collected only after the yield in loadData, so implementations may use their own fields.
     */
    protected abstract suspend fun observeData(): Flow<ProfileSection2>

    /**
     * Read only when a tracking event is built, after construction has finished.
     */
    protected abstract val trackingSubsection: ProfileTrackingSectionSubsection

    protected abstract fun onRetry()
}
