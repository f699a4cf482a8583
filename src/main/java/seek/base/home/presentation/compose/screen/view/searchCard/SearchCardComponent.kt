/*
 * Binds one last-search card to the shared mapper base: it gets the card's view model from Koin
 * and hands the view model's state and emit callback to SearchCardView.
 */
package seek.base.home.presentation.compose.screen.view.searchCard

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import seek.base.core.presentation.ui.mvi.component.MapperContext
import seek.base.home.presentation.compose.screen.list.LastSearchItem

/**
 * Only the view model uses index, item and countryName, while listState goes straight to the view
 * without change.
 */
public class SearchCardComponent(
    private val index: Int,
    private val item: LastSearchItem,
    private val countryName: String,
    private val listState: LazyListState
) :
    MapperContext<SearchCardState, SearchCardEvent, SearchCardEffect>() {
    @Composable
    override fun Render(state: SearchCardState, emit: (SearchCardEvent) -> Unit) {
        return SearchCardView(emit = emit, state = state, listState = listState)
    }

    /**
     * Koin passes index, item and countryName as parameters in that order, so the view model's
     * definition must expect them in that order.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): SearchCardViewModel {
        // Keyed by the item so every card keeps its own view model
        return koinViewModel(key = item.id, scope = scope) { parametersOf(index, item, countryName) }
    }
}
