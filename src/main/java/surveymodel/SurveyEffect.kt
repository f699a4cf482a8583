/*
 * Navigation effects of the survey prompt. Its one effect, Dismiss, calls finishActivity on the
 * NavController it is given.
 */
package surveymodel

import androidx.navigation.NavController
import app.navigation2.finishActivity
import seek.base.core.presentation.ui.mvi.component.NavigationAction

sealed class SurveyEffect : NavigationAction {
    /** Closes the prompt. */
    data object Dismiss : SurveyEffect() {
        override fun navigate(navController: NavController) {
            navController.finishActivity()
        }
    }
}
