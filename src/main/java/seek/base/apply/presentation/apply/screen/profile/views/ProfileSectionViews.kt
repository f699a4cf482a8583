/*
 * Renders the profile sections that the apply profile step shares with an application: career
 * history, education, licences, skills and reference checks. Every section goes through the
 * private Section wrapper, which shows a heading, a fixed error line when a validation error is
 * present, and then its content. Items go through Entry, which shows a bold title and only the
 * non-empty detail lines. Unconfirmed reuses Entry with an extra label line. The career history
 * section keeps its own saveable switch state and reports each change upward. The references
 * section and DialogPrompt report user actions as ReferenceCheckEvents.
 */
package seek.base.apply.presentation.apply.screen.profile.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.navigation2.resolve
import app.profile.referencecheck.Education2
import app.profile.referencecheck.MisspelledKeyword
import app.profile.referencecheck.ReferenceCheckData
import app.profile.referencecheck.ReferenceCheckEvent
import app.profile.referencecheck.ReferenceCheckState
import app.profile.referencecheck.TaltaTia
import app.apply.references.ReferenceEvent
import licence.ui.LicenceItemUiState
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.references.shared.selectreferenceslist.views.SelectReferencesList
import seek.base.core.presentation.tracking.TrackingContext
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies
import seek.base.profile.presentation.R as ProfileR

/**
 * The profile's career history as the application shares it: the confirmed roles, the roles found
 * to confirm, and, with no confirmed role, the new-to-the-workforce switch.
 */
@Composable
internal fun TaltaTiaSection(
    items: TaltaTia,
    trackingContext: TrackingContext,
    validationError: MisspelledKeyword.ValidationError?,
    onNewToWorkforceOnCheckedChange: (Boolean) -> Unit,
    showSnackbarMessage: (Int) -> Unit,
) {
    // Only whether validationError is null matters here. Section shows the same fixed error text
    // for any error.
    Section(stringResource(ProfileR.string.profile_section_career_history_heading), validationError) {
        items.confirmed.forEach { Entry(it.title, it.company, it.formattedDuration.resolve()) }
        // Unconfirmed roles hold their title and company as wrapped values read through .text,
        // unlike the confirmed ones.
        items.unconfirmed.forEach { Unconfirmed(it.title.text, it.company.text, it.formattedDuration.resolve()) }
        // The switch depends only on there being no confirmed role; unconfirmed roles do not hide
        // it.
        if (items.confirmed.isEmpty()) {
            // The switch value lives only in this composition and is not read from items. It
            // survives recreation through rememberSaveable. If confirmed roles appear and the
            // block leaves composition, the value is forgotten and starts again at false.
            var isNewToWorkforce by rememberSaveable { mutableStateOf(false) }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                Text(stringResource(R.string.staged_apply_career_history_new_to_workforce), Typographies.TextStandardRegular)
                // The local value is set before the callback, so the switch shows the press
                // whether or not the caller changes anything.
                Switch(checked = isNewToWorkforce, onCheckedChange = {
                    isNewToWorkforce = it
                    onNewToWorkforceOnCheckedChange(it)
                })
            }
        }
    }
}

/** The profile's education as the application shares it: confirmed and found-to-confirm qualifications. */
@Composable
internal fun EducationSection(
    items: Education2,
    trackingContext: TrackingContext,
    showSnackbarMessage: (Int) -> Unit,
) {
    // Education passes no validation error, so Section's default null applies and no error line
    // can show.
    Section(stringResource(ProfileR.string.profile_section_education_list_heading)) {
        items.confirmed.forEach { Entry(it.educationName, it.instituteName, it.formattedCompletion) }
        // Unconfirmed qualifications read their name and institute through .text; completion is
        // used as it is.
        items.unconfirmed.forEach { Unconfirmed(it.educationName.text, it.institute.text, it.formattedCompletion) }
    }
}

