package seek.base.search.presentation.form.locations.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.navigation2.resolve
import seek.base.search.presentation.common.LocationInputFieldOptions
import seek.base.search.presentation.form.shared.SuggestionRow
import seek.base.search.presentation.form.shared.suggestionGroupTitle
import seek.braid.compose.components.TextField
import seek.braid.compose.theme.Icons
import theme.BraidSpacings

/**
 * The location field and, under it, the location suggestion groups.
 */
@Composable
fun SearchFormLocationView(state: LocationFormState, emit: (SearchFormLocationIntent) -> Unit) {
    val page = state as? LocationFormState.Page ?: return
    val options = LocationInputFieldOptions()
    LaunchedEffect(page.showAnimation) {
        if (page.showAnimation) emit(SearchFormLocationIntent.OnAnimationFinished)
    }
    Column(Modifier.fillMaxSize().padding(horizontal = BraidSpacings.medium)) {
        TextField(
            value = page.inputLocation,
            enabled = true,
            label = options.fieldLabel?.resolve(),
            options = KeyboardOptions(imeAction = ImeAction.Search),
            onDone = { emit(SearchFormLocationIntent.OnEnterOrDonePress) },
            onValueChange = { emit(SearchFormLocationIntent.OnInputChanged(it)) },
            onClear = { emit(SearchFormLocationIntent.OnClearInput) },
            testTag = "locationInput",
        )
        LazyColumn {
            page.groupedSuggestions.forEach { group ->
                suggestionGroupTitle(group.groupTitle)
                items(group.suggestions) { suggestion ->
                    SuggestionRow(
                        icon = Icons.Location(false),
                        text = suggestion.description,
                        highlights = suggestion.highlightTextPositions.map { it.start..it.end },
                        onClick = {
                            emit(SearchFormLocationIntent.OnSuggestItemSelect(suggestion.description, suggestion.isGranular, suggestion.defaultDistanceKms))
                        },
                    )
                }
            }
        }
    }
}
