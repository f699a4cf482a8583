package seek.base.seekmax.presentation.screen.renrelin

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import app.feed.ContentState
import app.feed.ScreenEvent
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.seekmax.presentation.screen.careerhub.feed.FeedView
import seek.base.seekmax.presentation.screen.careerhub.feed.FeedViewModel
import seek.base.seekmax.presentation.screen.careerhub.feed.types.FeedListState

/**
 * The career hub at [route]: for now its feed tab alone, the feed's view model shared with
 * FeedComponent (registered under the view model's simple name).
 */
class RenreLinScreen(route: NavigationRoute<*>) : MviScreen<ContentState, ScreenEvent, Any>() {

    override val routes: List<NavigationRoute<*>> = listOf(route)

    @Composable
    override fun Render(state: ContentState, emit: (ScreenEvent) -> Unit) {
        val feedListState = rememberSaveable(saver = FeedListState.Saver) {
            FeedListState(LazyListState(), LazyListState(), LazyListState(), LazyListState(), LazyListState(), ScrollState(0), LazyListState())
        }
        FeedView(
            contentState = state,
            feedListState = feedListState,
            onCreateThreadPressed = {},
            onTabSelected = {},
            emit = emit,
        )
    }

    @Composable
    override fun resolveViewModel(scope: Scope): FeedViewModel =
        koinViewModel(qualifier = named(FeedViewModel::class.simpleName.toString()), scope = scope)
}
