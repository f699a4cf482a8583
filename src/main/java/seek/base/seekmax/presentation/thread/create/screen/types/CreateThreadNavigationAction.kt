/*
 * Maps the create-thread screen's two navigation outcomes onto NavController calls. Each case
 * implements navigate itself, so the code that dispatches an action only needs the controller, and
 * the choose-topic step's arguments travel inside the route string.
 */
package seek.base.seekmax.presentation.thread.create.screen.types

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.ThreadCreateChooseTopicRouteArgs
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.ThreadCreateChooseTopicScreen

/**
 * Where the create-thread screen goes: the choose-topic step, or back once the thread is posted.
 */
sealed class CreateThreadNavigationAction : NavigationAction {
    /**
     * Pushes the choose-topic step on top of the create screen, so the create screen stays on the
     * back stack to receive the topic that step returns.
     */
    data class OpenChooseTopic(val args: ThreadCreateChooseTopicRouteArgs) : CreateThreadNavigationAction() {
        override fun navigate(navController: NavController) {
            // The arguments are encoded by the choose-topic screen's own route, the same route
            // that step's view model later reads them back from.
            navController.navigate(ThreadCreateChooseTopicScreen.route.createRoute(args))
        }
    }

    data object Close : CreateThreadNavigationAction() {
        /**
         * Leaves the create screen by going back one step, to wherever the user opened it from.
         */
        override fun navigate(navController: NavController) = navController.navigateBack()
    }
}
