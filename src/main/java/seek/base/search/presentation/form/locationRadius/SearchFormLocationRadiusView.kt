/*
 * Draws the location radius screen from a MisspelledKeyword: a full-screen loader while it is
 * Initial, a full-screen error with its reason, or the option list. Taps only send events: a row
 * sends LocationRadiusSelected with its value, and the button sends SavePressed. Which radio is on
 * and what saving does are both decided by the view model.
 */
package seek.base.search.presentation.form.locationRadius

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.search.presentation.R
import seek.braid.compose.components.BraidButton
import seek.braid.compose.components.BraidText
import theme.BraidSpacings
import theme.Typographies

/**
 * The radius options as a single-select list with a save button; tapping a row only marks it.
 */
@Composable
internal fun SearchFormLocationRadiusView(
    state: MisspelledKeyword,
    emit: (SearchFormLocationRadiusEvent) -> Unit,
) {
    // The when covers all three sealed cases, so a new case will not compile until it is drawn
    // here.
    when (state) {
        is MisspelledKeyword.Initial -> LoadingFullscreen {}
        is MisspelledKeyword.ValidationError -> ErrorFullscreen(state.errorReason)
        is MisspelledKeyword.RadiusOptions -> Column(modifier = Modifier.padding(BraidSpacings.medium)) {
            BraidText(stringResource(R.string.distance_title), Typographies.Heading2)
            // Weight without fill lets the list shrink to its content but grow no taller than the
            // space left, keeping the save button below it on screen.
            LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                items(state.options) { option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { emit(SearchFormLocationRadiusEvent.LocationRadiusSelected(option.value)) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The radio shows isSelected only and ignores its own taps, which the
                        // row's clickable handles.
                        RadioButton(selected = option.isSelected, onClick = null)
                        BraidText(option.longLabel, Typographies.TextStandardRegular)
                    }
                }
            }
            BraidButton(
                text = stringResource(R.string.search_location_radius_save),
                onClick = { emit(SearchFormLocationRadiusEvent.SavePressed) },
            )
        }
    }
}
