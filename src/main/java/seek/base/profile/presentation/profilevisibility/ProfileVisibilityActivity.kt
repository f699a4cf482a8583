/*
 * Hosts the profile visibility flow. It registers the visibility screen and the three
 * share-consent screens, and opens on the visibility screen's route.
 */
package seek.base.profile.presentation.profilevisibility

import android.os.Bundle
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.profile.presentation.profilevisibility.profilevisibilitypublic.ProfileVisibilityScreen
import seek.base.profile.presentation.profilevisibility.shareconsent.ProfileVisibilityShareProfileConsentScreen
import seek.base.profile.presentation.profilevisibility.shareconsentlite.createconsent.ProfileShareConsentLiteScreen
import seek.base.profile.presentation.profilevisibility.shareconsentlite.sharecosentdetails.ProfileVisibilityLiteConsentDetailsScreen

/**
 * The visibility settings with the share-profile consent screens, starting at the visibility
 * options.
 */
class ProfileVisibilityActivity : MviActivity() {
    override val screens = setOf(
        ProfileVisibilityScreen(),
        ProfileVisibilityShareProfileConsentScreen(),
        ProfileShareConsentLiteScreen(),
        ProfileVisibilityLiteConsentDetailsScreen(),
    )

    override val navigationRoute: NavigationRoute<ProfileVisibilityRouteArgs> = ProfileVisibilityScreen.route

    companion object {
        /**
         * Packs the tracking context as the visibility route's arguments.
         * ProfileVisibilityViewModel reads them back with route.getArgs from its SavedStateHandle,
         * so a caller should start the activity with this bundle.
         */
        fun createBundle(trackingContext: TrackingContext): Bundle =
            Bundle().also { ProfileVisibilityScreen.route.putArgs(ProfileVisibilityRouteArgs(trackingContext), it) }
    }
}
