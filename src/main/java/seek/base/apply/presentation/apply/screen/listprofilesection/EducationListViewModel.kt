/*
 * Supplies the education section to the shared list profile section logic. The base class receives
 * route arguments read from the saved state with the education screen's route, the EDUCATION
 * section type, and the auth, visibility and tracking helpers. This class adds the data stream,
 * the tracking subsection and the retry navigation.
 */
package seek.base.apply.presentation.apply.screen.listprofilesection

import androidx.lifecycle.SavedStateHandle
import app.education.ui.toConfirmedItems
import app.profile.screens.EducationListProfileSectionScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import profile.ui.ProfileNavigation
import profile.ui.ProfileSection2
import seek.base.apply.presentation.apply.screen.listprofilesection.types.ListProfileSectionType
import seek.base.auth.presentation.common.AuthenticationStateHelper
import seek.base.common.utils.TrackingTool
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibility2Statuses
import seek.base.profileshared.presentation.FlowOrigin
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection

/**
 * The profile's confirmed qualifications, as the apply flow lists them; adding opens the education
 * editor.
 */
internal class EducationListViewModel(
    private val getProfile: GetProfileUseCase,
    authenticationStateHelper: AuthenticationStateHelper,
    getProfileVisibility2Statuses: GetProfileVisibility2Statuses,
    trackingTool: TrackingTool,
    savedStateHandle: SavedStateHandle,
) : ListProfileSectionViewModel(
    EducationListProfileSectionScreen.profileRoute.getArgs(savedStateHandle),
    ListProfileSectionType.EDUCATION,
    authenticationStateHelper,
    getProfileVisibility2Statuses,
    trackingTool,
) {

    /**
     * Each profile emission is mapped to its confirmed qualifications, built as items for the
     * apply origin, so any profile change refreshes the list.
     */
    override suspend fun observeData(): Flow<ProfileSection2> =
        getProfile().map { ProfileSection2.Education(it.confirmedQualifications.toConfirmedItems(FlowOrigin.APPLY)) }

    override val trackingSubsection: ProfileTrackingSectionSubsection
        get() = ProfileTrackingSectionSubsection.EDUCATION_EDUCATION_LIST

    /**
     * Retry does not reload. It navigates to the education editor, passing the tracking context
     * from the route arguments.
     */
    override fun onRetry() {
        navigate(ProfileNavigation.OpenEducation(listProfileSectionRouteArgs.trackingContext))
    }
}
