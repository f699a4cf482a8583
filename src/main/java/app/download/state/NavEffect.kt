/*
 * Defines the navigation effects a screen can emit, each performing its move on a NavController
 * when navigate is called. OpenSeekPassPage builds an intent for ChromeTabActivity, adds the URL
 * and a fixed label as extras, and starts it through the caller's result launcher, so the result
 * goes to that launcher's callback. CloseScreen goes back, and OpenAppSettings starts the app
 * settings intent.
 */
package app.download.state

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.navigation.NavController
import intents.AppSettingsIntents
import app.navigation2.navigateBack
import app.navigation2.startActivity
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.url.ChromeTabActivity
import java.net.URL

sealed class NavEffect : NavigationAction {
    data class OpenSeekPassPage(
        val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        val url: String
    ) : NavEffect() {
        override fun navigate(navController: NavController) {
            val intent = Intent(navController.context, ChromeTabActivity::class.java)
            // URL(url) throws MalformedURLException for an unparseable string, so a bad url fails
            // here before anything is launched.
            val args = ChromeTabActivity.createBundle(URL(url), "seekmax hyperlink")
            intent.putExtras(args)
            launcher.launch(intent)
        }
    }

    data object CloseScreen : NavEffect() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }

    data object OpenAppSettings : NavEffect() {
        override fun navigate(navController: NavController) {
            navController.startActivity(AppSettingsIntents.createAppSettingsIntent(navController.context))
        }
    }
}
