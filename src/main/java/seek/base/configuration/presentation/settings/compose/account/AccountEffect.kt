/*
 * Navigation effects for the account settings screen. Each subtype implements navigate itself and
 * turns the NavController into an activity launch: either an intent for the given URL or the
 * delete-account activity.
 */
package seek.base.configuration.presentation.settings.compose.account

import android.content.Intent
import androidx.navigation.NavController
import intents.AppSettingsIntents
import app.navigation2.startActivity
import app.navigation2.startActivityWithOptions
import seek.base.auth.presentation.common.deleteaccount.DeleteAccountActivity
import seek.base.configuration.presentation.settings.AcknowledgementsActivity
import seek.base.core.presentation.ui.mvi.component.NavigationAction

sealed class AccountEffect : NavigationAction {

    data class OpenChangeEmailLinkout(
        val url: String
    ) : AccountEffect() {
        override fun navigate(navController: NavController) {
            navController.startActivity(AppSettingsIntents.urlIntent(url))
        }
    }

    data object DeleteAccount : AccountEffect() {
        override fun navigate(navController: NavController) {
            // The extras come from the acknowledgements screen's helper, built with the
            // controller's context, and are only copied onto the delete-account intent.
            val extras =
                AcknowledgementsActivity.createExtras(navController.context)
            val intent = Intent(navController.context, DeleteAccountActivity::class.java)
            // createExtras can return null, and the intent is then started without extras instead
            // of failing.
            if (extras != null) {
                intent.putExtras(extras)
            }
            navController.startActivityWithOptions(
                intent,
                null,
            )
        }
    }


}
