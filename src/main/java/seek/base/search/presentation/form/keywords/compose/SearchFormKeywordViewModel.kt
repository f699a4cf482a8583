/*
 * Drives the keywords screen. The state starts with the text from the route args, and suggestions
 * for that text load at once. Each edit updates queryText and starts a fresh load that cancels the
 * one before: recent searches for blank text, service suggestions otherwise. A reply is applied
 * only if the text still matches the text it was loaded for. Enter closes with the trimmed text. A
 * picked suggestion is first tracked against the current list, then closes with the request token
 * of the last load.
 */
package seek.base.search.presentation.form.keywords.compose

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.autosuggest.domain.model.AutoSuggestDomainModel
import seek.base.autosuggest.domain.model.AutoSuggestGroupDomainModelType
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.search.domain.usecase.autosuggest.GetKeywordSuggestionsUseCase
import seek.base.search.domain.usecase.recent.GetRecentSearchesUseCase
import seek.base.search.presentation.form.shared.AutoSuggestion
import seek.base.search.presentation.form.shared.AutoSuggestionGroup
import seek.base.search.presentation.form.shared.HighlightTextPosition
import seek.base.search.presentation.form.tracking.AutoSuggestComponentType
import seek.base.search.presentation.form.tracking.AutoSuggestListType
import seek.base.search.presentation.form.tracking.KeywordAutoSuggestPressed
import seek.base.search.presentation.form.tracking.KeywordAutoSuggestPressedHubble

/**
 * The keywords screen: while the text is blank it lists the recent searches, otherwise the
 * keyword suggestions for the text; a picked suggestion or the typed text goes back to the form
 * that opened it.
 */
class SearchFormKeywordViewModel(
    savedStateHandle: SavedStateHandle,
    private val getKeywordSuggestions: GetKeywordSuggestionsUseCase,
    private val getRecentSearches: GetRecentSearchesUseCase,
    private val trackingTool: TrackingTool,
) : MviViewModel<SearchFormKeywordState, SearchFormKeywordIntent, SearchFormKeywordNavigationAction>() {

    private val routeArgs = SearchFormKeywordScreen.route.getArgs(savedStateHandle)

    override val state = MutableStateFlow<SearchFormKeywordState>(
        SearchFormKeywordState.KeywordViewState(routeArgs.keywordInput, emptyList(), showSuggestions = true),
    )

    /**
     * Token from the latest service suggestions, cleared whenever recent searches load; it is
     * passed on with a picked suggestion and in tracking.
     */
    private var requestToken: String? = null

    /**
     * Holds the latest load so the next one can cancel it; the text check inside the load still
     * guards a reply that completes anyway.
     */
    private var suggestionsJob: Job? = null

    /**
     * Runs before any event, so the first frame can already fill with suggestions for the passed
     * text.
     */
    init {
        loadSuggestions(routeArgs.keywordInput)
    }

    override fun handleEvent(event: SearchFormKeywordIntent) {
        when (event) {
            is SearchFormKeywordIntent.OnInputChanged -> {
                // The text is stored first, so the freshness check in loadSuggestions compares
                // against this new value.
                updateText(event.text)
                loadSuggestions(event.text)
            }
            SearchFormKeywordIntent.OnClearInput -> {
                updateText("")
                loadSuggestions("")
            }
            // Closes with the text in state, trimmed: for example, "  android dev " closes with
            // "android dev".
            SearchFormKeywordIntent.OnEnterOrDonePress ->
                navigate(SearchFormKeywordNavigationAction.CloseWithComposeEnterText(currentText().trim()))
            is SearchFormKeywordIntent.OnSuggestItemSelect -> {
                // Tracked before closing. The picked text fills both of the first two navigation
                // arguments, followed by the last load's token.
                trackSuggestionPressed(event.text)
                navigate(SearchFormKeywordNavigationAction.CloseWithComposeSelectedSuggestion(event.text, event.text, requestToken))
            }
        }
    }

    private fun trackSuggestionPressed(text: String) {
        val viewState = state.value as SearchFormKeywordState.KeywordViewState
        // Flattens every group into (type, text) pairs in display order, so the rank is a position
        // across all groups.
        val suggestions = viewState.suggestionList.flatMap { group -> group.suggestions.map { group.type to it.description } }
        // The first match wins, and no match gives -1. Example: with groups [a, b] and [c],
        // picking c gives rank 2 of 3 suggestions.
        val rank = suggestions.indexOfFirst { it.second == text }
        val isRecent = suggestions.getOrNull(rank)?.first == AutoSuggestGroupDomainModelType.RECENT
        trackingTool.track(
            KeywordAutoSuggestPressed(
                numberOfSuggestions = suggestions.size,
                listType = if (isRecent) AutoSuggestListType.RECENT else AutoSuggestListType.SUGGESTED,
                selectedKeyword = text,
                enteredKeyword = viewState.queryText.ifBlank { null },
                searchKeywordRank = rank.takeIf { it >= 0 },
                searchKeywordType = suggestions.getOrNull(rank)?.first?.name,
            ),
        )
        // This event sends rank 0 when no match was found, where the event above sends null.
        trackingTool.track(KeywordAutoSuggestPressedHubble(rank.coerceAtLeast(0), text, requestToken, AutoSuggestComponentType.TextLink))
    }

    /**
     * These casts assume the state is a KeywordViewState, the only state this class ever sets.
     */
    private fun currentText() = (state.value as SearchFormKeywordState.KeywordViewState).queryText

    private fun updateText(text: String) {
        state.value = (state.value as SearchFormKeywordState.KeywordViewState).copy(queryText = text)
    }

    private fun loadSuggestions(text: String) {
        suggestionsJob?.cancel()
        suggestionsJob = launchSafely {
            // Blank text, spaces only included, loads the recent searches and clears the service
            // token.
            val groups = if (text.isBlank()) {
                requestToken = null
                recentSearchGroups(getRecentSearches())
            } else {
                // The service gets the trimmed text, but the check below compares the untrimmed
                // text this load started with.
                val suggestions = getKeywordSuggestions(text.trim(), SUGGESTION_COUNT)
                requestToken = suggestions.requestToken
                suggestions.toAutoSuggestionGroups()
            }
            // A reply for text that has changed since is dropped.
            if (currentText() == text) {
                state.value = (state.value as SearchFormKeywordState.KeywordViewState).copy(suggestionList = groups)
            }
        }
    }

    companion object {
        const val SUGGESTION_COUNT = 10

        /** The recent searches as one "Recent searches" group; none gives no group. */
        fun recentSearchGroups(recent: List<String>): List<AutoSuggestionGroup> =
            if (recent.isEmpty()) {
                emptyList()
            } else {
                listOf(
                    AutoSuggestionGroup(
                        groupTitle = RECENT_TITLE,
                        type = AutoSuggestGroupDomainModelType.RECENT,
                        suggestions = recent.map { AutoSuggestion(it, emptyList()) },
                    ),
                )
            }

        private const val RECENT_TITLE = "Recent searches"
    }
}

/**
 * The service's suggestion groups as the screen lists them; a highlight's end is exclusive, so it
 * ends one character earlier here.
 */
fun AutoSuggestDomainModel.toAutoSuggestionGroups(): List<AutoSuggestionGroup> = groups.map { group ->
    AutoSuggestionGroup(
        groupTitle = group.title,
        type = group.type,
        suggestions = group.suggestions.map { suggestion ->
            AutoSuggestion(
                description = suggestion.text,
                highlightTextPositions = suggestion.highlights.map { HighlightTextPosition(it.start, it.end - 1) },
            )
        },
    )
}
