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
    // spacedBy puts the xxSmall gap only between rows that are emitted, so a skipped row leaves no
    // empty space.
    Column(
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.xxSmall, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        // Time and location rows are left out when their label is blank, which includes empty.
        if (jobData.timeLabel().isNotBlank()) {
            IconTextRow(
                Icons.Time,
                ThemeTokens.TextRole.OnSurface,
                jobData.timeLabel(),
                ThemeTokens.ContainerRole.Disabled,
                Typographies.TextStandardRegular
            )
        }
        if (jobData.locationLabel().isNotBlank()) {
            IconTextRow(
                Icons.Location(false),
                ThemeTokens.TextRole.OnSurface,
                jobData.locationLabel(),
                ThemeTokens.ContainerRole.Disabled,
                Typographies.TextStandardRegular
            )
        }
        // Salary may be null; its row is shown only when a value is present and not blank.
        jobData.salaryLabel()?.let {
            if (it.isNotBlank()) {
                IconTextRow(
                    Icons.Money,
                    ThemeTokens.TextRole.OnSurface,
                    it,
                    ThemeTokens.ContainerRole.Disabled,
                    Typographies.TextStandardRegular
                )
            }
        }
    }
}
