/*
 * Renders the profile summary's description, followed by one clickable row per shared profile
 * section. Each row sends its own section action to the edit handler. The rows come in a fixed
 * order, and the reference check row appears only when the summary has one.
 */
package seek.base.apply.presentation.apply.screen.review.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.navigation2.resolve
import seek.base.apply.presentation.apply.screen.review.types.ProfileSummary
import seek.base.apply.presentation.apply.screen.review.types.ReviewAction
import seek.base.core.presentation.extension.StringOrRes
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The profile sections shared with the application, one row each; a section's row opens it to edit.
 */
@Composable
fun profileSummaryView(
    profileSummary: ProfileSummary,
    editHandler: (ReviewAction.SectionAction) -> Unit,
) {
    Column(modifier = Modifier.testTag("profileSummaryView"), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        Text(profileSummary.description.resolve(), Typographies.TextStandardRegular)
        with(profileSummary) {
            // listOfNotNull can only drop the reference check pair, since the other four pairs are
            // always built; a summary without referencesCheck therefore gets four rows.
            listOfNotNull(
                taltaTia to ReviewAction.SectionAction.TaltaTia,
                education to ReviewAction.SectionAction.Education,
                licence to ReviewAction.SectionAction.Licences,
                skill to ReviewAction.SectionAction.Skills,
                referencesCheck?.let { it to ReviewAction.SectionAction.ReferencesCheck },
            )
        }.forEach { (text, action) -> SectionRow(text, onClick = { editHandler(action) }) }
    }
}

/**
 * One full-width row: the text takes all the remaining width so the trailing chevron sits at the
 * end, and a tap anywhere on the row runs onClick.
 */
@Composable
private fun SectionRow(text: StringOrRes, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text.resolve(), Typographies.TextStandardRegular, modifier = Modifier.weight(1f))
        ProfileSummaryViewComposables.chevronLambda()
    }
}
