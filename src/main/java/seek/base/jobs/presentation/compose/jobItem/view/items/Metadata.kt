/*
 * Renders a job card's metadata as a left-aligned column of icon-and-text rows for listing date,
 * location and salary, each drawn only when its text is not blank. Every row uses the same text
 * role, container role and typography, so only the icon and text differ. The column's xxSmall
 * spacing falls only between emitted rows, so a skipped row leaves no gap.
 */
package seek.base.jobs.presentation.compose.jobItem.view.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import jobs.presentation.jobcard.JobData
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

@Composable
internal fun Metadata(jobData: JobData) {
    Column(
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.xxSmall, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        // listingDate is nullable, and orEmpty turns null into "", so a null or whitespace-only
        // date both skip the row.
        if (jobData.listingDate.orEmpty().isNotBlank()) {
            IconTextRow(
                Icons.Time,
                ThemeTokens.TextRoles.TextRoleOnSurface,
                jobData.listingDate.orEmpty(),
                ThemeTokens.ContainerRoles.ContainerRoleDisabled,
                Typographies.TextStandardRegular
            )
        }
        // location is checked directly with no null handling, so only a blank string hides this
        // row.
        if (jobData.location.isNotBlank()) {
            IconTextRow(
                Icons.Location(false),
                ThemeTokens.TextRoles.TextRoleOnSurface,
                jobData.location,
                ThemeTokens.ContainerRoles.ContainerRoleDisabled,
                Typographies.TextStandardRegular
            )
        }
        // A null salary skips the whole let block, and the inner check then drops a blank one, so
        // both cases emit no row.
        jobData.salary?.let {
            if (it.isNotBlank()) {
                IconTextRow(
                    Icons.Money,
                    ThemeTokens.TextRoles.TextRoleOnSurface,
                    it,
                    ThemeTokens.ContainerRoles.ContainerRoleDisabled,
                    Typographies.TextStandardRegular
                )
            }
        }
    }
}
