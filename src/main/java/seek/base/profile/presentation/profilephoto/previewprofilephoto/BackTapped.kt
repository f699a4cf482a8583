/*
 * Stateless navigation action whose navigate call passes the supplied NavController to the
 * navigateBack extension.
 */
package seek.base.profile.presentation.profilephoto.previewprofilephoto

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction

data object BackTapped : NavigationAction {
    override fun navigate(navController: NavController) {
        navController.navigateBack()
    }
}
