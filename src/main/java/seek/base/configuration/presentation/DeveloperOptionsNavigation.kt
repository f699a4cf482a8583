/*
 * Return navigator that opens the developer options screen as a separate activity.
 */
package seek.base.configuration.presentation

import android.content.Intent
import androidx.navigation.NavController
import app.navigation2.startActivityWithOptions
import app.navigation.ReturnNavigator
import seek.base.configuration.presentation.developerOptions.DeveloperOptionsActivity

class DeveloperOptionsNavigation : ReturnNavigator {
    override fun navigateToReturn(navController: NavController) {
        // The NavController's context builds an explicit Intent for DeveloperOptionsActivity, and
        // no extras are added.
        navController.startActivityWithOptions(
            Intent(
                navController.context,
                DeveloperOptionsActivity::class.java
            ),
            null
        )
    }
}
