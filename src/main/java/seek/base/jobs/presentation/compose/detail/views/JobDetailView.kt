/*
 * Assembles the whole job detail page from a loaded GetJobDetails. The list fills the space above,
 * with an optional error line and the apply bar below it. Saved and applied flags come from the
 * live jobState when it is present and fall back to the loaded ad otherwise. Every press goes out
 * through onAction.
 */
package seek.base.jobs.presentation.compose.detail.views

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import jobdetail.action.JobDetailAction
import jobdetail.action.JobDetailAction2
import seek.braid.compose.components.Text
import theme.ThemeTokens
import theme.Typographies

/**
 * The whole job detail page: the ad's list and, while the ad can be applied for, the apply bar.
 * The apply flow is started through this page's result launcher, so the page hears back from it.
 */
@Composable
fun JobDetailView(
    jobDetail: JobDetailAction2.GetJobDetails,
    onAction: (JobDetailAction) -> Unit,
) {
    val job = jobDetail.jobDetailModel.jobDetail
    // Whatever result the apply activity returns, the page sends RetryLoadPressed, which asks for
    // the page's data to be loaded again.
    val launchApplyJob = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onAction(JobDetailAction.RetryLoadPressed)
    }
    Column(Modifier.fillMaxSize()) {
        // weight(1f) lets the list take all the height left after the error line and the footer.
        JobDetailListView(jobDetail = jobDetail, onAction = onAction, modifier = Modifier.weight(1f))
        jobDetail.submissionError?.let {
            Text(SystemErrorMapper.messageFor(it).resolve(), Typographies.TextSmallRegular, color = ThemeTokens.TextRoles.TextRoleCritical)
        }
        // jobState wins over the ad's own isJobSaved and isApplied whenever it is not null. Only
        // when it is null are the loaded ad's flags used.
        if (job.showFooter) {
            DetailFooter(
                onAction = onAction,
                isJobSaved = jobDetail.jobState?.isSaved ?: job.isJobSaved,
                isLinkOut = job.isLinkOut,
                isApplied = jobDetail.jobState?.isApplied ?: job.isApplied,
                onApply = {
                    onAction(
                        JobDetailAction.ApplyJobPressed(
                            jobDetail = job,
                            launchApplyJob = launchApplyJob,
                            matchedSkills = jobDetail.jobDetailModel.personalised?.matchedSkills,
                            topApplicantBadge = jobDetail.jobDetailModel.personalised?.topApplicantBadge,
                        )
                    )
                },
            )
        }
    }
}
