/*
 * Return navigator whose NavController path cannot be used.
 */
package seek.base.configuration.presentation

import android.content.Context
import androidx.navigation.NavController
import app.navigation.ReturnNavigator

class UnsupportedNavigation(
    private val context: Context
) : ReturnNavigator {
    /**
     * Every call throws UnsupportedOperationException, so wire this only where navigateToReturn is
     * never invoked.
     */
    override fun navigateToReturn(navController: NavController) {
        throw UnsupportedOperationException("Use navigate without NavController. For Compose use DeveloperOptionsDestinationComposeImpl")
    }
}
