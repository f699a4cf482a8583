/*
 * Declares the MVI screen for comment detail: a navigation route built once in the companion, a
 * view model resolved from the given Koin scope, and rendering passed to CommentDetailView with
 * the state and emit callback.
 */
package seek.base.seekmax.presentation.screen.comment.detail

import androidx.compose.runtime.Composable
import commentdetail.CommentDetailEffect
import commentdetail.CommentDetailIntent
import commentdetail.CommentDetailState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.extensions.NavigationResultRouteFactory
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class CommentDetailScreen : MviScreen<CommentDetailState, CommentDetailIntent, CommentDetailEffect>() {

    companion object {

        /**
         * Built once and exposed through getRoute, so callers navigating here and this screen's
         * routes list share one instance that carries typed arguments and results.
         */
        private val route = NavigationResultRouteFactory.create(
            baseRoute = "seek_max_comment_detail",
            clazz = CommentDetailRouteArgs::class,
            resultsClass = CommentDetailResults::class,
            transitionSet = DefaultNavigationTransitionSet(),
        )

        fun getRoute() = route
    }

    override val routes = listOf(route)

    @Composable
    override fun resolveViewModel(scope: Scope): CommentDetailViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: CommentDetailState, emit: (CommentDetailIntent) -> Unit) {
        CommentDetailView(
            state = state,
            emit = emit,
        )
    }

    override val screenTrackingName: String
        @Composable get() = "seekmax thread comment reply"
}
