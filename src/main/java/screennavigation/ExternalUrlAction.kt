package screennavigation

import androidx.navigation.NavController
import app.navigation2.startActivity
import intents.AppSettingsIntents

/**
 * Implementers supply only url. It is passed unchanged to AppSettingsIntents.urlIntent.
 */
interface ExternalUrlAction : ScreenAction {
    val url: String

    override fun navigate(navController: NavController) {
        navController.startActivity(AppSettingsIntents.urlIntent(url))
    }
}
