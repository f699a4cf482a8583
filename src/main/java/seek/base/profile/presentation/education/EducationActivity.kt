/*
 * Hosts the qualification editor as an activity, with EducationScreen as the start route and
 * OntologyScreen registered beside it. Callers build the start extras with createBundle, which
 * packs the id, the qualification type, the tracking context and the flow origin into
 * EducationRouteArgs under the screen's route.
 */
package seek.base.profile.presentation.education

import android.os.Bundle
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profile.domain.model.qualifications.QualificationType
import seek.base.profileshared.presentation.FlowOrigin

/**
 * Adds (no qualification id) or edits a qualification; started with the extras of [createBundle].
 */
class EducationActivity : MviActivity() {

    /**
     * EducationScreen is built with its default origin, PROFILE; the flow origin from the bundle
     * travels in the route args instead.
     */
    override val screens: Set<MviScreen<*, *, *>> = setOf(EducationScreen(), OntologyScreen())

    override val navigationRoute: NavigationRoute<*> = EducationScreen.route

    companion object {
        /**
         * A null qualificationId starts the screen for a new qualification.
         */
        fun createBundle(qualificationId: String?, qualificationType: QualificationType, trackingContext: TrackingContext, flowOrigin: FlowOrigin): Bundle =
            Bundle().apply { EducationScreen.route.putArgs(EducationRouteArgs(qualificationId, qualificationType, trackingContext, flowOrigin), this) }
    }
}
