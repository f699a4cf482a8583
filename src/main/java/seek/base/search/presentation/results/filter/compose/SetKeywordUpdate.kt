/*
 * Fills the keyword input and chooses the keyword hint by country.
 */
package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState
import seek.base.common.model.CountryIso
import seek.base.common.model.toCountryIso
import seek.base.core.presentation.extension.StringResource
import seek.base.search.presentation.R

internal class SetKeywordUpdate(
    private val viewModel: SearchResultsFilterViewModel,
): (SearchPageState.Page) -> SearchPageState.Page {
    override fun invoke(state: SearchPageState.Page): SearchPageState.Page {
        // different hint for NZ
        val hint = if (viewModel.country?.toCountryIso() == CountryIso.NEW_ZEALAND) {
            StringResource(R.string.search_keywords_hint_nz)
        } else {
            // Any other country, including a null one, keeps the hint already in the state.
            state.keywordHint
        }
        // Pending keywords take priority over the stored search params; if neither is present, the
        // input is empty.
        return state.copy(
            inputKeyword = viewModel.pendingKeywords ?: viewModel.searchParamsHolder.searchParams.value?.keywords ?: "",
            keywordHint = hint
        )
    }
}
