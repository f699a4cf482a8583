/*
 * Submits a job application from the review screen: it shows a loading state, re-attaches
 * documents still being virus scanned, requests validation with an error dialog, and only when
 * canSubmit accepts the data sends the request and opens the success screen. A caught failure
 * becomes a SubmitError dialog on the current data. The request and the success navigation both
 * take their priority state from the strong interest option, and the navigation adds document
 * attachment flags to the tracking feature data.
 */
package seek.base.apply.presentation.apply.screen.review

import androidx.annotation.VisibleForTesting
import apply.documents.SelectableDocument.DoNotIncludeDocument
import apply.documents.SelectableDocument.FileDocumentItem
import app.error.ui.SystemErrorMapper
import app.result.Result2
import seek.base.apply.domain.model.SubmitApplicationInput
import seek.base.apply.domain.model.priority.PriorityApplyState
import seek.base.apply.presentation.apply.screen.review.types.ReviewAction.ValidateSubmit
import seek.base.apply.presentation.apply.screen.review.types.ReviewField.ReviewSection
import seek.base.apply.presentation.apply.screen.review.types.ReviewNavigationAction
import seek.base.apply.presentation.apply.screen.review.types.ReviewPrompt.SubmitError
import seek.base.apply.presentation.apply.screen.review.types.ReviewState
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation.DocumentValidationError
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidationErrorType
import seek.base.apply.presentation.apply.screen.review.types.StrongInterestOption
import seek.base.common.model.ErrorReason
import seek.base.common.model.ServerValidationError
import seek.base.core.presentation.exceptions.launchTryCatch
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.documents.domain.model.DocumentType
import verification.VerificationState

/**
 * The loading state wraps the current reviewData, and re-attaching runs before validation is
 * dispatched, so documents still pending a scan are attached again before the canSubmit check.
 */
internal fun ReviewViewModel.submit() {
    // On a caught error, the data state gets a SubmitError dialog built from the error reason;
    // with no reviewData, no state is set.
    launchTryCatch(
        tryBlock = {
            setState(ReviewState.Loading(this@submit.reviewData))
            trackingState.reset()
            this@submit.processDocumentsRequireVirusScan()
            dispatch(ValidateSubmit(withErrorDialog = true))

            if (canSubmit(reviewData)) {
                applicationSubmitter.submitApplication(
                    createSubmitInput(jobId, reviewData?.strongInterestOption, trackingState.trackingContext)
                )
                // Reached only after submitApplication returns; if it throws, no navigation
                // happens.
                openApplySuccessScreen()
            }
        },
        catchBlock = { error ->
            reviewData?.also { data ->
                setState(
                    data.copy(
                        reviewDialogDetails = SubmitError(
                            title = SystemErrorMapper.titleFor(error.errorReason),
                            message = error.errorReason.toErrorMessage(),
                        )
                    )
                )
            }
        }
    )
}

// Re-attaches the documents whose virus scan is still in progress.
private suspend fun ReviewViewModel.processDocumentsRequireVirusScan() {
    val allErrors = reviewData?.let { data ->
        validateSelectedDocuments(
            data.selectedDocuments
        )
    }
    // Keeps only VIRUS_SCAN_IN_PROGRESS errors, as document types; missing selections and detected
    // viruses are left to validation.
    val virusScanDocuments = allErrors?.filterVirusScanDocumentTypes()
    if (virusScanDocuments.isNullOrEmpty()) return
    virusScanDocuments.forEach {
        // Pending documents are re-attached one at a time for this job, with isUserAttempt false.
        documentStateHandler.attachDocument(
            documentToAttach = it,
            isUserAttempt = false,
            jobId = jobId
        )
    }
}

/**
 * Example: a pending resume and an infected cover letter give [RESUME]. The when has no else
 * branch, so it must cover each ReviewSection.
 */
