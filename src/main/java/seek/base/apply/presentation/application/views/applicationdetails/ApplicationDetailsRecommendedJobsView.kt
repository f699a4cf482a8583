/*
 * Builds the lazy-list rows that show job recommendations on the application details screen: a
 * promotional alert, a heading, then one job card per similar job. When there are no jobs it
 * returns no rows at all, so neither the alert nor the heading appears. While the list is
 * non-empty, it sends a RecommendedJobsShown event keyed to the result's logUuid. Each card shares
 * the caller's LazyListState, and any message a card raises is shown in a snackbar from a
 * coroutine scope tied to this composition.
 */
package seek.base.apply.presentation.application.views.applicationdetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import events.ApplicationDetailsEvent
import similarjobsui.SimilarJobsUiState as RightToWorkPickerAction
import tokens.SpacingTokens
import tokens.TextStyles
import kotlinx.coroutines.launch
import seek.base.apply.presentation.R
import seek.base.core.presentation.ui.compose.list.SeekLazyListItem
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.compose.jobcard.JobCardComponent
import seek.braid.compose.components.AlertNotice
import seek.braid.compose.components.AlertNoticeTone
import seek.braid.compose.components.BraidText
import seek.braid.compose.components.LocalSnackbarHostState

@Composable
fun renderApplicationRecommendationView(
    similarJobs: RightToWorkPickerAction,
    lazyListState: LazyListState,
    emit: (ApplicationDetailsEvent) -> Unit,
): List<SeekLazyListItem<LazyItemScope>> {
    // These three values are read here, during composition, because the toastMessage callback
    // below runs later, outside composition, where CompositionLocals cannot be read.
    val scope = rememberCoroutineScope()
    val snackbarHostState = LocalSnackbarHostState.current
    val context = LocalContext.current

    val recommendationSize = similarJobs.jobs.size
    // The return happens before the LaunchedEffect is reached, so an empty result reports nothing;
    // for example, 0 jobs gives an empty list and no event.
    if (recommendationSize <= 0) return emptyList()

    // Reported once per similar-jobs result
    LaunchedEffect(similarJobs.logUuid) {
        // A new logUuid cancels and relaunches the effect and emits again, while recomposing with
        // the same logUuid does not; the count sent is the size at the time of launch.
        emit(
            ApplicationDetailsEvent.RecommendedJobsShown(
                recommendationCount = recommendationSize,
                trackingContext = similarJobs.trackingContext,
            ),
        )
    }

    // The two fixed rows have no key, and each job row is keyed by its job card id, so 3 jobs give
    // 5 rows; the ids must be distinct because lazy lists reject duplicate keys.
    return listOf<SeekLazyListItem<LazyItemScope>>(
        SeekLazyListItem(
        content = {
            PromoteMessage()
        },
    ),SeekLazyListItem(
    content = {
        RecommendedJobsHeading()
    },
),) +

        similarJobs.jobs.map {
            SeekLazyListItem(
                key = it.jobCard.id,
                content = {
                    Box(
                        modifier = Modifier.padding(
                            start = SpacingTokens.dp16,
                            top = SpacingTokens.dp12,
                            end = SpacingTokens.dp16,
                        ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The card is rendered through the component provider from the
                        // composition, not called directly, and it receives the list's scroll
                        // state along with its own trackingContext.
                        LocalComponentProvider.current.Render(
                            JobCardComponent(
                                job = it.jobCard,
                                productType = JobProductType.RECOMMENDED_JOBS_ON_APPLIED,
                                jobListState = lazyListState,
                                trackingContext = it.trackingContext,
                                toastMessage = { messageResId ->
                                    scope.launch {
                                        // showSnackbar suspends until the snackbar is dismissed,
                                        // so each message runs in its own launched coroutine and
                                        // never blocks the caller.
                                        snackbarHostState.showSnackbar(context.getString(messageResId))
                                    }
                                },
                            ),
                        )
                    }
                },
            )
        }
}

/**
 * Shows the promotional alert at the top of the section, separated from the content above by the
 * alert gap.
 */
@Composable
private fun PromoteMessage() {
    Box(
        modifier = Modifier.padding(
            start = SpacingTokens.dp16,
            top = SpacingTokens.alertGap,
            end = SpacingTokens.dp16,
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The body string is formatted with the three role strings, and annotationStyles pairs
        // those same resolved strings, plus the ids and small-link texts, with heading or link
        // styles.
        AlertNotice(
            tone = AlertNoticeTone.Promote,
            testTag = "applicationPromoteMessageAlert",
            content = {
                BraidText(
                    text = stringResource(R.string.applied_jobs_promotion_message_title),
                    style = TextStyles.Heading,
                )

                Spacer(Modifier.requiredHeight(SpacingTokens.dp8))

                val founders = stringResource(R.string.applied_jobs_promotion_message_founders)
                val designers = stringResource(R.string.applied_jobs_promotion_message_designers)
                val engineers = stringResource(R.string.applied_jobs_promotion_message_engineers)
                val ids = stringResource(R.string.applied_jobs_promotion_message_more_ids_link)
                val summary = stringResource(R.string.applied_jobs_promotion_message_body, founders, designers, engineers)
                val summaryLink = stringResource(R.string.applied_jobs_promotion_message_small_link)
                BraidText(
                    text = summary,
                    annotationStyles = hashMapOf(
                        founders to TextStyles.Heading,
                        designers to TextStyles.Heading,
                        engineers to TextStyles.Heading,
                        ids to TextStyles.Heading,
                        summaryLink to TextStyles.Link,
                    ),
                    onClick = {},
                )
            },
        )
    }
}

/**
 * Shows the section title, with a section gap above it and 16dp side padding to line up with the
 * cards below.
 */
@Composable
private fun RecommendedJobsHeading() {
    BraidText(
        text = stringResource(R.string.similar_jobs_heading),
        style = TextStyles.Heading,
        modifier = Modifier.padding(
            start = SpacingTokens.dp16,
            top = SpacingTokens.sectionGap,
            end = SpacingTokens.dp16,
        ),
        textAlign = TextAlign.Left,
    )
}
