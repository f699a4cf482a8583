/*
 * Shows an application's job insights as a heading followed by one icon-and-text row per
 * recognised insight. JobInsightsView walks the list in order and picks an icon and a formatted
 * string resource for each insight kind. It then passes both to the private JobInsight row
 * builder. Insight kinds other than applicants, resume and cover letter produce no row.
 */
package seek.base.apply.presentation.compose.appliedjobs.application.views.applicationdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import seek.base.apply.presentation.R
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconSize
import seek.braid.compose.components.Text
import seek.braid.compose.theme.ApplicantsIcon
import seek.braid.compose.theme.BraidIcon
import seek.braid.compose.theme.BraidSpacing
import seek.braid.compose.theme.ColorTokens
import seek.braid.compose.theme.DocumentIcon
import jobinsights.JobInsightUiModel
import theme.ThemeTokens
import theme.Typographies

@Composable
fun JobInsightsView(
    jobInsightsState: List<JobInsightUiModel>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.application_insights_section_title),
            style = Typographies.Heading2
        )

        // Rows follow list order, and an empty list leaves only the heading. For applicants, a
        // count of 3 is formatted into the message as 10, while a count of 42 is shown as 42.
        jobInsightsState.forEach { jobInsight ->
            when (jobInsight) {
                is JobInsightUiModel.Applicants ->
                    JobInsight(
                        icon = ApplicantsIcon,
                        message = stringResource(
                            id = R.string.application_insights_applied_for_role,
                            // Counts of 10 or fewer are shown as 10
                            if (jobInsight.count > 10) jobInsight.count else 10
                        )
                    )

                is JobInsightUiModel.AppliedWithResume ->
                    JobInsight(
                        icon = DocumentIcon,
                        message = stringResource(
                            id = R.string.application_insights_applied_with_resume,
                            jobInsight.resume
                        )
                    )

                is JobInsightUiModel.AppliedWithCoverLetter ->
                    JobInsight(
                        icon = DocumentIcon,
                        message = stringResource(
                            id = R.string.application_insights_applied_with_cover_letter,
                            jobInsight.coverLetter
                        )
                    )
                else -> Unit
            }
        }
    }
}

/**
 * Builds one insight row; the caller supplies the already formatted message.
 */
@Composable
private fun JobInsight(icon: BraidIcon, message: String) {
    // The gap sits above the row, so every row, including the first, is spaced from the heading or
    // the row before it, and no gap follows the last row.
    Spacer(modifier = Modifier.height(BraidSpacing.verticalGap()))
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is described by the same message that the row's text shows.
        Icon(
            icon = icon,
            tint = ThemeTokens.Custom(ColorTokens.iconTint()),
            contentDescription = message,
            size = IconSize.Small
        )
        // The horizontal gap keeps the text from touching the small icon.
        Spacer(modifier = Modifier.width(BraidSpacing.horizontalGap()))
        Text(
            text = message,
            style = Typographies.TextStandardRegular,
            color = ThemeTokens.Custom(ColorTokens.textColor())
        )
    }
}
