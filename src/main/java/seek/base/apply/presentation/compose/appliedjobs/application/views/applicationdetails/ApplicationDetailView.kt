/*
 * Shows one application's detail screen as a single scrolling lazy list. The list is built in a
 * fixed order: job details, statuses, then job insights only when there are any, then similar-job
 * recommendations only when their state is non-null. One LazyListState is handed to the list, the
 * insights section and the recommendation renderer, so all three work from the same scroll
 * position. User actions leave through emit as ApplicationEvent values.
 */
package seek.base.apply.presentation.compose.appliedjobs.application.views.applicationdetails

import applicationui.ApplicationDetail
import applicationdetail.ApplicationEvent
import applicationui.ApplicationJob
import jobinsights.JobInsightUiModel
import app.navigation2.pxToDp
import jobinsights.InsightSection
import seek.base.apply.presentation.application.views.applicationdetails.renderApplicationRecommendationView
import seek.base.core.presentation.ui.compose.list.SeekLazyList
import seek.base.core.presentation.ui.compose.list.SeekLazyListItem
import seek.braid.compose.theme.BraidSpacing
import similarjobsui.SimilarJobsUiState

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag

@Composable
fun ApplicationDetailView(
    applicationJobDetails: ApplicationDetail,
    applicationStatuses: List<ApplicationJob>,
    jobInsightsState: List<JobInsightUiModel>,
    similarJobsState: SimilarJobsUiState? = null,
    applicationDetailListState: LazyListState = rememberLazyListState(),
    emit: (ApplicationEvent) -> Unit
) {
    // Outer padding applies on every side, while content padding adds space only at the bottom.
    // That space is the bottom system bar inset, read in pixels for the current density and
    // converted with pxToDp, plus the vertical spacing.
    SeekLazyList(
        modifier =
            Modifier
                .testTag("applicationDetailList")
                .fillMaxSize()
                .padding(horizontal = BraidSpacing.horizontalPadding, vertical = BraidSpacing.verticalPadding),
        // Keep the last item clear of the system bars.
        contentPadding =
            PaddingValues(
                bottom = BraidSpacing.verticalPadding + pxToDp(WindowInsets.systemBars.getBottom(LocalDensity.current))
            ),
        items =
            buildList {
                add(
                    SeekLazyListItem {
                        JobDetailsView(applicationJobDetails)
                    }
                )
                add(
                    SeekLazyListItem {
                        // Each section after the first starts with a section-sized spacer, while
                        // the job details item has none, so the list begins right at the padding.
                        Spacer(modifier = Modifier.height(BraidSpacing.sectionSpacing))
                        ApplicationStatusesView(applicationStatuses)
                    }
                )
                if (jobInsightsState.isNotEmpty()) {
                    // One value serves as both the item key and InsightSection's first argument,
                    // so the two cannot drift apart.
                    val jobInsightsSectionKey = "job-insights-section"
                    add(
                        SeekLazyListItem(key = jobInsightsSectionKey) {
                            Spacer(modifier = Modifier.height(BraidSpacing.sectionSpacing))
                            JobInsightsView(jobInsightsState)
                            // remember(emit) keeps the same callback object across recompositions
                            // and rebuilds it only when emit changes; calling it emits
                            // JobInsightsSectionInteraction.
                            InsightSection(
                                jobInsightsSectionKey,
                                applicationDetailListState,
                                remember(emit) { { emit(ApplicationEvent.JobInsightsSectionInteraction) } }
                            ).Content()
                        }
                    )
                }
                similarJobsState?.let {
                    // The renderer returns a collection of items, which are appended after every
                    // earlier section.
                    addAll(renderApplicationRecommendationView(it, applicationDetailListState, emit))
                }
            },
        state = applicationDetailListState
    )
}
