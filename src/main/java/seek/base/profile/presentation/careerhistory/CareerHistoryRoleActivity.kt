/*
 * Hosts the career history role flow. It registers the role screen and the ontology search screen
 * that the role screen opens, and it starts on the role screen's route. Callers build its extras
 * with createBundle, and the role view model reads them back through the same route's getArgs.
 */
package seek.base.profile.presentation.careerhistory

import android.os.Bundle
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profile.domain.model.role.RoleType
import seek.base.profileshared.presentation.FlowOrigin

/**
 * Adds (no role id) or edits a role of the career history; started with the extras of
 * [createBundle].
 */
open class CareerHistoryRoleActivity : MviActivity() {

    /**
     * OntologyScreen is registered here so the job title and company pickers open inside this
     * activity and hand their results back to the role screen.
     */
    override val screens: Set<MviScreen<*, *, *>> = setOf(CareerHistoryScreen(), OntologyScreen())

    override val navigationRoute: NavigationRoute<*> = CareerHistoryScreen.route

    companion object {
        /**
         * Writes the four values as CareerHistoryRoleRouteArgs into a fresh Bundle. A null roleId
         * makes the screen add a role rather than edit one.
         */
        fun createBundle(roleId: String?, roleType: RoleType, trackingContext: TrackingContext, flowOrigin: FlowOrigin): Bundle =
            Bundle().apply { CareerHistoryScreen.route.putArgs(CareerHistoryRoleRouteArgs(roleId, roleType, trackingContext, flowOrigin), this) }
    }
}
