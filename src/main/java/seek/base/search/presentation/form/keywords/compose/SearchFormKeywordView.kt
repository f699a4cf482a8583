/*
 * Draws the keywords screen from its state and turns input into intents. Each edit sends
 * OnInputChanged, the keyboard's search key sends OnEnterOrDonePress, and a tapped suggestion
 * sends OnSuggestItemSelect with its text. The field shows only what the state holds, so a typed
 * character appears only after the view model has copied it into queryText.
 */
package seek.base.search.presentation.form.keywords.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.navigation2.resolve
import seek.base.autosuggest.domain.model.AutoSuggestGroupDomainModelType
import seek.base.search.presentation.common.KeywordInputFieldOptions
import seek.base.search.presentation.form.shared.SuggestionRow
import seek.base.search.presentation.form.shared.suggestionGroupTitle
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.platform.testTag
import seek.braid.compose.components.Text
import theme.Typographies
import seek.braid.compose.theme.Icons
import theme.BraidSpacings

/**
 * The keywords field and, under it, the suggestion groups; a recent search shows a clock, any other
 * suggestion a magnifier.
 */
@Composable
fun SearchFormKeywordView(state: SearchFormKeywordState, onSelect: (SearchFormKeywordIntent) -> Unit) {
    // Any other state draws nothing; KeywordViewState is the only subclass there is.
    val viewState = state as? SearchFormKeywordState.KeywordViewState ?: return
    val options = KeywordInputFieldOptions()
    Column(Modifier.fillMaxSize().padding(horizontal = BraidSpacings.medium)) {
        // Single-line with a Search key, so pressing that key fires onSearch rather than inserting
        // a newline.
        OutlinedTextField(
            value = viewState.queryText,
            onValueChange = { onSelect(SearchFormKeywordIntent.OnInputChanged(it)) },
            modifier = Modifier.fillMaxWidth().testTag("keywordInput"),
            label = { Text(options.fieldLabel?.resolve().orEmpty(), Typographies.TextSmallRegular) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSelect(SearchFormKeywordIntent.OnEnterOrDonePress) }),
        )
        if (viewState.showSuggestions) {
            // weight(1f) gives the list the height left under the field inside the full-size
            // column, so it scrolls on its own.
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                // Groups keep the order the view model built. Each group adds its title, then one
                // row per suggestion, all within one lazy list.
                viewState.suggestionList.forEach { group ->
                    suggestionGroupTitle(group.groupTitle)
                    // Highlights become inclusive ranges; toAutoSuggestionGroups has already taken
                    // one off each end.
                    items(group.suggestions) { suggestion ->
                        SuggestionRow(
                            icon = if (group.type == AutoSuggestGroupDomainModelType.RECENT) Icons.History else Icons.Search(false),
                            text = suggestion.description,
                            highlights = suggestion.highlightTextPositions.map { it.start..it.end },
                            onClick = { onSelect(SearchFormKeywordIntent.OnSuggestItemSelect(suggestion.description)) },
                        )
                    }
                }
            }
        }
    }
}
