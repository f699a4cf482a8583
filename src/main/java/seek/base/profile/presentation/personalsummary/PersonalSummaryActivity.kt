/*
 * Hosts the personal summary screen as an activity whose start route is that screen's route.
 * createBundle writes the summary and tracking context into the extras through the route's
 * putArgs, and PersonalSummaryViewModel reads them back with the same route's getArgs.
 */
package seek.base.profile.presentation.personalsummary

import android.os.Bundle
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen

/**
 * Writes or edits the personal summary; started with the extras of [createBundle].
 */
class PersonalSummaryActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(PersonalSummaryScreen)

    override val navigationRoute: NavigationRoute<*> = PersonalSummaryScreen.route

    companion object {
        fun createBundle(personalSummary: String, trackingContext: TrackingContext): Bundle =
            Bundle().apply { PersonalSummaryScreen.route.putArgs(PersonalSummaryRouteArgs(personalSummary, trackingContext), this) }
    }
}
