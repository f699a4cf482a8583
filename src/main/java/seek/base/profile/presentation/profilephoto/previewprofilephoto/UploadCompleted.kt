/*
 * Stateless singleton navigation action that ends the upload flow by calling finishActivity on the
 * given NavController.
 */
package seek.base.profile.presentation.profilephoto.previewprofilephoto

import androidx.navigation.NavController
import app.navigation2.finishActivity
import seek.base.core.presentation.ui.mvi.component.NavigationAction

internal data object UploadCompleted : NavigationAction {
    override fun navigate(navController: NavController) = navController.finishActivity()
}
