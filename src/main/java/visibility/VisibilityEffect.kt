/*
 * Each effect is a navigation action that performs its own move when handed the screen's
 * NavController: going back, or opening the learn-more page full screen.
 */
package visibility

import androidx.annotation.StringRes
import androidx.navigation.NavController
import app.navigation.UrlNavigator
import app.navigation2.navigateBack
import java.net.URL
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/**
 * The employer-site visibility screen's one-off effects: leaving it, or opening the learn-more page.
 */
sealed class VisibilityEffect : NavigationAction {

    data object Close : VisibilityEffect() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }

    data class OpenLearnMore(
        val googleDocUri: URL,
        @StringRes val title: Int,
        val sourceForTracking: String,
        val urlDestinations: UrlNavigator,
    ) : VisibilityEffect() {
        override fun navigate(navController: NavController) {
            // The title is a string resource id, turned into text through the NavController's
            // context only at the moment of navigating.
            urlDestinations.navigateToFullScreenUrl(
                navController,
                googleDocUri,
                navController.context.getString(title),
                sourceForTracking,
            )
        }
    }
}
