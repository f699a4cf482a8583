/*
 * Renders the page shown after an application from a PageState. While loading it shows a
 * full-screen loader. Otherwise it shows one lazy list built in a fixed order: the thanks block,
 * the similar-jobs items, an optional strong-interest item, then the verification nudge items.
 * Every user action leaves through emit as a JobsUiEvent. The view's only state of its own is the
 * list's scroll state, which it shares with the recommendation and nudge builders. For an
 * opted-out state it also hosts the identity verification sheet, whose visibility comes from the
 * state.
 */
package seek.base.apply.presentation.apply.screen.applysuccess.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.apply.events.JobsUiEvent
import app.apply.events.JobsUiEvent.DigitalIdentityVerificationEvent
import app.navigation2.resolve
import app.apply.events.PageState
import app.apply.events.StrongInterestState
import seek.base.apply.domain.model.toAnalyticVerificationTypeValue
import seek.base.apply.presentation.R
import seek.base.apply.presentation.priorityApply.views.NotMarkedView
import seek.base.apply.presentation.shared.tracking.NudgeType
import seek.base.apply.presentation.shared.views.ApplyRecommendationViewState
import seek.base.apply.presentation.shared.views.renderApplyRecommendationView
import seek.base.apply.presentation.shared.views.verificationNudgeItems
import seek.base.core.presentation.ui.compose.list.SeekLazyList
import seek.base.core.presentation.ui.compose.list.SeekLazyListItem
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.jobs.presentation.JobProductType
import seek.braid.compose.components.BraidScaffold
import seek.braid.compose.components.Button
import seek.braid.compose.components.Text
import seek.braid.compose.components.sheet.BottomSheet
import seek.braid.compose.components.sheet.SheetContent
import theme.BraidSpacings
import theme.Typographies

/**
 * The page shown once the application is sent: the thanks and the button that leaves the flow,
 * then the jobs similar to the one applied for, the strong-interest nudge when the state offers one,
 * and the verification nudge (the shared views).
 */
@Composable
fun ApplySuccessView(state: PageState, emit: (JobsUiEvent) -> Unit) {
    // The two PageState branches: a loader, or the full page.
    when (state) {
        // The loader is given an empty content lambda.
        PageState.Loading -> LoadingFullscreen {}
        is PageState.Page -> {
            // Keyed on Unit, so ScreenDisplayed is sent once each time the Page branch enters
            // composition, not on every recomposition. verificationType is null when there is no
            // nudge. isPriorityApplyNudgeShown is true for both OptedOut and OptedIn.
            LaunchedEffect(Unit) {
                emit(
                    JobsUiEvent.ScreenDisplayed(
                        verificationType = state.verificationNudges.verificationNudge?.verificationType?.toAnalyticVerificationTypeValue(),
                        isPriorityApplyNudgeShown = state.strongInterestState !is StrongInterestState.None,
                    )
                )
            }
            // A single remembered list state is passed to the list and to both item builders, so
            // all of them see the same scroll position.
            val listState = rememberLazyListState()
            // The scaffold's padding is applied to the list below.
            BraidScaffold { padding ->
                val items = buildList {
                    // The thanks block is always the first item, and it has no key.
                    add(SeekLazyListItem<LazyItemScope>(content = {
                        Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                            // Uses the title with the name when firstName is non-null, otherwise
                            // the plain title.
                            Text(
                                state.firstName?.let { stringResource(R.string.staged_apply_success_title_with_name, it) }
                                    ?: stringResource(R.string.staged_apply_success_title),
                                Typographies.TextStandardRegular,
                            )
                            // The advertiser text appears only when the state has one.
                            state.advertiserDescription?.let { Text(it, Typographies.TextStandardRegular) }
                            // The done button only emits CloseButtonPressed; leaving the flow is
                            // up to whoever handles the event.
                            Button(text = stringResource(R.string.apply_linkout_success_done), onClick = { emit(JobsUiEvent.CloseButtonPressed) })
                        }
                    }))
                    // The similar-jobs items follow the thanks block. When the recommendations are
                    // displayed, their count and tracking context are forwarded as
                    // RecommendedJobsListDisplayed.
                    addAll(
                        renderApplyRecommendationView(
                            similarJobs = state.similarJobs,
                            lazyListState = listState,
                            applyRecommendationViewState = ApplyRecommendationViewState(
                                jobProductType = JobProductType.SIMILAR_JOBS,
                                listItemHorizontalPadding = BraidSpacings.medium,
                                headingSlots = listOf { Text(stringResource(R.string.apply_linkout_success_similar_jobs), Typographies.Heading2, Modifier.padding(horizontal = BraidSpacings.medium)) },
                                onRecommendationsDisplayed = { count, trackingContext -> emit(JobsUiEvent.RecommendedJobsListDisplayed(count, trackingContext)) },
                            ),
                        )
                    )
                    // Both strong-interest variants use the key "strongInterest", so the item
                    // keeps one identity when the state switches between OptedOut and OptedIn.
                    // None adds nothing.
                    when (val strongInterest = state.strongInterestState) {
                        is StrongInterestState.OptedOut -> add(SeekLazyListItem<LazyItemScope>(key = "strongInterest", content = { StrongInterestNudge(strongInterest, emit) }))
                        is StrongInterestState.OptedIn -> add(SeekLazyListItem<LazyItemScope>(key = "strongInterest", content = { StrongInterestOptedIn(strongInterest, emit) }))
                        StrongInterestState.None -> Unit
                    }
                    // The verification nudge items come last. Their scroll-reset and dismiss
                    // callbacks do nothing here. Only the go-to-verification press emits, carrying
                    // the analytics type and the nudge's ctaUrl.
                    addAll(
                        verificationNudgeItems(
                            state = state.verificationNudges,
                            scrollState = listState,
                            onResetScrollPosition = {},
                            onDismiss = {},
                            onGoToVerificationPage = { nudge ->
                                emit(JobsUiEvent.IabWidgetEvent.VerifyPressed(nudge.verificationType.toAnalyticVerificationTypeValue(), nudge.ctaUrl))
                            },
                        )
                    )
                }
                // The sheet sits outside the list and is composed only for OptedOut. Whether it is
                // visible still depends on the state's flag.
                SeekLazyList(items = items, modifier = Modifier.padding(padding).testTag("applySuccessList"), state = listState)
                (state.strongInterestState as? StrongInterestState.OptedOut)?.let { DigitalIdentityVerificationSheet(it, emit) }
            }
        }
    }
}

