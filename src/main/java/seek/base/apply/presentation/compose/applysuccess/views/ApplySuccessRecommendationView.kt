/*
 * Builds the lazy-list items that show recommended similar jobs after an application succeeds.
 * When the state holds jobs, it returns a heading item followed by one job card item per job, and
 * emits a "shown" event once for each set id. Each card is drawn through the current component
 * provider, gets the shared list state, and gets a callback that shows a string resource in a
 * snackbar. An empty job list yields no items and no event.
 */
package seek.base.apply.presentation.compose.applysuccess.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import applysuccess.ApplySuccessEvent
import kotlinx.coroutines.launch
import seek.base.apply.presentation.R
import seek.base.core.presentation.ui.compose.list.SeekLazyListItem
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.domain.model.JobType
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.compose.jobcard.JobCardComponent
import seek.braid.compose.components.BraidText
import seek.braid.compose.components.LocalSnackbarHostState
import app.verification.SimilarJobsState
import tokens.ColorTokens
import tokens.SpacingTokens
import tokens.TextStyles

// Sample similar jobs
private val previewJobs = listOf(
    JobCardDomainModel(
        "123", "RR", "Example Employer", "Melbourne", "Full time", null, JobType.Premium,
        listOf("bullet point 1 bullet point 1", "bullet point 2", "bullet point 3"),
        "An amazing opportunity to join the best property team!", "80k - 100k", "AUD", "1 day ago", null, false,
        solMetaData = emptyMap()
    ),
    JobCardDomainModel(
        "456", "Link out job", "Example Employer", "Melbourne", "Full time", null, JobType.Premium,
        listOf("bullet point 1 bullet point 1", "bullet point 2", "bullet point 3"),
        null, "80k - 100k", "AUD", "1 day ago", null, false,
        solMetaData = emptyMap()
    )
)

/**
 * Returns items instead of drawing them, yet it is still composable because it reads composition
 * locals and starts a LaunchedEffect while the list is built, so it must be called during
 * composition.
 */
@Composable
internal fun renderApplySuccessRecommendationView(
    similarJobs: SimilarJobsState,
    lazyListState: LazyListState,
    emit: (ApplySuccessEvent) -> Unit
) : List<SeekLazyListItem<LazyItemScope>> {
    // The scope, snackbar host and context are read here, at the caller's composition, so that
    // each card item lambda can capture them later.
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = LocalSnackbarHostState.current
    val context = LocalContext.current

    return buildList {
        val jobRecommendationSize = similarJobs.jobs.size
        // For example, three jobs give four items (the heading plus three cards), while zero jobs
        // give an empty list.
        val jobs = if (jobRecommendationSize > 0) {
            val jobs = similarJobs.jobs

            // Emit an event once for each set of similar jobs shown
            LaunchedEffect(similarJobs.id) {
                // The effect is keyed on the set id, so recomposing with the same set does not
                // send the event again; a new id restarts the effect and reports the new count.
                emit(
                    ApplySuccessEvent.SimilarJobsShown(
                        jobRecommendationSize,
                        similarJobs.trackingContext
                    )
                )
            }

            // The heading is added straight to the builder before the cards, which are added at
            // the end, so it always comes first.
            add(SeekLazyListItem<LazyItemScope> {
                RecommendedJobsHeading()
            })

            // The mapped card items are held until the final addAll, which keeps them after the
            // heading.
            jobs.map { job ->
                SeekLazyListItem<LazyItemScope>(job.jobData.id) {
                    // Keyed on the three captured values, so the same callback instance is kept
                    // across recompositions unless one of them changes; the Int it receives is a
                    // string resource id.
                    val onRetry: (Int) -> Unit = remember(coroutineScope, snackbarHostState, context) {
                        { message ->
                            coroutineScope.launch {
                                // showSnackbar is a suspend call, so it runs in a launched
                                // coroutine rather than directly inside the callback.
                                snackbarHostState.showSnackbar(
                                    context.getString(message)
                                )
                            }
                        }
                    }
                    Box(
                        modifier = Modifier.padding(
                            start = SpacingTokens.medium,
                            top = SpacingTokens.large,
                            end = SpacingTokens.medium
                        ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        LocalComponentProvider.current.Render(
                            JobCardComponent(
                                job = job.jobData,
                                productType = JobProductType.SIMILAR_JOBS,
                                jobListState = lazyListState,
                                trackingContext = job.trackingContext,
                                toastMessage = onRetry,
                            )
                        )
                    }
                }
            }

        } else {
            listOf()
        }

        // In the empty case this adds nothing, leaving the returned list empty.
        addAll(jobs)
    }
}

@Composable
private fun RecommendedJobsHeading() {
    // The heading uses small top padding and large bottom padding, which separates it from the
    // first card below.
    BraidText(
        text = stringResource(id = R.string.similar_jobs_heading),
        style = TextStyles.Heading,
        modifier = Modifier.padding(
            start = SpacingTokens.medium,
            end = SpacingTokens.medium,
            bottom = SpacingTokens.large,
            top = SpacingTokens.small
        ),
        color = ColorTokens.TextColor.Heading,
        textAlign = TextAlign.Left
    )
}
