/*
 * Supplies the TaltaTia variant of the list-profile-section screen on top of
 * ListProfileSectionViewModel, registered under the CAREER_HISTORY section type. At construction
 * it reads route arguments from the SavedStateHandle and passes them to the base class, together
 * with the auth, visibility and tracking helpers. The overrides provide a TaltaTia screen-view
 * event, a flow of confirmed roles from GetConfirmedRoles mapped to a TaltaTia result, and the
 * career-history list tracking subsection.
 */
package seek.base.apply.presentation.compose.screen.listprofilesection

import app.profile.screens.TaltaTiaListProfileSectionScreen
import profile.ui.ProfileSection2 as ProfileListResult
import profilelist.ProfileTrackingEvent
import app.taltatia.toConfirmedItems
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.apply.presentation.apply.screen.listprofilesection.types.ListProfileSectionType
import seek.base.auth.presentation.common.AuthenticationStateHelper
import seek.base.common.utils.TrackingTool
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibilityStatuses
import seek.base.profile.domain.usecase.roles.GetConfirmedRoles
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection

/**
 * Unlike the education list, this list's roles are converted by toConfirmedItems without any
 * FlowOrigin argument.
 */
internal class TaltaTiaListViewModel(
    private val getTaltaTia: GetConfirmedRoles,
    private val authenticationStateHelper: AuthenticationStateHelper,
    private val getProfileVisibilityStatuses: GetProfileVisibilityStatuses,
    private val trackingTool: TrackingTool,
    savedStateHandle: SavedStateHandle,
) : ListProfileSectionViewModel(
    TaltaTiaListProfileSectionScreen.profileRoute.getArgs(savedStateHandle),
    ListProfileSectionType.CAREER_HISTORY,
    authenticationStateHelper,
    getProfileVisibilityStatuses,
    trackingTool,
) {

    override fun trackScreenView() {
        // Sends the TaltaTia screen view with the tracking context carried in this screen's route
        // arguments.
        trackEvent(ProfileTrackingEvent.TaltaTiaScreenView(routeArgs.trackingContext))
    }

    /**
     * Every emission of confirmed roles becomes a fresh TaltaTia result, so the list follows
     * later changes to the roles rather than a single snapshot.
     */
    override suspend fun getProfileListData(): Flow<ProfileListResult> =
        getTaltaTia.execute()
            .map { roles ->
                ProfileListResult.TaltaTia(
                    items = roles.toConfirmedItems()
                )
            }

    /**
     * This subsection is paired with the CAREER_HISTORY section type passed to the base class, so
     * tracking and section type stay consistent.
     */
    override fun getTrackingSubsection(): ProfileTrackingSectionSubsection =
        ProfileTrackingSectionSubsection.CAREER_HISTORY_CAREER_HISTORY_LIST
}
