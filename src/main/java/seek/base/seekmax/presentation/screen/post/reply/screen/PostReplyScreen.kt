/*
 * Wires the post-reply screen into the MVI base screen. It registers one navigation route keyed by
 * PostReplyRouteArgs with default transitions, draws the UI through PostReplyView, and gets
 * PostReplyViewModel from Koin, which also supplies the tracking name.
 */
package seek.base.seekmax.presentation.screen.post.reply.screen

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import app.postreply.PostReplyEffect
import app.postreply.PostReplyEvent
import app.postreply.PostReplyState
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class PostReplyScreen : MviScreen<PostReplyState, PostReplyEvent, PostReplyEffect>() {

    companion object {
        val route = navigationRoute(
            "seek_max_post_reply",
            PostReplyRouteArgs::class,
            DefaultNavigationTransitionSet()
        )
    }

    /**
     * The companion route is the only entry, so this screen is reached only with
     * PostReplyRouteArgs.
     */
    override val routes: List<NavigationRoute<PostReplyRouteArgs>> = listOf(route)

    override val screenTrackingName: String
        /**
         * Resolves the view model in the default scope during composition just to read its
         * tracking name, so this getter works only inside a composable.
         */
        @Composable get() = resolveViewModel(defaultScope()).getTrackingName()

    @Composable
    override fun Render(state: PostReplyState, emit: (PostReplyEvent) -> Unit) {
        PostReplyView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope) = koinViewModel<PostReplyViewModel>(scope = scope)
}
