/*
 * Hosts the licence editor and the ontology search it opens for the licence name, starting on the
 * licence route.
 */
package seek.base.profile.presentation.licences

import android.os.Bundle
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profileshared.presentation.FlowOrigin

/**
 * Adds (no licence id) or edits a licence; started with the extras of [createBundle].
 */
open class LicenceActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(LicenceScreen(), OntologyScreen())

    override val navigationRoute: NavigationRoute<*> = LicenceScreen.licenceRoute

    companion object {
        /**
         * Writes the licence id, tracking context and flow origin into a Bundle as the licence
         * route's args, which LicenceViewModel reads back.
         */
        fun createBundle(licenceId: String?, trackingContext: TrackingContext, flowOrigin: FlowOrigin): Bundle =
            Bundle().apply { LicenceScreen.licenceRoute.putArgs(LicenceRouteArgs(licenceId, trackingContext, flowOrigin), this) }
    }
}
