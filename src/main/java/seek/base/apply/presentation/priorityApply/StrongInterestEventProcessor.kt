/*
 * Turns each ApplyPromptAction into tracking calls, UI callbacks and, for actions that change
 * state, coroutine work launched on the caller's scope. The verification status passed in picks
 * the path: Verified gets the mark-prioritized dialog and a PRIORITIZED state, while any other
 * status gets the not-prioritized prompt, a PENDING state and a verification link.
 * markPreferredApplication writes the state through PriorityApplyProcessor, sets the toast, and
 * maps DomainException causes either to the same toast or to an error callback. The class keeps no
 * state of its own; callbacks, scope and tracking data arrive with every call.
 */
package seek.base.apply.presentation.priorityApply

import tracking.StrongInterestTracker
import apply.priority.display.ApplyPromptAction
import apply.priority.display.PriorityApplyPrompt
import kotlinx.coroutines.CoroutineScope
import seek.base.apply.domain.model.priority.PriorityApplyDuplicateThrowable
import seek.base.apply.domain.model.priority.PriorityApplyGenericThrowable
import seek.base.apply.domain.model.priority.PriorityApplyNotEligibleThrowable
import seek.base.apply.domain.model.priority.PriorityApplyState
import seek.base.apply.domain.model.priority.PriorityApplyUnknownThrowable
import seek.base.apply.domain.model.priority.PriorityApplyVerificationStatus
import seek.base.apply.domain.model.priority.PriorityApplyVerificationStatus.Unverified
import seek.base.apply.domain.model.priority.PriorityApplyVerificationStatus.Verified
import seek.base.apply.presentation.R
import seek.base.apply.presentation.shared.tracking.NudgeType
import seek.base.common.coroutines.launchSafely
import seek.base.common.exception.DomainException
import seek.base.core.presentation.extension.StringResource
import app.error.ui.toStringOrRes

