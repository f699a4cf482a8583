package seek.base.apply.presentation.apply.screen.applysuccess.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.apply.events.JobsUiEvent
import app.apply.events.PageState
import app.apply.events.StrongInterestState
import seek.base.apply.domain.model.toAnalyticVerificationTypeValue
import seek.base.apply.presentation.R
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.braid.compose.components.Button
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The page shown once the application is sent: the thanks, the jobs similar to the one applied
 * for, and the button that leaves the flow.
 */
@Composable
fun ApplySuccessView(state: PageState, emit: (JobsUiEvent) -> Unit) {
    when (state) {
        PageState.Loading -> LoadingFullscreen {}
        is PageState.Page -> {
            LaunchedEffect(Unit) {
                emit(
                    JobsUiEvent.ScreenDisplayed(
                        verificationType = state.verificationNudges.verificationNudge?.verificationType?.toAnalyticVerificationTypeValue(),
                        isPriorityApplyNudgeShown = state.strongInterestState !is StrongInterestState.None,
                    )
                )
                if (state.similarJobs.jobs.isNotEmpty()) {
                    emit(JobsUiEvent.RecommendedJobsListDisplayed(state.similarJobs.jobs.size, state.similarJobs.trackingContext))
                }
            }
            Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                Text(
                    state.firstName?.let { stringResource(R.string.staged_apply_success_title_with_name, it) }
                        ?: stringResource(R.string.staged_apply_success_title),
                    Typographies.TextStandardRegular,
                )
                state.advertiserDescription?.let { Text(it, Typographies.TextStandardRegular) }
                if (state.similarJobs.jobs.isNotEmpty()) {
                    Text(stringResource(R.string.apply_linkout_success_similar_jobs), Typographies.TextStandardRegular)
                    state.similarJobs.jobs.forEach { Text(it.jobData.title, Typographies.TextStandardRegular) }
                }
                Button(text = stringResource(R.string.apply_linkout_success_done), onClick = { emit(JobsUiEvent.CloseButtonPressed) })
            }
        }
    }
}
