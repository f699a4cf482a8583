/*
 * Turns a similar-jobs state into lazy list items for the apply screen: the heading slots from the
 * view state come first, then one padded job card per job, rendered through the component
 * provider. A LaunchedEffect reports how many recommendations were shown, once per similar-jobs
 * id. Callers splice the returned items into a lazy list that uses the given LazyListState, which
 * each job card also receives.
 */
package seek.base.apply.presentation.shared.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import kotlinx.coroutines.launch
import seek.base.core.presentation.ui.compose.list.SeekLazyListItem
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.domain.model.JobType
import seek.base.jobs.presentation.compose.jobcard.JobCardComponent
import seek.braid.compose.components.LocalSnackbarHostState
import app.verification.SimilarJobsState
import theme.BraidSpacings

/**
 * Builds the list items for the recommended similar jobs, preceded by the heading slots.
 * Returns an empty list when there are no similar jobs.
 */

@Composable
internal fun renderApplyRecommendationView(
    similarJobs: SimilarJobsState,
    lazyListState: LazyListState,
    applyRecommendationViewState: ApplyRecommendationViewState
): List<SeekLazyListItem<LazyItemScope>> {

    // The coroutine scope, snackbar host and resources are read here, outside the item lambdas, so
    // each card's toast callback can capture them and launch showSnackbar, which is a suspend
    // call.
    val scope = rememberCoroutineScope()
    val snackbarHostState = LocalSnackbarHostState.current
    val resources = LocalResources.current

    val items = emptyList<SeekLazyListItem<LazyItemScope>>()

    val similarJobsCount = similarJobs.jobs.size
    // With no jobs, neither the headings nor the tracking effect are emitted; for example, two
    // heading slots and three jobs give five items, headings first.
    return if (similarJobsCount > 0) {
        // Keyed on the similar-jobs id, so recomposition with the same id does not report the
        // display again, while a new id reports the new count.
        LaunchedEffect(similarJobs.id) {
            applyRecommendationViewState.onRecommendationsDisplayed(
                similarJobsCount,
                similarJobs.trackingContext
            )
        }
        // Heading items carry no key, while job items are keyed by job id, so those ids must be
        // unique within the list or the lazy list rejects them.
        items +
            // Add custom view above the recommendations list
            applyRecommendationViewState.headingSlots.map { slot ->
                SeekLazyListItem<LazyItemScope>(content = { slot() })
            } +
            // Add each recommended job item
            similarJobs.jobs.map { similarJobState ->
                SeekLazyListItem(
                    key = similarJobState.jobData.id,
                    content = {
                        Box(
                            modifier = Modifier.padding(
                                start = applyRecommendationViewState.listItemHorizontalPadding,
                                end = applyRecommendationViewState.listItemHorizontalPadding,
                                top = BraidSpacings.xxSmall
                            )
                        ) {
                            // The provider is read inside the item content, so it resolves from
                            // the composition where the item is actually laid out.
                            val componentProvider = LocalComponentProvider.current
                            // The toast callback receives a string resource id, resolves it to
                            // text and shows it as a snackbar in the remembered scope.
                            val jobCardComponent = JobCardComponent(
                                job = similarJobState.jobData,
                                productType = applyRecommendationViewState.jobProductType,
                                jobListState = lazyListState,
                                trackingContext = similarJobState.trackingContext,
                                toastMessage = { scope.launch { snackbarHostState.showSnackbar(resources.getString(it)) } },
                                launcher = applyRecommendationViewState.launcher
                            )
                            componentProvider.Render(jobCardComponent)
                        }
                    }
                )
            }
    } else {
        emptyList()
    }
}

// Sample job card data
private val previewJobs = listOf(
    JobCardDomainModel(
        id = "123",
        title = "RR",
        advertiserName = "Seek",
        location = "Melbourne",
        workType = "Full time",
        jobType = JobType.Premium,
        bulletPoints = listOf(
            "bullet point 1 bullet point 1",
            "bullet point 2",
            "bullet point 3"
        ),
        abstract = null,
        salary = "80k - 100k",
        currencyLabel = "AUD",
        listedDateFriendly = "1 day ago"
    ),
    JobCardDomainModel(
        id = "456",
        title = "Link out job",
        advertiserName = "Seek",
        location = "Melbourne",
        workType = "Full time",
        jobType = JobType.Premium,
        bulletPoints = listOf(
            "bullet point 1 bullet point 1",
            "bullet point 2",
            "bullet point 3"
        ),
        abstract = null,
        salary = "80k - 100k",
        currencyLabel = "AUD",
        listedDateFriendly = "1 day ago"
    )

)
