/*
 * Registers the choose-topic step as an MVI screen. Its single route carries
 * ThreadCreateChooseTopicRouteArgs, Koin supplies the view model that owns the state, and Render
 * passes that state and the event sink to the topic list view. The companion's route is the one
 * shared definition: the create screen builds its navigation target from it, and the view model
 * reads its arguments back from it.
 */
package seek.base.seekmax.presentation.thread.createchoosetopic.screen

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.types.ThreadCreateChooseTopicEvent
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.types.ThreadCreateChooseTopicNavigationAction
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.types.ThreadCreateChooseTopicState

class ThreadCreateChooseTopicScreen :
    MviScreen<ThreadCreateChooseTopicState, ThreadCreateChooseTopicEvent, ThreadCreateChooseTopicNavigationAction>() {

    /**
     * The name under which this screen's display is tracked. It is a composable getter, so it is
     * read during composition.
     */
    override val screenTrackingName: String @Composable get() = "seekmax create thread choose topic"

    /**
     * The one route this screen answers to.
     */
    override val routes: List<NavigationRoute<ThreadCreateChooseTopicRouteArgs>> = listOf(route)

    /**
     * Koin builds the view model in the given scope, with its use case, tracking tool and saved
     * state handle.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): ThreadCreateChooseTopicViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: ThreadCreateChooseTopicState, emit: (ThreadCreateChooseTopicEvent) -> Unit) {
        ThreadCreateChooseTopicView(state, emit)
    }

    companion object {
        /**
         * The route name identifies this destination in the navigation graph, so it must not clash
         * with another route. The args class defines which fields are encoded into the route.
         */
        val route = navigationRoute(
            "seek_max_thread_create_choose_topic",
            ThreadCreateChooseTopicRouteArgs::class,
            DefaultNavigationTransitionSet()
        )
    }
}