private fun List<DocumentValidationError>.filterVirusScanDocumentTypes() =
    this.filter { it.type == ReviewValidationErrorType.VIRUS_SCAN_IN_PROGRESS }.map { error ->
        when (error.section) {
            ReviewSection.Resume -> DocumentType.RESUME
            ReviewSection.CoverLetter -> DocumentType.COVER_LETTER
            ReviewSection.SelectionCriteria -> DocumentType.SELECTION_CRITERIA
        }
    }

/**
 * jobId.toInt() throws for a non-numeric id. trackingData is the feature data plus
 * isStrongInterest, which is false when the option is null; missing SolMetaData or SolClientData
 * items become empty maps.
 */
private fun createSubmitInput(
    jobId: String,
    strongInterestOption: StrongInterestOption?,
    trackingContext: TrackingContext,
) =
    SubmitApplicationInput(
        jobId = jobId.toInt(),
        priorityApplyState = strongInterestOption.toPriorityApplyState(),
        trackingData = (trackingContext.featureData + ("isStrongInterest" to (strongInterestOption?.isChecked
            ?: false))) as Map<String, Any>,
        solMetadata = (trackingContext.getItem(TrackingContextItem.SolMetaData) as Map<String, Any>?) ?: mapOf(),
        solClientData = (trackingContext.getItem(TrackingContextItem.SolClientData) as Map<String, Any>?) ?: mapOf(),
    )

/**
 * When reviewData is null, the tracking context gets no extra feature data.
 */
private fun ReviewViewModel.openApplySuccessScreen() {
    navigate(
        ReviewNavigationAction.OpenApplySuccess(
            jobId = jobId,
            strongInterest = reviewData?.strongInterestOption.toPriorityApplyState(),
            trackingContext = trackingState.trackingContext.withFeatureData(
                reviewData?.buildDocumentAttachmentMap() ?: emptyMap()
            )
        )
    )
}

/**
 * Example: a file resume with sensitive data info and a cover letter set to DoNotIncludeDocument
 * give isResumeAttached true, resumeHasSensitivePersonalInfo true and isCoverLetterAttached false.
 */
private fun ReviewState.Data.buildDocumentAttachmentMap(): Map<String, Any> = buildMap {
    val resume = this@buildDocumentAttachmentMap.selectedDocuments.resume
    put(
        "isResumeAttached",
        resume is Result2.Success && resume.value !is DoNotIncludeDocument
    )
    put(
        "resumeHasSensitivePersonalInfo",
        resume.value.let { it is FileDocumentItem && it.hasSensitiveDataInfo }
    )
    val cover = this@buildDocumentAttachmentMap.selectedDocuments.coverLetter
    put(
        "isCoverLetterAttached",
        cover is Result2.Success && cover.value !is DoNotIncludeDocument
    )
}

/**
 * Server validation errors are joined one per line into a plain string; every other reason,
 * including other Errored details, goes to SystemErrorMapper.
 */
private fun ErrorReason.toErrorMessage(): StringOrRes = when (this) {
    is ErrorReason.Errored -> when (this.detail) {
        is ServerValidationError -> SimpleString(
            value = this.detail.errors.joinToString(separator = "\n")
        )
        else -> SystemErrorMapper.messageFor(this)
    }
    else -> SystemErrorMapper.messageFor(this)
}

/**
 * Only a checked option can be prioritized: Verified gives PRIORITIZED and Pending gives PENDING,
 * while null, unchecked or any other verification state gives NOT_PRIORITIZED.
 */
@VisibleForTesting
fun StrongInterestOption?.toPriorityApplyState(): PriorityApplyState =
    when {
        this == null || !this.isChecked -> PriorityApplyState.NOT_PRIORITIZED
        this.verificationState is VerificationState.Verified -> PriorityApplyState.PRIORITIZED
        this.verificationState is VerificationState.Pending -> PriorityApplyState.PENDING
        else -> PriorityApplyState.NOT_PRIORITIZED
    }