class StrongInterestEventProcessor(
    private val priorityApplyProcessor: PriorityApplyProcessor,
    private val strongInterestTracker: StrongInterestTracker
) {

    /**
     * trackingData is only forwarded to the tracker, and the verification status is captured per
     * event, so launched coroutines keep the status they were started with.
     */
    @Suppress("CyclomaticComplexMethod")
    fun handleEvent(
        event: ApplyPromptAction,
        callbacks: StrongInterestCallbacks,
        coroutineScope: CoroutineScope,
        priorityApplyVerificationStatus: PriorityApplyVerificationStatus,
        trackingData: Map<String, String>
    ) {
        // Display and dismiss actions act at once, while actions that write state or navigate hand
        // off to helpers that launch work with launchSafely.
        when (event) {
            is ApplyPromptAction.DismissPrompt -> callbacks.hideSheet()
            // Matched by equality rather than by type.
            ApplyPromptAction.ErrorNoticeDismissPressed -> callbacks.onDismissed()
            is ApplyPromptAction.DialogShowInterestPressed -> processDialogShowInterestPressed(
                event = event,
                callbacks = callbacks,
                coroutineScope = coroutineScope,
                verificationStatus = priorityApplyVerificationStatus
            )
            is ApplyPromptAction.PendingSheetCtaPressed -> processPendingSheetCtaPressed(
                event = event,
                callbacks = callbacks,
                coroutineScope = coroutineScope,
                verificationStatus = priorityApplyVerificationStatus,
                trackingData = trackingData
            )
            is ApplyPromptAction.PendingSheetDisplayed -> strongInterestTracker.trackNudgeDisplayed(
                trackingData,
                false,
                NudgeType.VERIFY_IDENTITY
            )
            is ApplyPromptAction.PendingStateVerifyPressed -> processPendingStateVerifyPressed(
                event = event,
                trackingData = trackingData,
                callbacks = callbacks,
                coroutineScope = coroutineScope
            )
            is ApplyPromptAction.ShowStrongInterestPressed -> processInterestResult(
                event = event,
                callbacks = callbacks,
                verificationStatus = priorityApplyVerificationStatus
            )
            is ApplyPromptAction.DialogDisplayed -> strongInterestTracker.trackNudgeDisplayed(
                trackingData,
                true,
                NudgeType.SHOW_STRONG_INTEREST,
                event.jobId
            )

            is ApplyPromptAction.ErrorNoticeDisplayed -> strongInterestTracker.trackErrorNoticeDisplayed(
                priorityApplyVerificationStatus.isVerified(),
                event.jobId,
                event.message
            )
        }
    }

    /**
     * Closes the sheet before any network work, so the outcome reaches the user later through the
     * toast or an error callback.
     */
    private fun processDialogShowInterestPressed(
        event: ApplyPromptAction.DialogShowInterestPressed,
        callbacks: StrongInterestCallbacks,
        coroutineScope: CoroutineScope,
        verificationStatus: PriorityApplyVerificationStatus
    ) {
        callbacks.hideSheet()
        // Inside run, jobId, applicationRequestId and advertiser are read from the dialog itself.
        event.dialog.run {
            coroutineScope.launchSafely {
                markPreferredApplication(
                    jobId = jobId,
                    applicationRequestId = applicationRequestId,
                    advertiser = advertiser,
                    verificationStatus = verificationStatus,
                    callbacks = callbacks
                )
            }
        }
    }

    /**
     * The CTA is tracked first, whatever the verification status.
     */
    private fun processPendingSheetCtaPressed(
        event: ApplyPromptAction.PendingSheetCtaPressed,
        callbacks: StrongInterestCallbacks,
        coroutineScope: CoroutineScope,
        verificationStatus: PriorityApplyVerificationStatus,
        trackingData: Map<String, String>
    ) {
        strongInterestTracker.trackPendingSheetCta(
            trackingData,
            NudgeType.VERIFY_IDENTITY,
            event.isChecked
        )
        // A Verified status stops here, so the tap is only tracked.
        if (verificationStatus.isUnverified()) {
            coroutineScope.launchSafely {
                // When the box is checked, the application is marked PENDING before the user
                // leaves to verify. A DomainException from that call is caught inside
                // markPreferredApplication, so an error is shown but navigation still goes ahead.
                if (event.isChecked) {
                    markPreferredApplication(
                        jobId = event.jobId,
                        applicationRequestId = event.applicationRequestId,
                        advertiser = event.advertiser,
                        verificationStatus = verificationStatus,
                        callbacks = callbacks
                    )
                }
                // Hidden after marking, so a toast or error set by markPreferredApplication is in
                // place before the sheet goes.
                callbacks.hideSheet()
                // Cannot hit the error branch here because the isUnverified check above already
                // holds.
                val url = verificationStatus.requireVerificationCtaUrl()
                val resolvedTransitionUrl = priorityApplyProcessor.resolveTransitionUrl(url)
                callbacks.navigateToTransition(resolvedTransitionUrl)
            }
        }
    }

    /**
     * Unlike the sheet CTA, the link comes from the event, so no verification status is needed.
     */
    private fun processPendingStateVerifyPressed(
        event: ApplyPromptAction.PendingStateVerifyPressed,
        trackingData: Map<String, String>,
        callbacks: StrongInterestCallbacks,
        coroutineScope: CoroutineScope
    ) {
        strongInterestTracker.trackVerifyPressed(trackingData)
        // The URL is resolved before navigating, and both run in the launched coroutine because
        // each suspends.
        coroutineScope.launchSafely {
            callbacks.navigateToTransition(priorityApplyProcessor.resolveTransitionUrl(event.link))
        }
    }

    /**
     * Nothing is written here; a Verified user gets a dialog to confirm, and any other status gets
     * the NotPrioritized prompt.
     */
    private fun processInterestResult(
        event: ApplyPromptAction.ShowStrongInterestPressed,
        callbacks: StrongInterestCallbacks,
        verificationStatus: PriorityApplyVerificationStatus
    ) {
        if (verificationStatus.isVerified()) {
            callbacks.showDialog(
                PriorityApplyPrompt.MarkPrioritizedDialog(
                    event.jobId,
                    event.applicationRequestId,
                    event.advertiser
                )
            )
        } else {
            callbacks.showPrompt(
                PriorityApplyPrompt.NotPrioritized(
                    event.jobId,
                    event.applicationRequestId,
                    event.advertiser
                )
            )
        }
        // Tracked after the prompt is shown, using the same status check that chose it.
        strongInterestTracker.trackStrongInterestResult(verificationStatus.isVerified(), event.jobId)
    }

    /**
     * Public so callers can reuse it directly; it must run in a coroutine, and only
     * DomainException is caught.
     */
    suspend fun markPreferredApplication(
        jobId: String,
        applicationRequestId: String,
        advertiser: String,
        verificationStatus: PriorityApplyVerificationStatus,
        callbacks: StrongInterestCallbacks
    ) {
        // Verified becomes PRIORITIZED and every other status becomes PENDING, for example an
        // Unverified user ticking the pending-sheet box.
        val priorityApplyState = verificationStatus.toPriorityApplyState()
        try {
            priorityApplyProcessor.updatePriorityApplyState(applicationRequestId, priorityApplyState)
            notifyPriorityState(
                priorityApplyState,
                advertiser,
                callbacks
            )
            // Reached only when the update succeeded, so failures and duplicates are never tracked
            // as a result.
            strongInterestTracker.trackPreferredApplicationResult(
                verificationStatus.isVerified(),
                jobId
            )
        } catch (domainException: DomainException) {
            // A duplicate means the state is already stored, so the same toast as on success is
            // set, without tracking.
            if (domainException.cause is PriorityApplyDuplicateThrowable) {
                notifyPriorityState(
                    priorityApplyState,
                    advertiser,
                    callbacks
                )
            } else {
                // Generic and unknown causes share one fixed message, and every other cause uses
                // the exception's own errorReason.
                val message = when (domainException.cause) {
                    is PriorityApplyGenericThrowable,
                    is PriorityApplyUnknownThrowable -> StringResource(R.string.applied_jobs_strong_interest_error_not_working)

                    else -> domainException.errorReason.toStringOrRes()
                }
                // Not-eligible causes get their own callback, so the UI can treat them apart from
                // other failures.
                if (domainException.cause is PriorityApplyNotEligibleThrowable) {
                    callbacks.showNotEligibleError(
                        jobId,
                        message
                    )
                } else {
                    callbacks.showError(
                        jobId,
                        message
                    )
                }
            }
        }
    }

    /**
     * Sets the advertiser for the toast every time, but asks for it to be shown only for
     * PRIORITIZED; PENDING passes false.
     */
    private fun notifyPriorityState(
        priorityApplyState: PriorityApplyState,
        advertiser: String,
        callbacks: StrongInterestCallbacks
    ) {
        callbacks.setStrongInterestToast(
            advertiser,
            priorityApplyState == PriorityApplyState.PRIORITIZED
        )
    }

    /**
     * Throws IllegalStateException through error() for any status that is not Unverified, so
     * callers must check first.
     */
    private fun PriorityApplyVerificationStatus.requireVerificationCtaUrl(): String = if (this is Unverified) {
        verificationCtaUrl
    } else {
        error("Verified state does not have verificationCtaUrl")
    }

    private fun PriorityApplyVerificationStatus.isUnverified() = this is Unverified

    private fun PriorityApplyVerificationStatus.isVerified() = this is Verified

    /**
     * The else branch covers Unverified and any other non-Verified status.
     */
    private fun PriorityApplyVerificationStatus.toPriorityApplyState() = when (this) {
        is Verified -> PriorityApplyState.PRIORITIZED
        else -> PriorityApplyState.PENDING
    }
}
