/*
 * Draws the link-out success page from ApplyLinkOutSuccessState and sends its display signals and
 * presses back as JobsNavigationEvent values. The content is one lazy list. Its first item holds
 * the job summary and two buttons; after it come a heading and one job card per similar job, only
 * when there are any. The activity-result launcher made here travels with the view-job press, so
 * the job detail opens through it.
 */
package seek.base.apply.presentation.applylinkout.screen.views

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import jobs.navigation.ApplyLinkOutSuccessState
import jobs.navigation.JobsNavigationEvent
import seek.base.apply.presentation.R
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.compose.jobcard.JobCardComponent
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The success screen: the job applied for and, below it, similar jobs; its job opens through the
 * screen's result launcher.
 */
@Composable
fun ApplyLinkOutSuccessView(state: ApplyLinkOutSuccessState, emit: (JobsNavigationEvent) -> Unit) {
    // The result callback is empty, so whatever the opened job detail returns is ignored.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    // Keyed on Unit, this is sent once while the view stays in composition. Moving from Loading to
    // Content does not send it again.
    LaunchedEffect(Unit) { emit(JobsNavigationEvent.ApplyLinkOutSuccessScreenDisplayed) }
    when (state) {
        ApplyLinkOutSuccessState.Loading -> LoadingFullscreen {}
        is ApplyLinkOutSuccessState.Content -> {
            // Keyed on similarJobsState, the count is re-sent whenever that state object changes.
            // It is sent even when the list is empty, with a count of 0.
            LaunchedEffect(state.similarJobsState) {
                emit(JobsNavigationEvent.RecommendedJobsListDisplayed(state.similarJobsState.jobs.size, state.similarJobsState.trackingContext))
            }
            ApplyLinkOutSuccessContent(
                state = state,
                onViewJobClick = { emit(JobsNavigationEvent.AppliedJobPressed(state.jobId, launcher)) },
                onDoneClick = { emit(JobsNavigationEvent.Dismissed) },
            )
        }
        is ApplyLinkOutSuccessState.Error -> Text(SystemErrorMapper.messageFor(state.errorReason).resolve(), Typographies.TextSmallRegular)
    }
}

@Composable
fun ApplyLinkOutSuccessContent(
    state: ApplyLinkOutSuccessState.Content,
    onViewJobClick: () -> Unit,
    onDoneClick: () -> Unit = {},
) {
    // The same list state is handed to every job card, so the cards see the scroll position of
    // this list.
    val listState = rememberLazyListState()
    val componentProvider = LocalComponentProvider.current
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(BraidSpacings.medium),
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.small),
    ) {
        // The whole header is one lazy item, so its texts and buttons are composed and scrolled as
        // a single unit.
        item {
            Text(stringResource(R.string.apply_linkout_success_title), Typographies.Heading2)
            Text(state.jobTitle, Typographies.TextSmallStrong)
            Text(state.advertiserName, Typographies.TextSmallRegular)
            Text(state.location, Typographies.TextSmallRegular)
            Text(stringResource(R.string.apply_linkout_success_date_applied, state.dateApplied), Typographies.TextSmallRegular)
            Button(text = stringResource(R.string.apply_linkout_success_view_job), onClick = onViewJobClick, variant = ButtonVariant.Soft)
            Button(text = stringResource(R.string.apply_linkout_success_done), onClick = onDoneClick)
        }
        if (state.similarJobsState.jobs.isNotEmpty()) {
            item { Text(stringResource(R.string.apply_linkout_success_similar_jobs), Typographies.Heading2) }
            // LazyColumn needs unique keys, so the similar jobs must not repeat a job id. The
            // "similar-" prefix keeps these keys apart from any other keyed item.
            items(state.similarJobsState.jobs, key = { "similar-" + it.jobData.id }) { item ->
                componentProvider.Render(
                    JobCardComponent(
                        key = "similar-" + item.jobData.id,
                        job = item.jobData,
                        productType = JobProductType.SIMILAR_JOBS,
                        jobListState = listState,
                        trackingContext = item.trackingContext,
                        toastMessage = {},
                    )
                )
            }
        }
    }
}
