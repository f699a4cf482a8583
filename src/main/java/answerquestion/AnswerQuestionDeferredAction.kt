/*
 * Navigation actions of the answer screen, each run against the NavController passed to navigate;
 * there is only one, Close.
 */
package answerquestion

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction

sealed class AnswerQuestionDeferredAction : NavigationAction {
    /** Back to the list of questions. */
    data object Close : AnswerQuestionDeferredAction() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }
}
