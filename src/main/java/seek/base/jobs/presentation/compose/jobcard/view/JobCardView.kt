/*
 * Draws a job card directly from the domain model, taking only the save label from the state. A
 * press is first offered to the host through dispatchEvent. Only when the host returns false does
 * the card emit its own pressed event, carrying the launcher, which the view model turns into
 * navigation. The save button emits SaveButtonPressed. An impression event is emitted once per job
 * id.
 */
package seek.base.jobs.presentation.compose.jobcard.view

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.jobs.ui.JobCardEvent
import app.jobs.ui.JobCardState
import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.R
import seek.base.jobs.presentation.compose.jobcard.types.JobCardComponentEvent
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Card
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * A job card: title, advertiser, location, work type, salary and listed date, with a save button.
 * A press is offered to the host first ([dispatchEvent]); unhandled, the card opens the job.
 */
@Composable
fun JobCardView(
    job: JobCardDomainModel,
    productType: JobProductType,
    jobListState: LazyListState,
    state: JobCardState.JobCardData,
    emit: (JobCardEvent) -> Unit,
    dispatchEvent: (JobCardComponentEvent) -> Boolean,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
) {
    // Keyed on job.id, so the impression is emitted when the card enters composition. It is
    // emitted again only if the card is reused for another job.
    LaunchedEffect(job.id) { emit(JobCardEvent.JobCardIABImpression) }
    Column(Modifier.padding(horizontal = BraidSpacings.medium)) {
        // The host sees the press first. A host that returns true for JobCardPressed("123") stops
        // this card's own pressed event, so the job is not opened from here.
        Card(onClick = {
            if (!dispatchEvent(JobCardComponentEvent.JobCardPressed(job.id))) emit(JobCardEvent.JobCardPressed(launcher))
        }) {
            Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.xxSmall)) {
                Text(job.title, Typographies.TextLargeStrong)
                Text(job.advertiserName, Typographies.TextStandardRegular)
                // Location and work type lines are omitted entirely when null.
                job.location?.let { Text(it, Typographies.TextSmallRegular) }
                job.workType?.let { Text(it, Typographies.TextSmallRegular) }
                // An empty salary is treated like null, so no blank line is drawn. Location and
                // work type get no such check.
                job.salary?.takeIf { it.isNotEmpty() }?.let { Text(it, Typographies.TextSmallStrong) }
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    job.listedDateFriendly?.let {
                        // weight(1f) gives the date the remaining width, which pushes the save
                        // button to the row's end. Without a date, the button sits at the start of
                        // the row.
                        Text(it, Typographies.TextXSmallRegular, modifier = Modifier.weight(1f), color = ThemeTokens.TextRoles.TextRoleSecondary)
                    }
                    Button(
                        text = stringResource(if (state.saved) R.string.job_detail_unsave else R.string.job_detail_save),
                        onClick = { emit(JobCardEvent.SaveButtonPressed) },
                        variant = ButtonVariant.Ghost,
                    )
                }
            }
        }
    }
}
