/*
 * Shows the suggestions of a Data state as a horizontal lazy row of fixed-width cards. Each card
 * holds its title and, when present, its action text. Any other state draws nothing. Pressing a
 * card emits SuggestionPressed with that suggestion and leaves what follows to the caller.
 */
package seek.base.profile.presentation.suggestions.component.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile.model.SuggestionState
import app.profile.model.SuggestionsAction
import seek.braid.compose.components.Card
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The suggestions as a row of cards; pressing a card opens its section.
 */
@Composable
internal fun SuggestionsComponentView(state: SuggestionState, emit: (SuggestionsAction) -> Unit) {
    // Any non-Data state returns here, so the row takes no space at all.
    val suggestions = (state as? SuggestionState.Data)?.suggestions ?: return
    LazyRow(horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        items(suggestions) { suggestion ->
            Column(modifier = Modifier.width(280.dp)) {
                Card(onClick = { emit(SuggestionsAction.SuggestionPressed(suggestion)) }, testTag = "suggestion_card") {
                    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                        Text(text = suggestion.title, style = Typographies.TextStandardRegular)
                        suggestion.actionText?.let { Text(text = it, style = Typographies.TextStandardStrong) }
                    }
                }
            }
        }
    }
}
