/*
 * Supplies the roles section to the shared list profile section logic under the CAREER_HISTORY
 * section type. The base class receives route arguments read from the saved state with this
 * screen's route, plus the auth, visibility and tracking helpers. This class adds the data stream,
 * the tracking subsection and the retry navigation.
 */
package seek.base.apply.presentation.apply.screen.listprofilesection

import androidx.lifecycle.SavedStateHandle
import app.profile.screens.TaltaTiaListProfileSectionScreen
import app.taltatia.toConfirmedItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import profile.ui.ProfileNavigation
import profile.ui.ProfileSection2
import seek.base.apply.presentation.apply.screen.listprofilesection.types.ListProfileSectionType
import seek.base.auth.presentation.common.AuthenticationStateHelper
import seek.base.common.utils.TrackingTool
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibility2Statuses
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection

/**
 * The profile's confirmed roles, as the apply flow lists them; adding opens the role editor.
 */
internal class TaltaTiaListViewModel(
    private val getProfile: GetProfileUseCase,
    authenticationStateHelper: AuthenticationStateHelper,
    getProfileVisibility2Statuses: GetProfileVisibility2Statuses,
    trackingTool: TrackingTool,
    savedStateHandle: SavedStateHandle,
) : ListProfileSectionViewModel(
    TaltaTiaListProfileSectionScreen.profileRoute.getArgs(savedStateHandle),
    ListProfileSectionType.CAREER_HISTORY,
    authenticationStateHelper,
    getProfileVisibility2Statuses,
    trackingTool,
) {

    /**
     * Each profile emission is mapped to its confirmed roles, so any profile change refreshes the
     * list. Unlike the education and licence lists, no flow origin is passed here.
     */
    override suspend fun observeData(): Flow<ProfileSection2> =
        getProfile().map { ProfileSection2.TaltaTia(it.confirmedRoles.toConfirmedItems()) }

    override val trackingSubsection: ProfileTrackingSectionSubsection
        get() = ProfileTrackingSectionSubsection.CAREER_HISTORY_CAREER_HISTORY_LIST

    /**
     * Retry does not reload. It navigates to the role editor, passing the tracking context from
     * the route arguments.
     */
    override fun onRetry() {
        navigate(ProfileNavigation.OpenTaltaTia(listProfileSectionRouteArgs.trackingContext))
    }
}
