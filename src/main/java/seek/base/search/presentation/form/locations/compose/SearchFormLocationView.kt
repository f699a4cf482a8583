/*
 * Draws the location screen from a LocationFormState and reports user actions back through emit as
 * SearchFormLocationIntent values. Only the Page state is drawn; any other state renders nothing.
 * Typing, the keyboard's search action and tapping a suggestion each become an intent. The list
 * below the field is built from the page's groups, with each group's title followed by its rows.
 */
package seek.base.search.presentation.form.locations.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.platform.testTag
import seek.braid.compose.components.Text
import theme.Typographies
import seek.braid.compose.theme.Icons
import theme.BraidSpacings

/**
 * The location field and, under it, the location suggestion groups.
 */
@Composable
fun SearchFormLocationView(state: LocationFormState, emit: (SearchFormLocationIntent) -> Unit) {
    // Non-Page states return before anything is composed, so the screen stays blank for them.
    val page = state as? LocationFormState.Page ?: return
    val options = LocationInputFieldOptions()
    // Keyed on showAnimation. While the flag is true, the effect reports the animation finished
    // and the view model clears the flag. The effect then reruns once with false and does nothing.
    LaunchedEffect(page.showAnimation) {
        if (page.showAnimation) emit(SearchFormLocationIntent.OnAnimationFinished)
    }
    Column(Modifier.fillMaxSize().padding(horizontal = BraidSpacings.medium)) {
        // The field shows the page's text, not a local copy. Each keystroke goes through the view
        // model, which writes inputLocation back, so the field changes only after the state
        // updates.
        OutlinedTextField(
            value = page.inputLocation,
            onValueChange = { emit(SearchFormLocationIntent.OnInputChanged(it)) },
            modifier = Modifier.fillMaxWidth().testTag("locationInput"),
            label = { Text(options.fieldLabel?.resolve().orEmpty(), Typographies.TextSmallRegular) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { emit(SearchFormLocationIntent.OnEnterOrDonePress) }),
        )
        // weight(1f) gives the list the height left under the field inside the full-size column.
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            page.groupedSuggestions.forEach { group ->
                suggestionGroupTitle(group.groupTitle)
                // Highlights arrive with inclusive ends, because the view model subtracts one from
                // the service's exclusive end. So start..end covers exactly the marked characters;
                // for example, a service range of 0 and 3 becomes 0..2. A tap sends the
                // description, granularity and default distance.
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
