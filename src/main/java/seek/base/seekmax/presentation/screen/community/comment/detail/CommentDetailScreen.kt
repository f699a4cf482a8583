/*
 * Plugs the comment detail destination into the MVI screen base class. It has one route, which is
 * typed by CommentDetailRouteArgs, and its view model is resolved from the Koin scope that it is
 * given. Each state, along with the intent callback, is handed to CommentDetailView to draw.
 */
package seek.base.seekmax.presentation.screen.community.comment.detail

import androidx.compose.runtime.Composable
import commentdetail.CommentDetailIntent
import commentdetail.CommentDetailEffect
import commentdetail.CommentDetailState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.seekmax.presentation.screen.comment.detail.CommentDetailViewModel
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class CommentDetailScreen : MviScreen<CommentDetailState, CommentDetailIntent, CommentDetailEffect>() {
    companion object {
        /**
         * Built once in the companion, so getRoute and the routes list refer to the same route
         * object.
         */
        private val route = navigationRoute(
            "seek_max_comment_detail",
            CommentDetailRouteArgs::class,
            DefaultNavigationTransitionSet(),
        )

        fun getRoute() = route
    }

    override val routes: List<NavigationRoute<CommentDetailRouteArgs>> = listOf(route)

    /**
     * The tracking name is a fixed string, read during composition because the getter is
     * composable.
     */
    override val screenTrackingName: String
        @Composable get() = "seekmax view comment"

    @Composable
    override fun Render(
        state: CommentDetailState,
        emit: (CommentDetailIntent) -> Unit,
    ) = CommentDetailView(state, emit)

    @Composable
    override fun resolveViewModel(scope: Scope): CommentDetailViewModel = koinViewModel(scope = scope)
}
