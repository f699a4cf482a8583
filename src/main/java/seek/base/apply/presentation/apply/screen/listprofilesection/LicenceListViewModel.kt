/*
 * Supplies the licences section to the shared list profile section logic. The base class receives
 * route arguments read from the saved state with the licence screen's route, the LICENCES section
 * type, and the auth, visibility and tracking helpers. This class adds the data stream, the
 * tracking subsection and the retry navigation.
 */
package seek.base.apply.presentation.apply.screen.listprofilesection

import androidx.lifecycle.SavedStateHandle
import app.profile.screens.LicenceListProfileSectionScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import licence.ui.toLicenceItems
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
 * The profile's licences, as the apply flow lists them (expired verified ones left out); adding
 * opens the licence editor.
 */
internal class LicenceListViewModel(
    private val getProfile: GetProfileUseCase,
    authenticationStateHelper: AuthenticationStateHelper,
    getProfileVisibility2Statuses: GetProfileVisibility2Statuses,
    trackingTool: TrackingTool,
    savedStateHandle: SavedStateHandle,
) : ListProfileSectionViewModel(
    LicenceListProfileSectionScreen.profileRoute.getArgs(savedStateHandle),
    ListProfileSectionType.LICENCES,
    authenticationStateHelper,
    getProfileVisibility2Statuses,
    trackingTool,
) {

    /**
     * Each profile emission is mapped to its licences, built as items for the apply origin, so any
     * profile change refreshes the list.
     */
    override suspend fun observeData(): Flow<ProfileSection2> =
        getProfile().map { ProfileSection2.Licences(it.licences.toLicenceItems(FlowOrigin.APPLY)) }

    override val trackingSubsection: ProfileTrackingSectionSubsection
        get() = ProfileTrackingSectionSubsection.LICENCE_LICENCE

    /**
     * Retry does not reload. It navigates to the licence editor, passing the tracking context from
     * the route arguments.
     */
    override fun onRetry() {
        navigate(ProfileNavigation.OpenLicence(listProfileSectionRouteArgs.trackingContext))
    }
}
