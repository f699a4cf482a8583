/*
 * Draws the classification picker for each state: a full-screen spinner, a full-screen error, or a
 * title with a scrolling checkbox list and a save button. Taps only emit events. The state alone
 * decides what is checked or expanded, so nothing here holds the selection.
 */
package seek.base.search.presentation.form.classifications.compose

import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.search.presentation.R
import seek.braid.compose.components.Button
import seek.braid.compose.components.Icon
import seek.braid.compose.components.Text
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.Typographies

/**
 * The classifications with their job counts; a chevron shows a classification's
 * sub-classifications. Save hands the picks back.
 */
@Composable
fun SearchFormClassificationView(state: SearchFormClassificationState, emit: (SearchFormClassificationEvent) -> Unit) {
    when (state) {
        SearchFormClassificationState.Loading -> LoadingFullscreen {}
        is SearchFormClassificationState.Error -> ErrorFullscreen(state.errorReason)
        is SearchFormClassificationState.Content -> Column(Modifier.padding(BraidSpacings.medium)) {
            Text(stringResource(R.string.classification_title), Typographies.Heading2)
            // The weight with fill false lets the list shrink to its content while leaving room
            // for the save button below it in the column.
            LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                // Keying by classification id keeps each row's identity when the items list is
                // rebuilt.
                items(state.items, key = { it.id }) { item ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { emit(SearchFormClassificationEvent.ClassificationToggled(item.id)) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null onCheckedChange leaves the box for display only; the whole row's
                        // click toggles the classification.
                        Checkbox(checked = item.isSelected, onCheckedChange = null)
                        // The count is added in brackets when known. For example, count 42 reads
                        // "Description (42)"; with no count only the description shows.
                        Text(
                            item.description + (item.count?.let { " ($it)" } ?: ""),
                            Typographies.TextStandardRegular,
                            Modifier.weight(1f),
                        )
                        // The chevron has its own click, so tapping it expands or collapses the
                        // row without toggling the selection. Its test tag carries the id.
                        Row(Modifier.clickable { emit(SearchFormClassificationEvent.ExpandToggled(item.id)) }.padding(BraidSpacings.small).testTag("expandClassification-${item.id}")) {
                            Icon(
                                Icons.Chevron(if (item.isExpanded) Icons.Chevron.ChevronDirection.Up else Icons.Chevron.ChevronDirection.Down),
                                contentDescription = null,
                            )
                        }
                    }
                    // Sub-classifications sit inside the same lazy item, so they appear and scroll
                    // together with their classification.
                    if (item.isExpanded) {
                        item.subClassifications.forEach { sub ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = BraidSpacings.large)
                                    .clickable { emit(SearchFormClassificationEvent.SubClassificationToggled(item.id, sub.id)) },
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The checked state comes from the view model, where a wholly
                                // picked classification marks every one of its subs.
                                Checkbox(checked = sub.isSelected, onCheckedChange = null)
                                Text(sub.description, Typographies.TextStandardRegular)
                            }
                        }
                    }
                }
            }
            // Save only emits SavePressed; the view model hands the selection back and closes the
            // picker.
            Button(stringResource(R.string.search_location_radius_save), { emit(SearchFormClassificationEvent.SavePressed) }, testTag = "classificationSave")
        }
    }
}
