/*
 * Hosts the personal details screen and the calling code screen in one activity, starting on
 * personal details. createBundle puts the configuration and tracking context into the start
 * route's args.
 */
package seek.base.profile.presentation.personaldetails

import android.os.Bundle
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.profile.presentation.personaldetails.page.sections.contact.countrycallingcode.CountryCallingCodeScreen

/**
 * Edits the candidate's personal details; started with the extras of [createBundle].
 */
class PersonalDetailsActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(PersonalDetailsScreen(), CountryCallingCodeScreen())

    override val navigationRoute: NavigationRoute<*> = PersonalDetailsScreen.route

    companion object {
        /**
         * The args go in under the personal details route, the one the activity starts on, so that
         * screen reads them back with the same route.
         */
        fun createBundle(configuration: PersonalDetailsConfiguration, trackingContext: TrackingContext): Bundle =
            Bundle().apply { PersonalDetailsScreen.route.putArgs(PersonalDetailsRouteArgs(configuration, trackingContext), this) }
    }
}
