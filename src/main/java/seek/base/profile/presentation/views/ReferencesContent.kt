/*
 * Draws the references section as a spaced column of heading, one card for each reference and a
 * single button. The button's label depends on whether there are any references, but it always
 * calls the same callback.
 */
package seek.base.profile.presentation.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.references.ReferenceLandingUiState
import seek.base.profile.presentation.R
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Card
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The references section: its heading, a card for each reference, and the button that adds or
 * manages references (on SeekPass).
 */
@Composable
fun ReferencesContent(state: ReferenceLandingUiState, onProvideReferences: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        ReferencesHeader()
        // Cards follow list order. An empty list draws no cards, leaving the heading and the
        // button.
        state.references.forEach { reference ->
            Card(testTag = "reference_card") {
                Column {
                    Text(text = reference.refereeFullName, style = Typographies.TextStandardStrong)
                    // Role and organisation are joined with a comma, for example "Nurse, City
                    // Hospital".
                    Text(text = "${reference.refereeRoleTitle}, ${reference.organisationName}", style = Typographies.TextStandardRegular)
                    // Candidate role and reference date are inserted into formatted string
                    // resources, not shown raw.
                    Text(text = stringResource(R.string.profile_references_candidate_role, reference.candidateRoleTitle), style = Typographies.TextStandardRegular)
                    Text(text = stringResource(R.string.profile_references_reference_date, reference.referenceDate), style = Typographies.TextStandardRegular)
                }
            }
        }
        // With no references the button offers to add one. With one or more, it offers to manage
        // them and inserts the seek_pass_name string into the label.
        val action = if (state.references.isEmpty()) {
            stringResource(R.string.profile_references_add_title)
        } else {
            stringResource(R.string.profile_references_manage, stringResource(R.string.seek_pass_name))
        }
        // Both labels call onProvideReferences; the caller works out what follows.
        Button(text = action, onClick = onProvideReferences, variant = ButtonVariant.Ghost)
    }
}
