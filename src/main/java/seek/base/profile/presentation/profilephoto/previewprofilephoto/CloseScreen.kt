/*
 * Stateless navigation action whose navigate call passes the supplied NavController to the
 * finishActivity extension.
 */
package seek.base.profile.presentation.profilephoto.previewprofilephoto

import androidx.navigation.NavController
import app.navigation2.finishActivity
import seek.base.core.presentation.ui.mvi.component.NavigationAction

data object CloseScreen: NavigationAction {
    override fun navigate(navController: NavController) {
        navController.finishActivity()
    }

}
