/*
 * Shows one profile section, such as career history, education or licences, as a scrollable list
 * inside the apply flow. A Data state shows the section's heading, one pressable row per item and
 * an add button. Any other state goes to ProfileLoadingOrError, with the Error state's reason and
 * a close action. The private entries mapper turns each ProfileSection2 variant into SectionEntry
 * rows. Each row carries its own NavigationAction, which is run against LocalNavController when
 * the row is pressed. Screen display and the add and close presses reach the caller only as
 * ProfileEvents.
 */
package seek.base.apply.presentation.apply.screen.listprofilesection.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.education.ui.EducationNavigation
import app.navigation2.resolve
import app.taltatia.TaltaTiaNavEvent
import licence.ui.LicenceNavigation
import profile.ui.ListProfileSectionState
import profile.ui.ProfileEvent
import profile.ui.ProfileSection2
import seek.base.apply.presentation.apply.screen.listprofilesection.types.ListProfileSectionType
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.mvi.lifecycle.LocalNavController
import seek.base.profile.domain.model.qualifications.QualificationType
import seek.base.profile.domain.model.role.RoleType
import seek.base.profile.presentation.R
import seek.base.profile.presentation.common.ProfileLoadingOrError
import seek.base.profileshared.presentation.FlowOrigin

/**
 * A section of the profile as the apply flow lists it: its entries (pressing one opens the
 * profile's editor of that entry, in the apply flow) and the add action.
 */
@Composable
internal fun ListProfileSectionView(
    state: ListProfileSectionState,
    emit: (ProfileEvent) -> Unit,
) {
    // The key is the boolean "is Data", not the state itself, so the effect reruns only when the
    // state crosses into or out of Data. For example, Loading→Data→Data emits ScreenDisplayed
    // once, and Data→Error→Data emits it twice.
    LaunchedEffect(state is ListProfileSectionState.Data) { if (state is ListProfileSectionState.Data) emit(ProfileEvent.ScreenDisplayed) }
    val data = state as? ListProfileSectionState.Data
    if (data == null) {
        // Only Error supplies an errorReason; every other non-Data state passes null. Pressing
        // close only emits Close.
        ProfileLoadingOrError((state as? ListProfileSectionState.Error)?.errorReason) { emit(ProfileEvent.Close) }
        return
    }
    val navController = LocalNavController.current
    // The scroll comes before the padding in the modifier chain, so the 16dp padding belongs to
    // the scrolled content and moves with it.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(data.listProfileSectionType.titleRes()), style = MaterialTheme.typography.headlineSmall)
        // entries is itself composable, so the rows are rebuilt here during composition, from the
        // current data and trackingContext.
        data.content.entries(data.trackingContext).forEach { entry ->
            Column(Modifier.fillMaxWidth().clickable { entry.edit.navigate(navController) }) {
                Text(entry.title, style = MaterialTheme.typography.titleMedium)
                // Null and empty lines are dropped, so an item with no company shows only its
                // duration. orEmpty only satisfies the String type once the nulls are gone.
                entry.lines.filterNot { it.isNullOrEmpty() }.forEach { Text(it.orEmpty()) }
            }
        }
        // The add press only emits AddPressed; the event's handler decides where it leads.
        Button(onClick = { emit(ProfileEvent.AddPressed) }) { Text(stringResource(R.string.profile_section_list_add)) }
    }
}

/**
 * One row: a title, optional detail lines, and the NavigationAction run when the row is pressed.
 */
private class SectionEntry(val title: String, val lines: List<String?>, val edit: NavigationAction)

/**
 * Each edit action opens that item's own editor by id, passing FlowOrigin.APPLY and the screen's
 * trackingContext. Career history and education also pass their Confirmed type; licences take no
 * type.
 */
@Composable
private fun ProfileSection2.entries(trackingContext: TrackingContext): List<SectionEntry> = when (this) {
    is ProfileSection2.TaltaTia -> items.map {
        SectionEntry(
            it.title,
            listOf(it.company, it.formattedDuration.resolve()),
            TaltaTiaNavEvent.OpenTaltaTia(it.id, RoleType.Confirmed, trackingContext, FlowOrigin.APPLY),
        )
    }
    is ProfileSection2.Education -> items.map {
        SectionEntry(
            it.educationName,
            listOf(it.instituteName, it.formattedCompletion),
            EducationNavigation.OpenEducation(it.id, QualificationType.Confirmed, trackingContext, FlowOrigin.APPLY),
        )
    }
    is ProfileSection2.Licences -> items.map {
        SectionEntry(it.name, listOf(it.issuingOrganisation, it.formattedDate), LicenceNavigation.OpenLicence(it.id, trackingContext, FlowOrigin.APPLY))
    }
}

/**
 * The when is exhaustive, so adding a ListProfileSectionType value will not compile until it is
 * given a heading here.
 */
private fun ListProfileSectionType.titleRes(): Int = when (this) {
    ListProfileSectionType.CAREER_HISTORY -> R.string.profile_section_career_history_heading
    ListProfileSectionType.EDUCATION -> R.string.profile_section_education_list_heading
    ListProfileSectionType.LICENCES -> R.string.profile_section_licences_heading
}
