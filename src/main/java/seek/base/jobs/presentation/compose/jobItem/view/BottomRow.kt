/*
 * Lays out a job card's bottom row and builds tag lists and sample card state for it. BottomRow
 * shows the posted-and-viewed text from the card state, followed by any caller-supplied actions;
 * sampleState fills that state from fixed job data.
 */
package seek.base.jobs.presentation.compose.jobItem.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import jobs.presentation.jobcard.JobCardViewState
import jobs.presentation.jobcard.JobData
import seek.base.jobs.presentation.compose.jobItem.buildBadgeText
import seek.base.jobs.presentation.compose.jobItem.view.items.JobPostedAndViewedView
import seek.base.jobs.presentation.compose.jobcard.badge.TagItem
import seek.base.jobs.presentation.compose.jobcard.badge.TagsList
import theme.BraidSpacings

@Composable
internal fun BottomRow(
    state: JobCardViewState.JobCardData,
    actionsSlot: @Composable RowScope.() -> Unit = {}
) {

    // Items sit a small gap apart and are centred vertically, so actions of differing heights line
    // up with the text.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        JobPostedAndViewedView(state)
        // Actions always follow the posted text; with the empty default, only the text is shown.
        actionsSlot()
    }
}

fun badges(vararg items: TagItem) = items.toBadges()

/**
 * Both TagsList arguments come from the same items, so badges(a, b) produces two lists, each [a,
 * b].
 */
private fun Array<out TagItem>.toBadges() = TagsList(toList(), toList())

/** Sample card state with fixed job data. */
private fun sampleState(
    listingDate: String = "2d ago",
    tags: TagsList? = null,
    isPremium: Boolean = false,
    isPromoted: Boolean = false
): JobCardViewState.JobCardData {
    val data = JobData(
        "Example Co",
        null,
        "Senior Android Engineer",
        "Melbourne VIC",
        "$120k–$150k",
        "Full time",
        listingDate,
        isPremium,
        isPromoted,
        null,
        emptyList(),
        null
    )
    return JobCardViewState.JobCardData(
        tags = tags,
        postedAndViewedText = buildBadgeText(data, tags),
        jobData = data
    )
}
