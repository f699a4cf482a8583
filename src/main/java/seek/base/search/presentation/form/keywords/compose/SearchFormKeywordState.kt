package seek.base.search.presentation.form.keywords.compose

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.search.presentation.form.shared.AutoSuggestionGroup

sealed class SearchFormKeywordState : MviComponent2 {

    /**
     * The text typed so far and the suggestion groups for it (the recent searches while it is
     * blank).
     */
    @Parcelize
    data class KeywordViewState(
        val queryText: String,
        val suggestionList: List<AutoSuggestionGroup>,
        val showSuggestions: Boolean,
    ) : SearchFormKeywordState()
}
