/*
 * Renders a job item card whose extras come from a chain of modifier elements. The chain is
 * flattened into a list on each composition. An abstract element decides whether the bullet points
 * show, action elements fill the bottom row, and overlay elements draw over the card inside the
 * outer box. All content comes from the card state, and every interaction goes out through emit.
 * The impression callback from the params runs once per job id.
 */
package seek.base.jobs.presentation.compose.jobItem.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import jobs.presentation.jobcard.JobCardEvent
import jobs.presentation.jobcard.JobCardViewState
import seek.base.jobs.presentation.compose.jobItem.modifier.JobAbstractModifier
import seek.base.jobs.presentation.compose.jobItem.modifier.JobItemActionModifier
import seek.base.jobs.presentation.compose.jobItem.modifier.JobItemModifier
import seek.base.jobs.presentation.compose.jobItem.modifier.JobItemOverlayModifier
import seek.base.jobs.presentation.compose.jobItem.view.items.Badges
import seek.base.jobs.presentation.compose.jobItem.view.items.BulletPoints
import seek.base.jobs.presentation.compose.jobItem.view.items.Metadata
import seek.base.jobs.presentation.compose.jobItem.view.items.RecruiterInfoView
import seek.base.jobs.presentation.compose.jobItem.view.items.TitleSection
import seek.base.jobs.presentation.compose.jobcard.view.JobCardParams
import seek.braid.compose.components.Card
import theme.BraidSpacings

/**
 * A job card of the job item kind: title and advertiser, badges, metadata, the summary (bullet
 * points) when the modifier expands it, the recruiter, and the bottom row with the modifier's
 * actions; the modifier's overlay sits over it all. Pressing the card opens the job.
 */
@Composable
fun JobItemView(
    params: JobCardParams,
    modifier: JobItemModifier,
    state: JobCardViewState.JobCardData,
    emit: (JobCardEvent) -> Unit,
) {
    // Keyed on jobId, so the impression callback runs when the card first composes. It runs again
    // only if the card is reused for another job, not on each recomposition.
    LaunchedEffect(params.jobId) { params.trackViewOnIabImpression() }
    // Collects the modifier chain into a list in chain order, so elements keep the order they were
    // combined in. An empty modifier gives an empty list.
    val elements = modifier.fold(emptyList<JobItemModifier.Element>()) { list, element -> list + element }
    // With several abstract elements the last one decides. With none, the bullet points stay
    // hidden.
    val expanded = elements.filterIsInstance<JobAbstractModifier>().lastOrNull()?.isExpanded ?: false
    Box(Modifier.fillMaxWidth().padding(horizontal = BraidSpacings.medium)) {
        Card(onClick = { emit(JobCardEvent.JobCardPressed) }) {
            Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                TitleSection(state)
                Badges(state.badges)
                Metadata(state.jobData)
                if (expanded) BulletPoints(state.jobData.bulletPoints)
                RecruiterInfoView(state.jobData)
                BottomRow(state) {
                    // Each action element draws into the bottom row in chain order. With no action
                    // elements the row keeps only its own content.
                    elements.filterIsInstance<JobItemActionModifier>().forEach { it.actionSlot(this, state, emit) }
                }
            }
        }
        // Overlays come after the Card inside the Box, so they are drawn above it. When there are
        // several, later ones sit on top of earlier ones.
        elements.filterIsInstance<JobItemOverlayModifier>().forEach { it.overlaySlot(this, state, emit) }
    }
}
