/*
 * Plugs the legacy feed screen into the MVI component base. Each render passes the state and event
 * callback to FeedView, along with a list state and a tab-selection callback supplied at
 * construction. The view model is fetched from a Koin scope under a class-name qualifier.
 */
package seek.base.seekmax.presentation.screen.careerhub.legacyfeed

import legacyfeedmvi.LegacyFeedAction
import legacyfeedmvi.LegacyFeedEvent
import legacyfeedmvi.LegacyFeedState

import androidx.compose.runtime.Composable

import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.seekmax.presentation.screen.careerhub.legacyfeed.types.LegacyFeedListState

/**
 * listState and onTabSelected are held for the component's lifetime and handed unchanged to
 * FeedView on every render.
 */
internal class LegacyFeedComponent(
    private val listState: LegacyFeedListState,
    private val onTabSelected: (Int) -> Unit,
) : MviComponent<LegacyFeedState, LegacyFeedEvent, LegacyFeedAction>() {

    @Composable
    override fun Render(state: LegacyFeedState, emit: (LegacyFeedEvent) -> Unit) {
        FeedView(
            state = state,
            listState = listState,
            onTabSelected = onTabSelected,
            emit = emit,
        )
    }

    @Composable
    override fun resolveViewModel(scope: Scope): LegacyFeedViewModel {
        // The view model is registered under its simple class name.
        return koinViewModel(
            qualifier = named(LegacyFeedViewModel::class.simpleName.toString()),
            scope = scope,
        )
    }
}
