/*
 * Hosts the classification picker screen and starts at its route. createBundle writes the current
 * preferred classification into the route args, so the view model can hold a preference before its
 * profile load finishes.
 */
package seek.base.profile.presentation.nextrole.classification

import android.os.Bundle
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.profile.domain.model.PreferredClassification

/**
 * Hosts the classification of interest picker.
 */
class NextRoleClassificationActivity : MviActivity() {
    override val screens = setOf(NextRoleClassificationScreen())

    override val navigationRoute: NavigationRoute<NextRoleClassificationRouteArgs> = NextRoleClassificationScreen.getRoute()

    companion object {
        /**
         * No preferred classification is written as the -1 ids the route arguments read as none.
         */
        fun createBundle(preferredClassification: PreferredClassification?, trackingContext: TrackingContext): Bundle =
            Bundle().also {
                // A missing classification or sub-classification becomes id -1 with an empty
                // description. For example, a classification with no sub is written with its own
                // id and name, then -1 and an empty string.
                NextRoleClassificationScreen.getRoute().putArgs(
                    NextRoleClassificationRouteArgs(
                        preferredClassification?.id ?: -1,
                        preferredClassification?.description.orEmpty(),
                        preferredClassification?.preferredSubClassification?.id ?: -1,
                        preferredClassification?.preferredSubClassification?.description.orEmpty(),
                        trackingContext,
                    ),
                    it,
                )
            }
    }
}
