/*
 * Hands the chosen topic to the screen below the choose-topic step. The result is stored for the
 * previous back stack entry, and then this step is popped.
 */
package seek.base.seekmax.presentation.thread.createchoosetopic.screen.types

import androidx.navigation.NavController
import app.navigation2.navigateBack
import navresult.setPreviousResult
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.ThreadCreateChooseTopicResult

/**
 * Where the choose-topic step goes: back to the new thread with the topic chosen.
 */
sealed class ThreadCreateChooseTopicNavigationAction : NavigationAction {
    data class TopicChosen(val result: ThreadCreateChooseTopicResult) : ThreadCreateChooseTopicNavigationAction() {
        override fun navigate(navController: NavController) {
            // Stored first, keyed by the result's class, while this step is still on top. The
            // create screen can then read it once it is back in front.
            navController.setPreviousResult(result, ThreadCreateChooseTopicResult::class)
            // Pops the choose-topic step, returning to the create screen.
            navController.navigateBack()
        }
    }
}
