/*
 * Screen actions whose navigate always steps back on the NavController, replacing ScreenAction's
 * delegating navigate.
 */
package screennavigation

import androidx.navigation.NavController
import app.navigation2.navigateBack

interface ScreenNavigationAction : ScreenAction {

    override fun navigate(navController: NavController) {
        navController.navigateBack()
    }

}
