/*
 * Holds reusable composable lambdas in an object: a search icon and two fixed-width spacers for
 * lazy list items. Each lambda is created once when the object is initialised, so every caller
 * that passes one of these values gets the same instance on every recomposition.
 */
package seek.base.search.presentation.form.keywords.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.BraidSpacings
import seek.base.autosuggest.domain.model.AutoSuggestGroupDomainModelType
import seek.base.search.presentation.form.shared.AutoSuggestion
import seek.base.search.presentation.form.shared.AutoSuggestionGroup
import seek.base.search.presentation.form.shared.autoSuggestIconTone
import seek.braid.compose.components.Icon
import seek.braid.compose.theme.Icons

object ComposableSingletons {
    /**
     * The second argument to Icon is null, and the colour comes from autoSuggestIconTone(), which
     * is read each time the lambda composes.
     */
    val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Search(false), null, autoSuggestIconTone())
    }

    /**
     * LazyItemScope is the receiver, so this can be passed straight in as the content of a lazy
     * list item; it only takes up BraidSpacings.xxxSmall of width.
     */
    val leadingSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(BraidSpacings.xxxSmall))
    }

    /**
     * Same width as leadingSpacer, but a separate value, so changing one does not change the
     * other.
     */
    val trailingSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(BraidSpacings.xxxSmall))
    }

    // Preview content with a single group of recent searches
    private val keywordViewPreview: @Composable () -> Unit = {
        SearchFormKeywordView(
            state = SearchFormKeywordState.KeywordViewState(
                queryText = "",
                suggestionList = listOf(
                    AutoSuggestionGroup(
                        groupTitle = "Recent",
                        type = AutoSuggestGroupDomainModelType.RECENT,
                        suggestions = listOf(
                            AutoSuggestion(description = "Engineer", highlightTextPositions = emptyList()),
                            AutoSuggestion(description = "CEO", highlightTextPositions = emptyList()),
                            AutoSuggestion(description = "Admin", highlightTextPositions = emptyList())
                        )
                    )
                ),
                showSuggestions = true
            ),
            onSelect = {}
        )
    }
}
