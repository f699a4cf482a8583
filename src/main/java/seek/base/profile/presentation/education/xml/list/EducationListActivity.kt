/*
 * Hosts the shared profile section list as its only screen and route. createBundle builds that
 * screen's start extras with the Education kind, the tracking context and the flow origin.
 */
package seek.base.profile.presentation.education.xml.list

import android.os.Bundle
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.profile.presentation.common.ProfileSectionListKind
import seek.base.profile.presentation.common.ProfileSectionListScreen
import seek.base.profileshared.presentation.FlowOrigin

/**
 * The whole list of the qualifications of the education; started with the extras of [createBundle].
 */
class EducationListActivity : MviActivity() {

    /**
     * The section list is the only screen this activity can show.
     */
    override val screens: Set<MviScreen<*, *, *>> = setOf(ProfileSectionListScreen)

    override val navigationRoute: NavigationRoute<*> = ProfileSectionListScreen.route

    companion object {
        fun createBundle(trackingContext: TrackingContext, flowOrigin: FlowOrigin): Bundle =
            ProfileSectionListScreen.createBundle(ProfileSectionListKind.Education, trackingContext, flowOrigin)
    }
}
