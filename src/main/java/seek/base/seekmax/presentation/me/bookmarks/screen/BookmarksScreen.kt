/*
 * Ties the bookmarks screen into navigation. It registers one route, names the screen for
 * tracking, gets its BookmarksViewModel from Koin in the given scope, and draws BookmarksView with
 * the state and emit it is handed. The route is built once in the companion object and is the same
 * instance that instance() returns, which the view model uses to read its args.
 */
package seek.base.seekmax.presentation.me.bookmarks.screen

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.seekmax.presentation.me.bookmarks.screen.types.BookmarksEvent
import seek.base.seekmax.presentation.me.bookmarks.screen.types.BookmarksNavigationAction
import seek.base.seekmax.presentation.me.bookmarks.screen.types.BookmarksState

/**
 * The modules the viewer bookmarked.
 */
class BookmarksScreen : MviScreen<BookmarksState, BookmarksEvent, BookmarksNavigationAction>() {

    override val routes: List<NavigationRoute<BookmarksRouteArgs>> = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "seekmax bookmarks"

    @Composable
    override fun Render(state: BookmarksState, emit: (BookmarksEvent) -> Unit) {
        BookmarksView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): BookmarksViewModel = koinViewModel(scope = scope)

    companion object {
        // Keyed by the route name with BookmarksRouteArgs as its argument type; outside this class
        // it is reached only through instance().
        private val route: NavigationRoute<BookmarksRouteArgs> =
            navigationRoute("seek_max_bookmarks", BookmarksRouteArgs::class, DefaultNavigationTransitionSet())

        /** The route of this screen. */
        fun instance(): NavigationRoute<BookmarksRouteArgs> = route
    }
}
