/*
 * Hosts the age verification screen as a single-screen MVI activity and builds the launch Bundle
 * that carries the age signal result.
 */
package seek.base.configuration.presentation.ageverification

import android.os.Bundle
import seek.base.configuration.domain.model.AgeSignalResult
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen

class AgeVerificationActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(AgeVerificationRoute())

    companion object {
        // The args carry only the enum name as a String, written into a new Bundle through the
        // route's navigator.
        fun createArgs(ageSignalResult: AgeSignalResult): Bundle {
            return Bundle().apply {
                AgeVerificationRoute.navigator().putArgs(
                    AgeVerificationRouteArgs(ageSignalResult.name),
                    this
                )
            }
        }
    }

    override val navigationRoute: NavigationRoute<*> = AgeVerificationRoute.navigator()
}
