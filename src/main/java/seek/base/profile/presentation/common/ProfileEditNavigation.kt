package seek.base.profile.presentation.common

import androidx.navigation.NavController
import app.navigation2.finishActivity
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profileshared.presentation.FlowOrigin

/**
 * The navigation of the profile edit screens.
 */
sealed class ProfileEditNavigation : NavigationAction {

    /**
     * Back to the screen under this one (the activity closes when this is its first screen); after a
     * save it shows the profile as it is now.
     */
    data object Close : ProfileEditNavigation() {
        override fun navigate(navController: NavController) = navController.navigateBack()
    }

    /**
     * Closes the whole edit activity.
     */
    data object Finish : ProfileEditNavigation() {
        override fun navigate(navController: NavController) = navController.finishActivity()
    }

    companion object {
        /**
         * How an editor leaves: the profile's own edit activity closes; inside the apply flow's
         * activity, back to the apply screen under it.
         */
        fun leave(flowOrigin: FlowOrigin): ProfileEditNavigation = if (flowOrigin == FlowOrigin.PROFILE) Finish else Close
    }
}
