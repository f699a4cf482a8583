/*
 * Lays out a job card's title above its advertiser name in a start-aligned column with a tiny
 * fixed gap, and hands the card's viewed flag to the title.
 */
package seek.base.jobs.presentation.compose.jobItem.view.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import jobs.presentation.jobcard.JobCardViewState
import theme.BraidSpacings

@Composable
internal fun TitleSection(
    state: JobCardViewState.JobCardData,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.xxxxSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        Title(title = state.jobData.title, isViewed = state.viewed)
        AdvertiserName(advertiserName = state.jobData.advertiserName)
    }
}
