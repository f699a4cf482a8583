package seek.base.home.presentation.compose.screen.insight

import android.os.Bundle
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.home.presentation.compose.screen.preferences.JobPreferencesScreen
import seek.base.ontology.presentation.OntologyScreen

/**
 * The job market insight of a role in a location, with the job preferences screen that changes
 * them (and the picker it opens); it hands the role and location back to the home feed.
 */
class JobMarketInsightActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(JobMarketInsightScreen(), JobPreferencesScreen(), OntologyScreen())

    override val navigationRoute = JobMarketInsightScreen.route

    companion object {
        /** The extras that open the insight of [roleName] ([roleId]) in [location] ([locationId]). */
        fun createArguments(roleId: String, locationId: String, roleName: String, location: String): Bundle =
            Bundle().also {
                JobMarketInsightScreen.route.putArgs(JobMarketInsightRouteArgs(roleId, locationId, roleName, location), it)
            }
    }
}
