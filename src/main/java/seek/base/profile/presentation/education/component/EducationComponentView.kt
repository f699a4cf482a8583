/*
 * Draws the Compose education list from an EducationListState and turns taps into intents.
 * Unconfirmed cards come first, then confirmed ones, then a ghost add button. Any state other than
 * Data draws nothing.
 */
package seek.base.profile.presentation.education.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.education.ui.EducationIntent
import app.education.ui.EducationListState
import seek.base.profile.presentation.R
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Card
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

@Composable
internal fun EducationComponentView(state: EducationListState, emit: (EducationIntent) -> Unit) {
    // Loading and any other state return early, leaving nothing on screen.
    val data = state as? EducationListState.Data ?: return
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        if (data.showHeader) {
            Text(text = stringResource(R.string.profile_section_education_heading), style = Typographies.TextLargeStrong)
        }
        // An unconfirmed card sends its item to be confirmed rather than a card press. Its names
        // are read through .text here, while confirmed items carry plain strings.
        data.unconfirmedEducations.forEach { item ->
            EducationCard(item.educationName.text, item.institute.text, item.formattedCompletion) {
                emit(EducationIntent.AddEducationEvent.AddUnconfirmedEducationPressed(item))
            }
        }
        data.confirmedEducations.forEach { item ->
            EducationCard(item.educationName, item.instituteName, item.formattedCompletion) {
                emit(EducationIntent.CardEvent.CardPressed(item))
            }
        }
        Button(
            text = stringResource(R.string.profile_education_add_title),
            onClick = { emit(EducationIntent.AddEducationEvent.AddEducationPressed) },
            variant = ButtonVariant.Ghost,
        )
    }
}

/**
 * One tappable card for either kind: name and institute always show, and completion only when it
 * is not blank.
 */
@Composable
private fun EducationCard(name: String, institute: String, completion: String, onClick: () -> Unit) {
    Card(onClick = onClick, testTag = "education_card") {
        Column {
            Text(text = name, style = Typographies.TextStandardStrong)
            Text(text = institute, style = Typographies.TextStandardRegular)
            if (completion.isNotBlank()) Text(text = completion, style = Typographies.TextStandardRegular)
        }
    }
}