/**
 * A job applied for without strong interest: the button to show it, which opens the identity
 * verification sheet.
 */
@Composable
private fun StrongInterestNudge(state: StrongInterestState.OptedOut, emit: (JobsUiEvent) -> Unit) {
    // Sends the nudge-displayed event with PRIORITY_APPLY_JAS each time this item enters
    // composition.
    LaunchedEffect(Unit) { emit(DigitalIdentityVerificationEvent.StrongInterestNudgeDisplayed(NudgeType.PRIORITY_APPLY_JAS)) }
    Column(Modifier.padding(horizontal = BraidSpacings.medium)) {
        // The success page's event carries none of the ids the applied jobs' button sends.
        NotMarkedView(jobId = "", applicationRequestId = "", advertiser = state.strongInterestNudgesState.advertiserName) {
            // The press carries the SHOW_STRONG_INTEREST link action. Showing the sheet depends on
            // the handler of emit setting the state's sheet flag.
            emit(DigitalIdentityVerificationEvent.ShowStrongInterestPressed(NudgeType.SHOW_STRONG_INTEREST.linkAction))
        }
    }
}

/** Strong interest shown but the identity not yet verified: the status and the way to verify. */
@Composable
private fun StrongInterestOptedIn(state: StrongInterestState.OptedIn, emit: (JobsUiEvent) -> Unit) {
    // The opted-in status comes from the state's message, resolved at composition.
    Column(Modifier.padding(horizontal = BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        Text(state.statusMessage.resolve(), Typographies.TextStandardRegular)
        // Sends the opted-in state's own verification URL.
        Button(
            text = stringResource(R.string.verifications_nudge_identity),
            onClick = { emit(DigitalIdentityVerificationEvent.VerifyIdentityPressed(NudgeType.VERIFY_IDENTITY, state.verificationCtaUrl)) },
        )
    }
}

/** The sheet a strong-interest press opens: strong interest needs a verified identity. */
@Composable
private fun DigitalIdentityVerificationSheet(state: StrongInterestState.OptedOut, emit: (JobsUiEvent) -> Unit) {
    // Visibility is driven only by the state's flag. Dismissing just emits an event, so the sheet
    // stays until the state changes.
    BottomSheet(
        isVisible = state.showDigitalIdentityVerificationBottomSheet,
        onDismissRequest = { emit(DigitalIdentityVerificationEvent.DigitalIdentityVerificationBottomSheetDismissPressed) },
    ) {
        // Sits inside the sheet's content, so the displayed event is sent when that content is
        // composed rather than when the page is.
        LaunchedEffect(Unit) { emit(DigitalIdentityVerificationEvent.DigitalIdentityVerificationBottomSheetDisplayed) }
        // The sheet has an empty title; the message below carries the text.
        SheetContent(title = "") {
            Text(stringResource(R.string.staged_apply_success_strong_interest_opted_in_unverified_message), Typographies.TextStandardRegular)
            // Sends the same event type as the opted-in button, but with the URL from the sheet's
            // state.
            Button(
                text = stringResource(R.string.verifications_nudge_identity),
                onClick = {
                    emit(
                        DigitalIdentityVerificationEvent.VerifyIdentityPressed(
                            NudgeType.VERIFY_IDENTITY,
                            state.digitalIdentityVerificationBottomSheetState.ctaUrl,
                        )
                    )
                },
            )
        }
    }
}
