/*
 * Navigation actions that pass sign-in or registration to an AuthNavigator, using the Activity
 * behind the NavController's context.
 */
package auth.presentation

import android.app.Activity
import androidx.navigation.NavController
import app.navigation.AuthNavigator
import seek.base.core.presentation.ui.mvi.component.NavigationAction

sealed class AuthNavigation : NavigationAction {

    class SignInNavigation(
        private val authComposeDestinations: AuthNavigator,
    ) : AuthNavigation() {

        override fun navigate(navController: NavController) {
            // Fails with an IllegalStateException when the context is not itself an Activity, for
            // example a wrapping context.
            val activity = navController.context as? Activity
                ?: error("Activity not found")
            authComposeDestinations.openSignIn(activity)
        }
    }

    class RegisterNavigation(
        private val authComposeDestinations: AuthNavigator,
    ) : AuthNavigation() {

        override fun navigate(navController: NavController) {
            // Same Activity requirement as sign-in; only the opened screen differs.
            val activity = navController.context as? Activity
                ?: error("Activity not found")
            authComposeDestinations.openRegistration(activity)
        }
    }
}
