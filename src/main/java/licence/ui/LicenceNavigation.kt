/*
 * Turns licence-screen navigation requests into Android activity launches through the
 * NavController. Each subclass implements navigate by building an Intent. OpenLicence packs its
 * arguments into a bundle for LicenceActivity. OpenLinkInBrowser delegates intent creation to
 * AppSettingsIntents.urlIntent. Its fields are private, so callers only construct the action and
 * invoke navigate.
 */
package licence.ui

import android.content.Intent
import androidx.navigation.NavController
import intents.AppSettingsIntents
import app.navigation2.startActivity
import app.navigation2.startActivityWithOptions
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.presentation.licences.LicenceActivity
import seek.base.profileshared.presentation.FlowOrigin

sealed class LicenceNavigation : NavigationAction {

	data class OpenLicence(
		private val licenceId: String?,
		private val trackingContext: TrackingContext,
		private val flowOrigin: FlowOrigin
	) : LicenceNavigation() {
		override fun navigate(navController: NavController) {
            // licenceId may be null and is passed through to createBundle unchanged.
            val bundle = LicenceActivity.createBundle(
                licenceId,
                trackingContext,
				flowOrigin,
            )
            // createBundle can return null, in which case the intent is started with no extras.
            val intent = Intent(navController.context, LicenceActivity::class.java).apply { bundle?.let { putExtras(it) } }
			// Passing null starts the activity without launch options.
			navController.startActivityWithOptions(intent, null)
		}
	}

	data class OpenLinkInBrowser(
		private val url: String
	) : LicenceNavigation() {
		override fun navigate(navController: NavController) {
			navController.startActivity(AppSettingsIntents.urlIntent(url))
		}
	}
}
