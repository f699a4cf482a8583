/*
 * Lists the countries of ProfileSearchCountrySelectionUiState in a closable scaffold, one row per
 * country with its flag, name and a radio mark. A tap anywhere on a row emits SelectedCountry with
 * that country. The close action emits CloseScreen. What follows either event is left to the event
 * handler.
 */
package seek.base.profile.presentation.profilesearch.country

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction
import seek.base.profile.presentation.R
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The countries people can be searched in, each with its flag; the chosen one is marked, and a
 * tap chooses a country.
 */
@Composable
fun ProfileSearchCountrySelectionView(
    state: ProfileSearchCountrySelectionUiState,
    emit: (ProfileSearchCountrySelectionEvent) -> Unit,
) {
    SeekScaffold(
        title = stringResource(R.string.profile_search_location),
        navigationAction = closeAction { emit(ProfileSearchCountrySelectionEvent.CloseScreen) },
    ) {
        LazyColumn {
            // Rows come from countryList in its order, with no key, so each row is identified by
            // its position.
            items(state.countryList) { country ->
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clickable { emit(ProfileSearchCountrySelectionEvent.SelectedCountry(country)) }
                        .padding(horizontal = BraidSpacings.medium, vertical = BraidSpacings.small),
                    horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The flag is drawn at a fixed 24 dp square and has no content description.
                    Image(painterResource(country.countryFlag), contentDescription = null, modifier = Modifier.size(24.dp))
                    // weight(1f) lets the name take the remaining width, which pushes the radio to
                    // the row's end.
                    Text(country.countryName, Typographies.TextStandardRegular, modifier = Modifier.weight(1f))
                    // With onClick null, the radio only shows the mark, and the row's clickable
                    // takes the tap. A row is marked when its code equals selectedCountryCode.
                    // With a null selection, no non-null code matches, so no row is marked.
                    RadioButton(selected = country.countryCode == state.selectedCountryCode, onClick = null)
                }
            }
        }
    }
}
