package seek.base.configuration.presentation.settings.compose

import android.content.Intent
import androidx.navigation.NavController
import app.navigation.AuthNavigator
import app.navigation2.finishActivity
import org.koin.core.context.GlobalContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.ui.SeekMainActivity

/**
 * Where the settings page leads: its sections (in its own navigation graph), sign-in, and back to
 * the app's tabs once signed out.
 */
sealed class SettingsNavigation : NavigationAction {
    data class OpenSection(val route: String) : SettingsNavigation() {
        override fun navigate(navController: NavController) {
            navController.navigate(route)
        }
    }

    data object OpenSignIn : SettingsNavigation() {
        override fun navigate(navController: NavController) {
            GlobalContext.get().getOrNull<AuthNavigator>()?.openSignIn(navController.context)
        }
    }

    /** The tabs start afresh, showing the signed-out state. */
    data object OpenSignedOutApp : SettingsNavigation() {
        override fun navigate(navController: NavController) {
            navController.context.startActivity(
                Intent(navController.context, SeekMainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
            )
        }
    }

    data object Close : SettingsNavigation() {
        override fun navigate(navController: NavController) {
            navController.finishActivity()
        }
    }
}
