/*
 * Shows a "recruited by" block with an avatar and a name when the job data carries recruiter info,
 * and draws nothing otherwise. A Row places the avatar from SearchResultsJobCardView at the left,
 * followed by a Column that stacks a label above the recruiter's name. Both texts use the same
 * inverse container-role colour and xxSmall start padding to set them off from the avatar.
 */
package seek.base.jobs.presentation.compose.jobItem.view.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jobs.presentation.jobcard.JobData
import seek.base.jobs.presentation.R
import seek.base.jobs.presentation.compose.jobcard.view.SearchResultsJobCardView
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

@Suppress("MagicNumber")
@Composable
internal fun RecruiterInfoView(jobData: JobData) {
    // With a null recruiterInfo the let block never runs, so the composable emits no Row and adds
    // no top padding to the card.
    jobData.recruiterInfo?.let { info ->
        Row(
            modifier = Modifier.padding(top = BraidSpacings.xxSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            SearchResultsJobCardView(info.avatarUrl)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The label comes from a string resource, so it follows the device locale and uses
                // the extra-small style, which is smaller than the name below it.
                Text(
                    stringResource(R.string.recruited_by),
                    style = Typographies.TextXSmallRegular,
                    modifier = Modifier.padding(start = BraidSpacings.xxSmall),
                    color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse,
                )
                // A null name becomes "", so the Text is still laid out, keeping its padding and
                // the block's shape even when no name is given.
                Text(
                    info.name.orEmpty(),
                    style = Typographies.TextSmallRegular,
                    modifier = Modifier.padding(start = BraidSpacings.xxSmall, top = BraidSpacings.xxxxSmall),
                    color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse,
                )
            }
        }
    }
}
