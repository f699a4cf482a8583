/*
 * Supplies the education variant of the list-profile-section screen by building on
 * ListProfileSectionViewModel. It reads this screen's route arguments from the SavedStateHandle
 * and passes them to the base class, together with the EDUCATION section type and the auth,
 * visibility and tracking helpers. Its overrides fill in the section-specific parts: a screen-view
 * event, a flow of qualifications mapped to an Education result, and the tracking subsection.
 */
package seek.base.apply.presentation.compose.screen.listprofilesection

import app.profile.screens.EducationListProfileSectionScreen
import profile.ui.ProfileSection2 as ProfileListResult
import profilelist.ProfileTrackingEvent
import app.education.ui.toConfirmedItems
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.apply.presentation.apply.screen.listprofilesection.types.ListProfileSectionType
import seek.base.auth.presentation.common.AuthenticationStateHelper
import seek.base.common.utils.TrackingTool
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibilityStatuses
import seek.base.profile.domain.usecase.qualifications.GetQualifications
import seek.base.profileshared.presentation.FlowOrigin
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection

/**
 * Route arguments are decoded from savedStateHandle before the base constructor runs, and the
 * handle itself is not kept as a field.
 */
internal class EducationListViewModel(
    private val getEducations: GetQualifications,
    private val authenticationStateHelper: AuthenticationStateHelper,
    private val getProfileVisibilityStatuses: GetProfileVisibilityStatuses,
    private val trackingTool: TrackingTool,
    savedStateHandle: SavedStateHandle,
) : ListProfileSectionViewModel(
    EducationListProfileSectionScreen.profileRoute.getArgs(savedStateHandle),
    ListProfileSectionType.EDUCATION,
    authenticationStateHelper,
    getProfileVisibilityStatuses,
    trackingTool,
) {

    override fun trackScreenView() {
        // The event carries the tracking context taken from this screen's route arguments.
        trackEvent(ProfileTrackingEvent.EducationScreenView(routeArgs.trackingContext))
    }

    /**
     * Each emission of qualifications becomes a new Education result, with items converted by
     * toConfirmedItems using FlowOrigin.APPLY.
     */
    override suspend fun getProfileListData(): Flow<ProfileListResult> =
        getEducations.execute()
            .map { educations ->
                ProfileListResult.Education(
                    items = educations.toConfirmedItems(FlowOrigin.APPLY)
                )
            }

    /**
     * This subsection is paired with the EDUCATION section type passed to the base class.
     */
    override fun getTrackingSubsection(): ProfileTrackingSectionSubsection =
        ProfileTrackingSectionSubsection.EDUCATION_EDUCATION_LIST
}