/** The profile's licences and certifications as the application shares them. */
@Composable
internal fun LicencesSection(
    items: List<LicenceItemUiState>,
    trackingContext: TrackingContext,
    showSnackbarMessage: (Int) -> Unit,
) {
    Section(stringResource(ProfileR.string.profile_section_licences_heading)) {
        items.forEach { Entry(it.name, it.issuingOrganisation, it.formattedDate) }
    }
}

/** The profile's skills as the application shares them. */
@Composable
internal fun SkillsSection(skills: List<String>, trackingContext: TrackingContext) {
    Section(stringResource(ProfileR.string.profile_section_skills_heading)) {
        // An empty list leaves the heading alone. For example, ["Kotlin", "SQL"] shows "Kotlin,
        // SQL".
        if (skills.isNotEmpty()) Text(skills.joinToString(", "), Typographies.TextStandardRegular)
    }
}

/** The profile's reference checks offered with the application, to include one or none. */
@Composable
internal fun ReferencesSection(
    referenceCheckData: ReferenceCheckData,
    emit: (ReferenceCheckEvent) -> Unit,
    validationError: MisspelledKeyword.ValidationError?,
) {
    Section(stringResource(R.string.staged_apply_profile_references_title), validationError) {
        // The same SelectReferencesList as the standalone references screen is used here. Its
        // press is wrapped twice, first in ReferenceSelectionPressed and then in
        // ReferenceCheckUiEvent, so it travels through the profile step's event type.
        SelectReferencesList(referenceCheckData.referenceChecks) {
            emit(ReferenceCheckEvent.ReferenceCheckUiEvent(ReferenceEvent.ReferenceSelectionPressed(it)))
        }
    }
}

/** The dialog of the profile step's state, when it has one. */
@Composable
internal fun DialogPrompt(state: ReferenceCheckState.Data, emit: (ReferenceCheckEvent) -> Unit) {
    // With no dialog details in the state, nothing is composed.
    val details = state.profileDialogDetails ?: return
    // Keyed on details, so recompositions with the same details do not report again, but a new
    // title and message pair is reported once.
    LaunchedEffect(details) { emit(ReferenceCheckEvent.ValidationPromptViewed(details.title, details.message)) }
    // Dismissing and pressing OK both emit DismissDialogPressed. The dialog goes away only once
    // the state no longer has profileDialogDetails.
    AlertDialog(
        onDismissRequest = { emit(ReferenceCheckEvent.DismissDialogPressed) },
        confirmButton = {
            TextButton(onClick = { emit(ReferenceCheckEvent.DismissDialogPressed) }) {
                // Material3's Text is named in full because the imported Text is the braid
                // component.
                androidx.compose.material3.Text(stringResource(R.string.staged_apply_review_dialog_ok))
            }
        },
        title = { androidx.compose.material3.Text(details.title) },
        text = { androidx.compose.material3.Text(details.message) },
    )
}

/**
 * Lays out a heading, an optional fixed error line and the section's content, in that order, with
 * small spacing between them.
 */
@Composable
private fun Section(
    title: String,
    validationError: MisspelledKeyword.ValidationError? = null,
    content: @Composable () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        Text(title, Typographies.TextLargeStrong)
        if (validationError != null) {
            Text(stringResource(R.string.staged_apply_profile_section_error), Typographies.TextStandardRegular)
        }
        content()
    }
}

@Composable
private fun Entry(title: String, vararg lines: String?) {
    Column {
        Text(title, Typographies.TextStandardStrong)
        // Null and empty lines are skipped, so Entry("Dev", null, "2 yrs") shows the title and one
        // line.
        lines.filterNot { it.isNullOrEmpty() }.forEach { Text(it.orEmpty(), Typographies.TextSmallRegular) }
    }
}

/** An entry found for the profile that its owner has yet to confirm. */
@Composable
private fun Unconfirmed(title: String, vararg lines: String?) {
    // The caller's lines are spread in order and the unconfirmed label is added as the last line.
    Entry(title, *lines, stringResource(R.string.staged_apply_profile_unconfirmed))
}
