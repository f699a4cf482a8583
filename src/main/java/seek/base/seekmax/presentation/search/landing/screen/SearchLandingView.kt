/*
 * A stateless search form that shows the query from SearchLandingState and reports back presses,
 * edits and search presses as SearchLandingEvents. The view model decides what each event does.
 */
package seek.base.seekmax.presentation.search.landing.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.search.landing.screen.types.SearchLandingEvent
import seek.base.seekmax.presentation.search.landing.screen.types.SearchLandingState

/**
 * The learning search box and its search button.
 */
@Composable
fun SearchLandingView(state: SearchLandingState, emit: (SearchLandingEvent) -> Unit) {
    // Back, the field and the search button are stacked with 8dp between them.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { emit(SearchLandingEvent.BackPressed) }) { Text(stringResource(R.string.seekmax_btn_back)) }
        // The field shows only the state's query, so each keystroke appears after the QueryChanged
        // event has updated the state. singleLine keeps the query to one line.
        OutlinedTextField(
            value = state.query,
            onValueChange = { emit(SearchLandingEvent.QueryChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.seekmax_search_hint)) },
            singleLine = true,
        )
        // The button is always enabled; the view model ignores a blank query instead.
        Button(onClick = { emit(SearchLandingEvent.SearchPressed) }) { Text(stringResource(R.string.seekmax_btn_search)) }
    }
}
