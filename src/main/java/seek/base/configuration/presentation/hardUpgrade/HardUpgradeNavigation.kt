/*
 * Navigation actions for the hard-upgrade screen; each navigate call starts an outside activity
 * through the NavController, opening either the app store or a website.
 */
package seek.base.configuration.presentation.hardUpgrade

import android.net.Uri
import androidx.navigation.NavController
import app.navigation2.startActivity
import intents.AppSettingsIntents
import seek.base.core.presentation.ui.mvi.component.NavigationAction

internal sealed class HardUpgradeNavigation : NavigationAction {
    data object OpenPlaystore : HardUpgradeNavigation() {
        override fun navigate(navController: NavController) {
            navController.startActivity(AppSettingsIntents.playStoreIntent())
        }
    }

    /**
     * Uri.parse does no validation, so a malformed url still builds an intent.
     */
    data class OpenWebsite(val url: String): HardUpgradeNavigation(){
        override fun navigate(navController: NavController) {
            navController.startActivity(AppSettingsIntents.websiteIntent(Uri.parse(url)))
        }
    }
}
