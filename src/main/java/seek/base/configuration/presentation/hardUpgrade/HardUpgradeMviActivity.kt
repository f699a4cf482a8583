package seek.base.configuration.presentation.hardUpgrade

import android.os.Bundle
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen

/**
 * The blocking screen of a mandatory upgrade: the only ways on are the store and the website.
 */
class HardUpgradeMviActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(HardUpgradeScreen())

    override val navigationRoute: NavigationRoute<*> = HardUpgradeScreen.route

    companion object {
        /** The config's title and message; null ones show the bundled texts. */
        fun createExtras(title: String?, message: String?): Bundle = Bundle().apply {
            HardUpgradeScreen.route.putArgs(HardUpgradeRouteArgs(title, message), this)
        }
    }
}
