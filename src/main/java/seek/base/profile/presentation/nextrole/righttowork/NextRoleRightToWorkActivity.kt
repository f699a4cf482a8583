/*
 * Declares the activity that hosts the right-to-work flow. Four screens are registered, so the
 * landing screen can navigate to the country picker (OntologyScreen), the right-to-work picker and
 * the verified screen without leaving this activity. The landing screen is the start route, and
 * createBundle packs its tracking-context-only args for the launch.
 */
package seek.base.profile.presentation.nextrole.righttowork

import android.os.Bundle
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profile.presentation.nextrole.righttowork.compose.NextRoleRightToWorkVerifiedRoute
import seek.base.profile.presentation.nextrole.righttowork.landing.NextRoleRightToWorkScreen
import seek.base.profile.presentation.nextrole.righttowork.picker.NextRoleRightToWorkPickerScreen
import seek.base.profile.presentation.tracking.TrackingContextOnlyRouteArgs

/**
 * Hosts the right-to-work screen with the pickers it opens (country, kind of right) and the
 * verified right's screen.
 */
class NextRoleRightToWorkActivity : MviActivity() {
    /**
     * Every destination the landing view model navigates to inside the flow must be listed here.
     */
    override val screens = setOf(NextRoleRightToWorkScreen(), NextRoleRightToWorkPickerScreen(), OntologyScreen(), NextRoleRightToWorkVerifiedRoute())

    /**
     * The start destination whose args createBundle writes.
     */
    override val navigationRoute: NavigationRoute<*> = NextRoleRightToWorkScreen.route

    companion object {
        /**
         * Always returns a new bundle with the landing route's args written in.
         */
        fun createBundle(trackingContext: TrackingContext): Bundle? =
            Bundle().also { NextRoleRightToWorkScreen.route.putArgs(TrackingContextOnlyRouteArgs(trackingContext), it) }
    }
}
