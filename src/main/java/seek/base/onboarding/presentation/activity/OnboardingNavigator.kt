/*
 * Opens OnboardingActivity for a route string: it builds the landing arguments with buildArgs,
 * puts them on an explicit Intent from the NavController's context, and starts it with null
 * options.
 */
package seek.base.onboarding.presentation.activity

import android.content.Intent
import androidx.navigation.NavController
import app.navigation2.startActivityWithOptions
import app.navigation.RouteNavigator

internal class OnboardingNavigator: RouteNavigator {
    override fun navigateToRoute(navController: NavController, route: String) {
        val args = OnboardingActivity.buildArgs(route)
        val intent = Intent(navController.context, OnboardingActivity::class.java).apply {
            if (args != null) this.putExtras(args)
        }
        navController.startActivityWithOptions(intent, null)
    }
}
