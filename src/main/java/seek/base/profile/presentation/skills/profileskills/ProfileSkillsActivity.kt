/*
 * Hosts the single skills editor screen, routed to its destination. createBundle writes
 * ProfileSkillsArgs into the extras through that destination's putArgs, and the screen's ViewModel
 * reads them back from its SavedStateHandle with getArgs.
 */
package seek.base.profile.presentation.skills.profileskills

import android.os.Bundle
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.profileshared.presentation.FlowOrigin

/**
 * Edits the profile's skills; started with the extras of [createBundle].
 */
open class ProfileSkillsActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(ProfileSkillsScreen())

    override val navigationRoute: NavigationRoute<*> = ProfileSkillsScreen.getDestination()

    companion object {
        fun createBundle(trackingContext: TrackingContext, flowOrigin: FlowOrigin): Bundle =
            Bundle().apply { ProfileSkillsScreen.getDestination().putArgs(ProfileSkillsArgs(trackingContext, flowOrigin), this) }
    }
}
